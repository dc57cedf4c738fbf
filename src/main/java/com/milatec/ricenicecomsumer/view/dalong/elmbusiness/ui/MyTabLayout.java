/*
 * Adds no behaviour to TabLayout; its three constructors pass straight to the superclass, so the
 * class can be named in layouts as its own type.
 */
package com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The tab row of the shop page (点菜 / 评价 / 商家).
 */
public class MyTabLayout extends TabLayout {
    public MyTabLayout(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the constructor that layout inflation calls.
     */
    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
