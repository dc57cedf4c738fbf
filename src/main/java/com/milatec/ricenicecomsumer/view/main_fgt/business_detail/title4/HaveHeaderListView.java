package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.title4;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The goods list of the two-pane menu, whose rows carry their category headers.
 */
public class HaveHeaderListView extends ListView {
    public HaveHeaderListView(Context context) {
        super(context);
    }

    public HaveHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HaveHeaderListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
