package com.example.mylib.data.event;

/**
 * EventBus 事件：eventCode 区分事件，eventData 携带数据
 */
public class BaseEvent {
    /**
     * Codes are plain ints; each receiver decides what a code means.
     */
    public int eventCode;
    public Object eventData;
}
