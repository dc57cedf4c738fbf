/*
 * Builds a two-pane menu from the host BusinessDetailAty's detail model. The left list has one row
 * per category. The right list has each category's header row followed by that category's goods
 * rows. headerPos records, for each category, the index of its header in the right list, and
 * tapping a left row scrolls the right list there. Both lists are built once at creation, and
 * requestData fetches nothing.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.title4;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milatec.frame.ui.BaseFragment;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.model.dismch.DetailModel;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.BusinessDetailAty;

import java.util.ArrayList;
import java.util.List;

/**
 * A two-pane goods menu for the older shop page: categories on the left, goods under their
 * category rows on the right; a category tap scrolls to its row.
 */
public class BusinessDetail4TitleFgt extends BaseFragment {

    @BindView(R.id.lv_left)
    ListView lv_left;
    @BindView(R.id.lv_right)
    HaveHeaderListView lv_right;
    Unbinder unbinder;

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        // The cast ties this fragment to BusinessDetailAty as its host. A null model leaves both
        // lists without adapters.
        DetailModel model = ((BusinessDetailAty) getActivity()).getDetailModel();
        if (model == null) return;
        List<String> left = new ArrayList<>();
        List<String> right = new ArrayList<>();
        final List<Integer> headerPos = new ArrayList<>();
        for (DetailModel.GoodsBeanX cate : model.getGoods()) {
            left.add(cate.getName());
            // The header index is taken before the header is added. With a first category of 3
            // goods, its header sits at 0 and the next category's header at 4 (one header plus 3
            // goods).
            headerPos.add(right.size());
            right.add("【" + cate.getName() + "】");
            for (DetailModel.GoodsBeanX.GoodsBean g : cate.getGoods()) {
                // Each good reads as "name  ￥price".
                right.add(g.getName() + "  ￥" + g.getPrice());
            }
        }
        lv_left.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, left));
        lv_right.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, right));
        lv_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // headerPos has one entry per left row, in the same order, so the tapped position
                // maps straight to its header. setSelection brings that header row to the top.
                lv_right.setSelection(headerPos.get(position));
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_business_detail_title4;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills lv_left and lv_right. The unbinder is kept so onDestroyView can release
        // them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
