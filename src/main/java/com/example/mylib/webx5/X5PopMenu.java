package com.example.mylib.webx5;

import android.content.Context;
import android.widget.LinearLayout;

public class X5PopMenu extends LinearLayout {
    /**
     * Protected: only subclasses and this package can create one.
     */
    protected X5PopMenu(Context context) {
        super(context);
    }
}
