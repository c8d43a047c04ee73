package com.example.mylib.webx5;

import android.widget.LinearLayout;

public class X5PopMenu extends LinearLayout {
    /**
     * Protected: only subclasses and this package can create one; no Context reaches LinearLayout.
     */
    protected X5PopMenu() {
        super(null);
    }
}
