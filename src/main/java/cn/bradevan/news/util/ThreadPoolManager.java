/*
 * Lazily creates one process-wide fixed-size thread pool and lets callers hand it work through
 * execute.
 */
package cn.bradevan.news.util;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 构建一个无界队列的线程池　
 */
public class ThreadPoolManager {
    private static ThreadPoolManager instance;
    private ThreadPoolExecutor executor = null;
    /**
     * Twice the processor count plus one, e.g. 9 threads on a 4-core device.
     */
    private static final int cpuBoundPoolSize = 2 * Runtime
            .getRuntime().availableProcessors() + 1;
    private int corePoolSize = cpuBoundPoolSize; // 核心线程数
    private int maximumPoolSize = cpuBoundPoolSize; // 最大线程数
    /**
     * Core and maximum sizes are equal, and core threads do not time out by default, so this
     * keep-alive has no effect.
     */
    private long keepAliveTime = 200;
    private TimeUnit timeUnit = TimeUnit.MILLISECONDS; // 保持时间单位
    private LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(); // 等待队列

    private ThreadPoolManager() {
        // With an unbounded queue, tasks wait once all threads are busy rather than adding
        // threads, so AbortPolicy only rejects after shutdown.
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, timeUnit, workQueue, Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.AbortPolicy());// 采用丢弃当前任务，并且抛异常 的方式
        System.out.println("线程池初始化成功");

    }

    public static ThreadPoolManager getInstance() {
        if (null == instance)
            instance = new ThreadPoolManager();
        return instance;

    }

    public void execute(Thread thread) {
        executor.execute(thread);
    }

}
