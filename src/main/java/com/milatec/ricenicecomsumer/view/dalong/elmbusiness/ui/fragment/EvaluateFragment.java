/*
 * Inflates the review page and at once asks DismchInterface for the reviews of the shop in the
 * host intent's "dismch_id" extra. The region comes from "region_id" in the "city" preferences and
 * defaults to "0". When the reply arrives, the callback writes a summary line and rebuilds the
 * list, with one inflated TextView per review.
 */
package com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.model.dismch.EvaluateListModel;
import com.milatec.ricenicecomsumer.myinterface.DismchInterface;

/**
 * Page "评价" of the shop: the average star and the members' reviews, newest first.
 */
public class EvaluateFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fgt_evaluate, container, false);
        new DismchInterface().evaluate_list(getActivity().getIntent().getStringExtra("dismch_id"),
                getActivity().getSharedPreferences("city", Context.MODE_PRIVATE).getString("region_id", "0"),
                new DismchInterface.onEvaluateListFinished() {
                    @Override
                    public void evaluate_list(EvaluateListModel model) {
                        // The reply can come after the fragment has left its activity, when
                        // getActivity() is null and inflating would fail, so the result is
                        // dropped.
                        if (getActivity() == null) return;
                        ((TextView) view.findViewById(R.id.star_tv)).setText("评分 " + model.getStar() + " · 共" + model.getNum() + "条评价");
                        LinearLayout ll = (LinearLayout) view.findViewById(R.id.evaluate_ll);
                        // The container is emptied before rows are added, so it only ever holds
                        // this reply's reviews.
                        ll.removeAllViews();
                        for (EvaluateListModel.ListBean e : model.getList()) {
                            TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.listitem_evaluate, ll, false);
                            // For example, nickname "abc" with star 4 gives "abc  4星" on the first
                            // line, then the content and the time each on their own line.
                            tv.setText(e.getNickname() + "  " + e.getStar() + "星\n" + e.getContent() + "\n" + e.getCreate_time());
                            ll.addView(tv);
                        }
                    }
                });
        // The view is returned before the reply arrives, so until then the summary and the list
        // show the layout's defaults.
        return view;
    }
}
