/*
 * Contract for headers: getHeaderId maps an item position to a header id, onCreateViewHolder
 * builds a header holder, and onBindViewHolder fills it for a position.
 */
package com.milatec.ricenicecomsumer.view.mylibrary;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface StickyHeadersAdapter<HeaderViewHolder extends RecyclerView.ViewHolder> {

    long getHeaderId(int position);

    HeaderViewHolder onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(HeaderViewHolder viewholder, int position);
}
