/*
 * Shows a rider's head image, name and account number, taken from the intent extras
 * "delivery_head", "delivery_name" and "delivery_account". Tapping the number opens the phone
 * dialer with it. Butter Knife fills the view fields through RiderInfomationAty_ViewBinding. The
 * back button finishes the activity. There is no presenter and no data request, and the star and
 * grade views are bound but never set here.
 */
package com.milatec.ricenicecomsumer.view.order_fgt.rider_infomation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;

public class RiderInfomationAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.cir_header_img)
    CircularImageView mCirHeaderImg;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.star_1_img)
    ImageView mStar1Img;
    @BindView(R.id.star_2_img)
    ImageView mStar2Img;
    @BindView(R.id.star_3_img)
    ImageView mStar3Img;
    @BindView(R.id.star_4_img)
    ImageView mStar4Img;
    @BindView(R.id.star_5_img)
    ImageView mStar5Img;
    @BindView(R.id.grade_tv)
    TextView mGradeTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views used below must already be bound once super.onCreate returns, or these calls
        // hit null fields.
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        // The image URL is loaded into the circular header view through the glide instance, with
        // R.drawable.icon_zwsj passed as the image resource.
        ImageLoader.loadUrl2Image(glide, getIntent().getStringExtra("delivery_head"), mCirHeaderImg, R.drawable.icon_zwsj);
        mNameTv.setText(getIntent().getStringExtra("delivery_name"));
        mPhoneTv.setText(getIntent().getStringExtra("delivery_account"));
        mPhoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call. If the extra is missing, the URI becomes "tel:null".
                intent.setData(Uri.parse("tel:" + getIntent().getStringExtra("delivery_account")));
                startActivity(intent);
            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used on this screen.
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_rider_infomation;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {

    }

    /**
     * Reached through the binding's debouncing listener on the back button.
     */
    @OnClick(R.id.go_back_btn)
    public void onViewClicked() {
        finish();
    }
}
