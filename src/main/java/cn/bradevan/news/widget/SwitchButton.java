package cn.bradevan.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * On/off switch of the address form and the system settings. Written for this app in place of
 * the SwitchButton copy; the platform Switch (a CompoundButton) does the work.
 */
public class SwitchButton extends Switch {

    /**
     * Only the inflation constructor exists, so this is made from XML and not from code with a
     * bare Context.
     */
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
