package com.example.mylib.utils.log;

import android.support.annotation.Nullable;
import android.text.TextUtils;

/**
 * 应用日志输出管理类
 * <p>
 * 简洁易用的日志输出管理类
 * 其他信息(支持长信息多节打印)
 */
public class AppLog {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");// 系统分行，换行符号
    private static String customTag; // 自定义的Tag
    private static boolean useDefaultTag = true; // 使用默认的Tag吗？
    private static boolean enabled = true; // 是否允许控制台输出
    public static final int V = 0x1;  //VERBOSE日志等级。
    public static final int D = 0x2;  //DEBUG日志等级。
    public static final int I = 0x3;  //INFO日志等级。
    public static final int W = 0x4;  //WARN日志等级。
    public static final int E = 0x5;  //ERROR日志等级。
    public static final int WTF = 0x6;  //WHAT A TERRIBLE FAILURE日志等级。
    public static final int JSON = 0x7;  //以JSON格式输出。
    public static final int XML = 0x8;  //以Xml格式输出。

    /**
     * 配置日志
     *
     * @param logEnabled 是否打印log
     * @param tag        tag
     */
    public static void init(boolean logEnabled, @Nullable String tag) {
        enabled = logEnabled;
        customTag = tag;
        // A null or empty tag switches back to per-call tags.
        useDefaultTag = TextUtils.isEmpty(customTag);
    }

    /**
     * 无TAG日志输出(D)
     */
    public static void log(Object object) {
        log(D, null, object);
    }

    /**
     * 日志输出(D) 带TAG
     */
    public static void log(String tag, Object... msg) {
        log(D, tag, msg);
    }

    /**
     * 详细(V)输出 带TAG，msg 按 String.format 用 args 格式化
     */
    public static void verbose(String tag, String msg, Object... args) {
        log(V, tag, String.format(msg, args));
    }

    /**
     * 无TAG调试(D)输出
     */
    public static void debug(Object object) {
        log(D, null, object);
    }

    /**
     * 调试(D)输出 带TAG
     *
     * @param tag    LOG TAG
     * @param object 日志信息
     */
    public static void debug(String tag, Object... object) {
        log(D, tag, object);
    }

    /**
     * 无TAG信息(I)输出
     *
     * @param object 日志信息
     */
    public static void info(Object object) {
        log(I, null, object);
    }

    /**
     * 信息(I)输出 带TAG
     *
     * @param tag LOG TAG
     * @param msg 日志信息
     */
    public static void info(String tag, Object... msg) {
        log(I, tag, msg);
    }

    /**
     * 警告(默认W)输出 带TAG
     *
     * @param tag LOG TAG
     * @param msg 日志信息
     */
    public static void warn(String tag, Object... msg) {
        log(W, tag, msg);
    }

    /**
     * 错误(默认E)输出 带TAG
     *
     * @param tag LOG TAG
     * @param msg 日志信息
     */
    public static void error(String tag, Object... msg) {
        log(E, tag, msg);
    }

    /**
     * 根据tag, msg和等级，输出日志
     *
     * @param method 日志等级
     * @param tagStr tag 标签
     * @param objects msg 日志信息
     */
    private static void log(int method, String tagStr, Object... objects) {
        // Checked before the stack walk, so disabled logging builds no trace.
        if (!enabled) return; // 禁止日志输出
        String[] contents = buildLogParts(tagStr, objects);
        String tag = contents[0];
        String msg = contents[1];
        String headString = contents[2];
        // 根据等级打印日志
        switch (method) {
            case V:
            case D:
            case I:
            case W:
            case E:
            case WTF:
                // Plain levels get the head prepended to the message; JSON and XML receive it as a
                // separate heading line. Any other value logs nothing.
                LogChunker.logLong(method, tag, headString + msg);
                break;
            case JSON:
                JsonLogger.logJson(tag, msg, headString);
                break;
            case XML:
                XmlLogger.logXml(tag, msg, headString);
                break;
        }
    }

    /**
     * 构建Log的TAG、内容和头部(调用位置信息)，封装在一个数组
     *
     * @param tagStr tagStr 主TAG
     * @param objects 输出的信息
     * @return String[0]   tag - 输出的TAG String[1] msg - 输出的msg String[2] head - Log输出的第一部分
     */
    private static String[] buildLogParts(String tagStr, Object... objects) {
        // trace数组
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // Index 5 counts the stack-walk frames, buildLogParts, log and one public method; an extra
        // or missing wrapper layer reports the wrong caller.
        // a plain thread's stack can be shallower than that
        StackTraceElement traceElement = trace[Math.min(5, trace.length - 1)];
        String className = traceElement.getClassName();
        String[] classNameInfo = className.split("\\.");
        if (classNameInfo.length > 0) {
            className = classNameInfo[classNameInfo.length - 1] + ".java";
        }
        // Runs after the package is stripped, so an inner class Outer$Inner reports as Outer.java.
        if (className.contains("$")) {
            className = className.split("\\$")[0] + ".java";
        }
        String methodName = traceElement.getMethodName();
        int lineNumber = traceElement.getLineNumber();
        // An unknown line number is negative; it is shown as 0.
        if (lineNumber < 0) {
            lineNumber = 0;
        }
        // Capitalises the first letter, e.g. onCreate becomes OnCreate.
        String methodNameShort = methodName.substring(0, 1).toUpperCase() + methodName.substring(1);
        // 上面是获取到堆栈的信息.得到堆栈中的 类名 , 方法名 , 当前行号
        String tag = (tagStr == null) ? className : tagStr;
        // 未配置自定义TAG时使用传入的TAG(为空则用"LogUtil")，否则统一使用自定义TAG
        if (useDefaultTag && TextUtils.isEmpty(tag)) {
            tag = "LogUtil";
        } else {
            if (!useDefaultTag) {
                tag = customTag;
            }
        }
        // Only a null array arrives as null, e.g. debug(tag, (Object[]) null); a single null
        // argument is wrapped in an array and prints "null".
        String msg = (objects == null) ? "Log with null object" : formatArgs(objects);
        // Example: [ (MainActivity.java:42)#OnCreate ]
        String head =
                new StringBuilder().append("[ ").append("(").append(className).append(":").append(lineNumber).append(")#").append(methodNameShort).append(" ] ").toString();
        return new String[]{tag, msg, head};
    }

    /**
     * 格式化msg内容
     */
    private static String formatArgs(Object... args) {
        // Several arguments are listed one per line, e.g. ("a", null) gives "\nParam[0] =
        // a\nParam[1] = null\n".
        if (args.length > 1) {
            StringBuilder ret = new StringBuilder();
            ret.append("\n");
            String str = "Param";
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                if (arg == null) {
                    ret.append(str).append("[").append(i).append("]").append(" = ").append("null").append("\n");
                } else {
                    ret.append(str).append("[").append(i).append("]").append(" = ").append(arg.toString()).append("\n");
                }
            }
            return ret.toString();
        }
        // An empty array gives an empty message.
        if (args.length == 0) return "";
        Object object = args[0];
        return object == null ? "null" : object.toString();
    }
}
