/*
 * Base activity that, after the parent's event handling, opens the login screen whenever an event
 * with code 4001 arrives.
 */
package cn.bradevan.news.manager;

import com.example.mylib.data.event.BaseEvent;
import com.example.mylib.ui.BaseEventActivity;

public abstract class WrapActivity extends BaseEventActivity {

	@Override
	public void onEventMainThread(BaseEvent event) {
		super.onEventMainThread(event);
		if (event.eventCode == 4001) {
			
			Navigator.openLogin(getApplicationContext());
		}
	}
	
}
