/*
 * Shows details for the record whose id the hosting activity's intent carries under "dismch_id".
 * When the fragment is created it asks DismchInterface for that record, scoped by the region id
 * stored in the "city" shared preferences, and the callback fills five text views and keeps three
 * string lists. Clicks on the report, picture and proof views open other screens: the first gets
 * the same id, the other two get the stored lists. onCreateFragment needs initialized to have set
 * mDismchInterface first, otherwise the request call has nothing to run on.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.title3;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milatec.frame.ui.BaseFragment;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.model.dismch.BaseDataModel;
import com.milatec.ricenicecomsumer.myinterface.DismchInterface;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.report.ReportAty;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.showimg.ShowImgAty;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.zizhiprove.ZizhiProveAty;

import java.util.ArrayList;

public class BusinessDetailTitle3Fgt extends BaseFragment {


    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.show_img_tv)
    TextView mShowImgTv;
    @BindView(R.id.zi_zhi_prove_tv)
    TextView mZiZhiProveTv;
    @BindView(R.id.gong_gao_tv)
    TextView mGongGaoTv;
    @BindView(R.id.add_me_tv)
    TextView mAddMeTv;
    @BindView(R.id.report_tv)
    TextView mReportTv;
    Unbinder unbinder;

    private DismchInterface mDismchInterface;

    /**
     * The lists start empty, so a click made before the data arrives sends empty lists rather than
     * null.
     */
    private ArrayList<String> pictures = new ArrayList<>();
    private ArrayList<String> business = new ArrayList<>();
    private ArrayList<String> others = new ArrayList<>();

    @Override
    protected void onCreateFragment(@Nullable Bundle bundle) {
        showProgress();
        // If no region id has been saved, "0" is sent; the id extra is read from the activity's
        // intent, so every fragment in that activity shares it.
        mDismchInterface.baseData(getActivity().getIntent().getStringExtra("dismch_id"), getActivity().getSharedPreferences("city", Context.MODE_PRIVATE).getString("region_id", "0"), new DismchInterface.onBaseDataFinished() {
            @Override
            public void baseData(BaseDataModel model) {
                // The reply can arrive after onDestroyView has unbound the views and set them to
                // null; checking one field then skips the whole update.
                if (mPhoneTv == null) return;
                mPhoneTv.setText(model.getTel());
                mAddressTv.setText(model.getLocal());
                // A fixed label is put in front of the business time value.
                mTimeTv.setText("配送时间：" + model.getBusiness_time());
                mGongGaoTv.setText(model.getAnnouncement());
                mAddMeTv.setText(model.getJoin_us());
                // The three lists are replaced by the model's lists, and the click handler reads
                // them later when it builds its bundles.
                pictures = model.getPictures();
                business = model.getBusiness();
                others = model.getOthers();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_business_detail_title3;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initialized() {
        mDismchInterface = new DismchInterface();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class inflated, and the returned unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which is what the callback's mPhoneTv check depends
        // on.
        unbinder.unbind();
    }


    /**
     * Each of the three views opens a different screen, chosen by the id of the view that was
     * clicked.
     */
    @OnClick({R.id.report_tv, R.id.show_img_tv, R.id.zi_zhi_prove_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.report_tv:
                Bundle reportBundle = new Bundle();
                // The id is passed on unchanged, so the report screen works on the same record as
                // this one.
                reportBundle.putString("dismch_id", getActivity().getIntent().getStringExtra("dismch_id"));
                startActivity(ReportAty.class, reportBundle);
                break;
            case R.id.show_img_tv:
                Bundle showImgBundle = new Bundle();
                showImgBundle.putStringArrayList("pictures", pictures);
                startActivity(ShowImgAty.class, showImgBundle);
                break;
            case R.id.zi_zhi_prove_tv:
                Bundle zizhiBundle = new Bundle();
                // Both lists go in one bundle under separate keys, so the proof screen gets each
                // of them.
                zizhiBundle.putStringArrayList("business", business);
                zizhiBundle.putStringArrayList("others", others);
                startActivity(ZizhiProveAty.class, zizhiBundle);
                break;
        }
    }

}
