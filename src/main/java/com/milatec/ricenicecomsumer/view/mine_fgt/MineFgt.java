/*
 * Runs the "mine" tab. On every resume it either fetches and shows the logged-in member's nickname
 * and avatar, or shows login and register links instead. Views are bound in onCreateView from the
 * view the base class supplies and unbound in onDestroyView. The member lookup goes through
 * mMemberInterface, which initialized() creates. Taps on the avatar and the entry rows open their
 * activities only when the user is logged in; otherwise each of those taps opens the login screen.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.MainActivity;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.member.BaseDataModel;
import com.milatec.ricenicecomsumer.myinterface.MemberInterface;
import com.milatec.ricenicecomsumer.view.lar.login.LoginAty;
import com.milatec.ricenicecomsumer.view.lar.register.register1.Register1Aty;
import com.milatec.ricenicecomsumer.view.mine_fgt.address.MyAddressAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.basesetting.BaseSettingAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.businesscomein.BusinessComeInAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.citycomein.CityComeInAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.collect.CollectAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.comment.CommentAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.coupon.CouponAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.invite.InviteAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.jifen.JifenAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.message.MyMessageAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.redpackage.RedPackageAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.setting.SettingAty;

/**
 * 我的
 */

public class MineFgt extends BaseFragment {
    @BindView(R.id.setting_img)
    ImageView mSettingImg;
    @BindView(R.id.cir_img)
    CircularImageView mCirImg;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.top1_tv)
    TextView mTop1Tv;
    @BindView(R.id.top2_tv)
    TextView mTop2Tv;
    @BindView(R.id.top3_tv)
    TextView mTop3Tv;
    @BindView(R.id.top4_tv)
    TextView mTop4Tv;
    @BindView(R.id.bottom1_tv)
    TextView mBottom1Tv;
    @BindView(R.id.bottom2_tv)
    TextView mBottom2Tv;
    @BindView(R.id.bottom3_tv)
    TextView mBottom3Tv;
    @BindView(R.id.bottom4_tv)
    TextView mBottom4Tv;
    @BindView(R.id.bottom5_tv)
    TextView mBottom5Tv;
    @BindView(R.id.bottom6_tv)
    TextView mBottom6Tv;
    @BindView(R.id.red_message_img)
    ImageView mRedMessageImg;
    @BindView(R.id.login_ll)
    LinearLayout mLoginLl;
    @BindView(R.id.register_tv)
    TextView mRegisterTv;
    @BindView(R.id.login_tv)
    TextView mLoginTv;

    /**
     * Set in onCreateView and used in onDestroyView to release the bindings. Unbinding also nulls
     * the bound view fields.
     */
    Unbinder unbinder;

    private MemberInterface mMemberInterface;

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        // The settings icon is handled here rather than in onViewClicked, so it opens
        // BaseSettingAty without the login check.
        mSettingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BaseSettingAty.class, null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isLogin = LoginStatus.isLogin();
        // The host must be MainActivity, or this cast throws. The profile is fetched only when
        // getP() returns 3 and the user is logged in.
        if (((MainActivity) getActivity()).getP() == 3 & isLogin) {
            mNameTv.setVisibility(View.VISIBLE);
            mLoginLl.setVisibility(View.GONE);
            showProgress();
            // The member id comes from the shared DataSet user, so that user must be set whenever
            // LoginStatus reports a login.
            mMemberInterface.baseData(DataSet.getInstance().getUser().getMember_id(), new MemberInterface.onBaseDataFinished() {
                @Override
                public void baseData(BaseDataModel model) {
                    // The response may arrive after the view is destroyed. By then unbind has set
                    // mNameTv to null, so the callback checks it before touching any view.
                    if (mNameTv == null) return;
                    mNameTv.setText(model.getNickname());
                    ImageLoader.loadUrl2CircleImage(glide,model.getCover(),mCirImg,R.drawable.icon_zwsj);
                }
            });
        } else {
            // Reached when logged out or when getP() is not 3. The name is hidden and the
            // login/register row shown.
            mNameTv.setVisibility(View.GONE);
            mLoginLl.setVisibility(View.VISIBLE);
            ImageLoader.loadUrl2CircleImage(glide,"",mCirImg,R.drawable.icon_zwsj);
            // These listeners are reassigned on each resume that takes this branch, and each
            // assignment replaces the previous one.
            mLoginTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(LoginAty.class, null);
                }
            });
            mRegisterTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(Register1Aty.class, null);
                }
            });
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_mine;
    }

    @Override
    protected void initialized() {
        // mMemberInterface must exist before the first onResume that takes the logged-in branch.
        mMemberInterface = new MemberInterface();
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
        // The base class supplies the inflated view, which ButterKnife then binds to this
        // fragment's fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears every bound field, which the baseData callback relies on to detect a
        // destroyed view.
        unbinder.unbind();
    }

    @OnClick({R.id.cir_img, R.id.top1_tv, R.id.top2_tv, R.id.top3_tv, R.id.top4_tv, R.id.bottom1_tv,
            R.id.bottom2_tv, R.id.bottom3_tv, R.id.bottom4_tv, R.id.bottom5_tv, R.id.bottom6_tv})
    public void onViewClicked(View view) {
        // Login is checked before the id, so while logged out every listed view, the avatar
        // included, leads to LoginAty.
        if (!LoginStatus.isLogin()) {
            startActivity(LoginAty.class, null);
        } else {
            switch (view.getId()) {
                // The avatar opens SettingAty, which is different from the BaseSettingAty reached
                // through the settings icon.
                case R.id.cir_img:
                    startActivity(SettingAty.class, null);
                    break;
                case R.id.top1_tv:
                    startActivity(MyAddressAty.class, null);
                    break;
                case R.id.top2_tv:
                    startActivity(CommentAty.class, null);
                    break;
                case R.id.top3_tv:
                    startActivity(CouponAty.class, null);
                    break;
                case R.id.top4_tv:
                    startActivity(RedPackageAty.class, null);
                    break;
                case R.id.bottom1_tv:
                    startActivity(MyMessageAty.class, null);
                    break;
                case R.id.bottom2_tv:
                    startActivity(CollectAty.class, null);
                    break;
                case R.id.bottom3_tv:
                    startActivity(JifenAty.class, null);
                    break;
                case R.id.bottom4_tv:
                    startActivity(InviteAty.class, null);
                    break;
                case R.id.bottom5_tv:
                    startActivity(BusinessComeInAty.class, null);
                    break;
                case R.id.bottom6_tv:
                    startActivity(CityComeInAty.class, null);
                    break;
            }
        }
    }
}
