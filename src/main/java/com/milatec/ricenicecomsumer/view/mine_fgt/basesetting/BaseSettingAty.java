/*
 * Settings screen: shows the installed version name and a service phone number fetched through
 * ServiceInterface, and sends taps on its rows to help, feedback and about screens, an update
 * check, cache clearing and logout. ButterKnife fills the @BindView fields and routes clicks to
 * onViewClicked. initialized() creates the ServiceInterface that onCreate then uses, so it must
 * have run by the time super.onCreate returns. The phone number arrives asynchronously, and only
 * then is the dial listener attached to its text view.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.basesetting;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.util.FileManager;
import cn.zero.android.common.view.FButton;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.update.UpdateManager;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.User;
import com.milatec.ricenicecomsumer.model.service.ServiceTelModel;
import com.milatec.ricenicecomsumer.myinterface.ServiceInterface;
import com.milatec.ricenicecomsumer.view.mine_fgt.basesetting.question.QuestionAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.help.AboutAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.suggestions.SuggestionAty;

/**
 * Interpretation 个人设置界面
 */
public class BaseSettingAty extends BaseAty {


    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.question_ll)
    LinearLayout mQuestionLl;
    @BindView(R.id.opinion_ll)
    LinearLayout mOpinionLl;
    @BindView(R.id.about_ll)
    LinearLayout mAboutLl;
    @BindView(R.id.version_tv)
    TextView mVersionTv;
    @BindView(R.id.version_ll)
    LinearLayout mVersionLl;
    @BindView(R.id.clear_ll)
    LinearLayout mClearLl;
    @BindView(R.id.commit_fbtn)
    FButton mCommitFbtn;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.phone_ll)
    LinearLayout mPhoneLl;
    /**
     * Created in initialized(), not by a field initializer. onCreate dereferences it right after
     * super.onCreate, so it must be set by then.
     */
    private ServiceInterface mServiceInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default action bar is hidden because the layout supplies its own back button,
        // go_back_btn.
        mActionBar.hide();
        changeWhiteStatusBar();
        mVersionTv.setText(getVersion());
        mServiceInterface.serviceTel(new ServiceInterface.onServiceTelFinished() {
            @Override
            public void serviceTel(final ServiceTelModel model) {
                mPhoneTv.setText(model.getService_tel());
                // The dial listener is set on mPhoneTv only after the number has loaded, so
                // tapping it earlier does nothing. The phone_ll row itself has an empty case in
                // onViewClicked.
                mPhoneTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //用intent启动拨打电话
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so no call permission is needed. For example, a
                        // service_tel of 12345 becomes the URI tel:12345.
                        intent.setData(Uri.parse("tel:" + model.getService_tel()));
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_base_setting;
    }

    @Override
    protected void initialized() {
        mServiceInterface = new ServiceInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {
    }

    /**
     * Returns versionName. Any failure, including a missing package, falls back to the Chinese
     * text instead of throwing.
     */
    private String getVersion() {
        // This starting value is overwritten on both the success path and the catch path, so it is
        // never what gets returned.
        String versionName = "";
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "不能获取到版本号";
        }
        return versionName;
    }

    /**
     * One handler serves every row: ButterKnife passes in the tapped view, and the switch picks
     * the action by its id.
     */
    @OnClick({R.id.go_back_btn, R.id.question_ll, R.id.opinion_ll, R.id.about_ll, R.id.version_ll, R.id.clear_ll, R.id.commit_fbtn, R.id.phone_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.question_ll:
                startActivity(QuestionAty.class, null);
                break;
            case R.id.opinion_ll:
                startActivity(SuggestionAty.class, null);
                break;
            case R.id.about_ll:
                startActivity(AboutAty.class, null);
                break;
            case R.id.version_ll:
                UpdateManager.checkUpdate(true);
                break;
            case R.id.clear_ll:
                // The cache is cleared only from the positive-button listener, that is, after the
                // user confirms.
                showDialog(null, "确定清除缓存？", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Deletion runs on a new thread so file I/O stays off the UI thread. The
                        // toast below is shown as soon as the thread starts and does not wait for
                        // it to finish.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                FileManager.clearCacheFiles();
                            }
                        }).start();
                        showToast("清除完毕");
                    }
                }, null);
                break;
            case R.id.commit_fbtn:
                // Logout clears the login flag and replaces the stored user with an empty User
                // before closing the screen.
                LoginStatus.setLogin(false);
                application.setUserInfo(new User());
                finish();
                break;
            case R.id.phone_ll:
                break;
        }
    }

}
