/*
 * Callback that receives a clicked header view and its header id.
 */
package com.milatec.ricenicecomsumer.view.mylibrary;

import android.view.View;

public interface OnHeaderClickListener {
    void onHeaderClick(View header, long headerId);
    }
