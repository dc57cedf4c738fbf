/*
 * Shows and edits the member's profile settings. Each onResume fetches base data through
 * MemberInterface.baseData and fills in the nickname, the phone text and the circular avatar. It
 * also caches the nickname and account that the click handler passes to the edit screens. Tapping
 * the header requests storage permission under code 288, and on success onPicSuccess opens image
 * selection. The chosen picture returns in onActivityResult, is uploaded, and is saved through
 * editName with an empty name and the image URL, after which onResume runs again to reload the
 * screen. Both interfaces are created in initialized() and must exist before onResume runs.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.setting;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.permission.PermissionSuccess;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.member.BaseDataModel;
import com.milatec.ricenicecomsumer.myinterface.MemberInterface;
import com.milatec.ricenicecomsumer.myinterface.UpDownLoadInterface;
import com.milatec.ricenicecomsumer.view.mine_fgt.setting.nickname.NickNameAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.setting.password.ModifyPsdAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.setting.phone.ModifyPhoneAty;

/**
 * 设置
 */

public class SettingAty extends BaseAty {

    /**
     * Stays "" until the first baseData callback. A tap on the nickname row before then passes ""
     * to NickNameAty.
     */
    private String nickname = "";
    /**
     * Holds getAccount() while the phone row shows getAccount_after(). ModifyPhoneAty receives
     * this cached value, not the displayed text.
     */
    private String account = "";

    private MemberInterface mMemberInterface;
    private UpDownLoadInterface mUpDownLoadInterface;

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.header_cir)
    CircularImageView mHeaderCir;
    @BindView(R.id.header_ll)
    LinearLayout mHeaderLl;
    @BindView(R.id.nick_name_tv)
    TextView mNickNameTv;
    @BindView(R.id.nick_name_ll)
    LinearLayout mNickNameLl;
    @BindView(R.id.password_ll)
    LinearLayout mPasswordLl;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.phone_ll)
    LinearLayout mPhoneLl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        showProgress();
        // Runs on every resume, so returning from the nickname, password or phone screens shows
        // the server's current values.
        mMemberInterface.baseData(DataSet.getInstance().getUser().getMember_id(), new MemberInterface.onBaseDataFinished() {
            @Override
            public void baseData(BaseDataModel mBaseDataModel) {
                nickname = mBaseDataModel.getNickname();
                account = mBaseDataModel.getAccount();
                mNickNameTv.setText(nickname);
                mPhoneTv.setText(mBaseDataModel.getAccount_after());
                ImageLoader.loadUrl2CircleImage(glide, mBaseDataModel.getCover(), mHeaderCir, R.drawable.icon_zwsj);
            }
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.aty_setting;
    }


    @Override
    protected void initialized() {
        mMemberInterface = new MemberInterface();
        mUpDownLoadInterface = new UpDownLoadInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    /**
     * The requestCode must match the 288 used by requestPermissions in onViewClicked. Changing it
     * on only one side means permission success never reaches this method.
     */
    @PermissionSuccess(requestCode = 288)
    private void onPicSuccess() {
        startSelectSignImageAty();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // result of the image picker
            if (requestCode == 2083) {
                // Only the first selected path is used, and any further selections are ignored.
                String mPic = getSelectImagePath(data).get(0);
                showProgress();
                mUpDownLoadInterface.upload(mPic, new UpDownLoadInterface.onUploadFinished() {
                    @Override
                    public void upload(String imgUrl) {
                        // Sends an empty string in the name position together with the uploaded
                        // URL, so this call stores only the new picture.
                        mMemberInterface.editName(DataSet.getInstance().getUser().getMember_id(), "", imgUrl, new MemberInterface.onEditNameFinished() {
                            @Override
                            public void editName(String result) {
                                // Calling onResume directly re-runs the base-data fetch so the new
                                // avatar appears. It also calls super.onResume() again.
                                onResume();
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * All five clickable ids share this handler and are told apart by id. This list must match the
     * listeners set up in SettingAty_ViewBinding.
     */
    @OnClick({R.id.go_back_btn, R.id.header_ll, R.id.nick_name_ll, R.id.password_ll, R.id.phone_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.header_ll:
                // Only asks for permission here; image selection starts in onPicSuccess once it is
                // granted.
                requestPermissions(288, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.nick_name_ll: {
                Bundle bundle = new Bundle();
                bundle.putString("nickname", nickname);
                startActivity(NickNameAty.class, bundle);
            }
            break;
            case R.id.password_ll:
                startActivity(ModifyPsdAty.class, null);
                break;
            case R.id.phone_ll: {
                Bundle bundle = new Bundle();
                bundle.putString("account", account);
                // ModifyPhoneAty receives the cached account and the flag "1".
                bundle.putString("flag", "1");
                startActivity(ModifyPhoneAty.class, bundle);
            }
            break;
        }
    }

}
