/*
 * Shows a merchant's detail screen, filled from a single detail request made at the end of
 * onCreate. The request sends the merchant id from the intent extra "dismch_id", the current
 * member id and the "region_id" saved in the "city" preferences. Its callback writes the name,
 * announcement, delivery fee and time, a joined discount line, the score text and five star images
 * into the bound views. The call uses mDismchInterface, which only initialized() assigns, so
 * initialized() must have run before that line.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.dismch.DetailModel;
import com.milatec.ricenicecomsumer.myinterface.DismchInterface;

/**
 * 商家详情
 */
public class BusinessWordDetailAty extends BaseAty {

    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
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
    @BindView(R.id.star_score_tv)
    TextView mStarScoreTv;
    @BindView(R.id.pei_song_tv)
    TextView mPeiSongTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.you_hui_aty_tv)
    TextView mYouHuiAtyTv;
    @BindView(R.id.business_aty_tv)
    TextView mBusinessAtyTv;
    /**
     * Assigned only in initialized() and used once, for the detail request in onCreate.
     */
    private DismchInterface mDismchInterface;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_business_word_detail;
    }

    @Override
    protected void initialized() {
        mDismchInterface= new DismchInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        showProgress();
        // Falls back to region id "0" when no "region_id" is stored, and passes empty strings for
        // the last two text arguments.
        mDismchInterface.detail(getIntent().getStringExtra("dismch_id"), DataSet.getInstance().getUser().getMember_id(),
                getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"), "",
                "", new DismchInterface.onDetailFinished() {
                    @Override
                    public void detail(DetailModel model) {
                        mTitleNameTv.setText(model.getDismch().getName());
                        mBusinessAtyTv.setText(model.getDismch().getAnnouncement());
                        mPeiSongTv.setText("配送￥"+model.getDismch().getDis_fee());
                        mTimeTv.setText(model.getDismch().getDis_time()+"分钟");
                        // Collects the discount entries as one line, for example "满20减5,满50减15".
                        String aty = "";
                        // Hides the discount line when the prefer list has size 0, so no empty row
                        // is left on screen.
                        if (ListUtils.getSize(model.getDismch().getPrefer())==0){
                            mYouHuiAtyTv.setVisibility(View.GONE);
                        }else {
                            // Each entry adds "满" plus each_pay, then "减" plus off, with a comma
                            // after every entry except the last. Two entries (20, 5) and (50, 15)
                            // give "满20减5,满50减15", while one entry (30, 8) gives "满30减8".
                            for (int i = 0; i < ListUtils.getSize(model.getDismch().getPrefer()); i++) {
                                if (i == ListUtils.getSize(model.getDismch().getPrefer())-1){
                                    aty=aty+"满"+model.getDismch().getPrefer().get(i).getEach_pay();
                                    aty=aty+"减"+model.getDismch().getPrefer().get(i).getOff();
                                }else {
                                    aty=aty+"满"+model.getDismch().getPrefer().get(i).getEach_pay();
                                    aty=aty+"减"+model.getDismch().getPrefer().get(i).getOff()+",";
                                }
                            }
                            mYouHuiAtyTv.setText(aty);
                            mYouHuiAtyTv.setVisibility(View.VISIBLE);
                        }

                        // The star value is a String and is shown as it comes, before it is parsed
                        // below.
                        mStarScoreTv.setText(model.getDismch().getStar());
                        // Each branch parses star again, and a value that is not a number makes
                        // parseDouble throw. The number of home_star_s images is the whole part of
                        // the score, capped at five. For example, 3.7 fails the checks against
                        // 1.0, 2.0 and 3.0 but is below 4.0, so three home_star_s images are set.
                        // Any score of 5.0 or more sets all five, and any score below 1.0,
                        // negatives included, sets none.
                        if (Double.parseDouble(model.getDismch().getStar()) < 1.0) {
                            mStar1Img.setImageResource(R.drawable.home_star);
                            mStar2Img.setImageResource(R.drawable.home_star);
                            mStar3Img.setImageResource(R.drawable.home_star);
                            mStar4Img.setImageResource(R.drawable.home_star);
                            mStar5Img.setImageResource(R.drawable.home_star);
                        } else if (Double.parseDouble(model.getDismch().getStar()) < 2.0) {
                            mStar1Img.setImageResource(R.drawable.home_star_s);
                            mStar2Img.setImageResource(R.drawable.home_star);
                            mStar3Img.setImageResource(R.drawable.home_star);
                            mStar4Img.setImageResource(R.drawable.home_star);
                            mStar5Img.setImageResource(R.drawable.home_star);
                        } else if (Double.parseDouble(model.getDismch().getStar()) < 3.0) {
                            mStar1Img.setImageResource(R.drawable.home_star_s);
                            mStar2Img.setImageResource(R.drawable.home_star_s);
                            mStar3Img.setImageResource(R.drawable.home_star);
                            mStar4Img.setImageResource(R.drawable.home_star);
                            mStar5Img.setImageResource(R.drawable.home_star);
                        } else if (Double.parseDouble(model.getDismch().getStar()) < 4.0) {
                            mStar1Img.setImageResource(R.drawable.home_star_s);
                            mStar2Img.setImageResource(R.drawable.home_star_s);
                            mStar3Img.setImageResource(R.drawable.home_star_s);
                            mStar4Img.setImageResource(R.drawable.home_star);
                            mStar5Img.setImageResource(R.drawable.home_star);
                        } else if (Double.parseDouble(model.getDismch().getStar()) < 5.0) {
                            mStar1Img.setImageResource(R.drawable.home_star_s);
                            mStar2Img.setImageResource(R.drawable.home_star_s);
                            mStar3Img.setImageResource(R.drawable.home_star_s);
                            mStar4Img.setImageResource(R.drawable.home_star_s);
                            mStar5Img.setImageResource(R.drawable.home_star);
                        } else {
                            mStar1Img.setImageResource(R.drawable.home_star_s);
                            mStar2Img.setImageResource(R.drawable.home_star_s);
                            mStar3Img.setImageResource(R.drawable.home_star_s);
                            mStar4Img.setImageResource(R.drawable.home_star_s);
                            mStar5Img.setImageResource(R.drawable.home_star_s);
                        }
                    }
                });
    }

}
