/*
 * Marker event carrying no data beyond what BaseEvent defines.
 */
package cn.bradevan.news.event;

import com.example.mylib.data.event.BaseEvent;

public class FinishLoginEvent extends BaseEvent {
}
