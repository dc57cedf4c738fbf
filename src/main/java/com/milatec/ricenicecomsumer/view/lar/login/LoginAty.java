/*
 * Login screen that signs a user in by phone and password or through WeChat or QQ authorization,
 * and sends new users to registration or password recovery. Every listed click goes through
 * onViewClicked, which hands the typed credentials or a platform open id to the LoginInterface
 * built in initialized(). On success the callback marks the app logged in, stores the User on the
 * application object, opens MainActivity and closes the activities AppManager tracks. A social
 * login whose account comes back as "0" instead opens Register0Aty for a result, and
 * onActivityResult forwards every result to the share library so its authorization flow can
 * complete.
 */
package com.milatec.ricenicecomsumer.view.lar.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.MainActivity;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.User;
import com.milatec.ricenicecomsumer.myinterface.LoginInterface;
import com.milatec.ricenicecomsumer.view.lar.forgetpsd.forgetpsd1.ForgetPsd1Aty;
import com.milatec.ricenicecomsumer.view.lar.register.register0.Register0Aty;
import com.milatec.ricenicecomsumer.view.lar.register.register1.Register1Aty;
import com.milatec.share.listener.OnAuthListener;
import com.milatec.share.login.OneKeyLogin;
import com.milatec.share.login.PlatformUser;
import com.milatec.share.platform.PlatformConfig;
import com.milatec.share.platform.ShareMedia;
import com.milatec.share.platform.MilaTecShareApi;

/**
 * 登录
 */
public class LoginAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.logo_img)
    ImageView mLogoImg;
    @BindView(R.id.phone_tv)
    EditText mPhoneTv;
    @BindView(R.id.password_tv)
    EditText mPasswordTv;
    @BindView(R.id.fbtn)
    FButton mFbtn;
    @BindView(R.id.wx_login_img)
    ImageView mWxLoginImg;
    @BindView(R.id.qq_login_img)
    ImageView mQqLoginImg;
    @BindView(R.id.register_tv)
    TextView mRegisterTv;
    @BindView(R.id.register_b_tv)
    TextView mRegisterBTv;
    @BindView(R.id.forget_tv)
    TextView mForgetTv;
    /**
     * Created in initialized() and shared by the password login and both platform logins; it stays
     * null until then, so every click handler that calls it relies on initialization having run
     * first.
     */
    private LoginInterface mLoginInterface;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();

        // Both platforms are configured here in onCreate, before any click can start a OneKeyLogin
        // for QQ or WeChat.
        PlatformConfig.setQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setWechat("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");

        // This second register text opens registration, the same target as register_tv. It is
        // wired by hand because register_b_tv is not in the @OnClick list.
        mRegisterBTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(Register1Aty.class, null);
            }
        });
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initialized() {
        mLoginInterface = new LoginInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @OnClick({R.id.go_back_btn, R.id.fbtn, R.id.register_tv, R.id.forget_tv, R.id.wx_login_img, R.id.qq_login_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.fbtn:
                // This screen does no validation of its own: the phone and password text are
                // passed exactly as typed, untrimmed and possibly empty.
                showProgress();
                mLoginInterface.login(mPhoneTv.getText().toString(), mPasswordTv.getText().toString(), new LoginInterface.onLoginFinished() {
                    @Override
                    public void login(User user) {
                        // The login flag and user are stored before MainActivity is started, so
                        // the next screen finds the session already in place; the AppManager call
                        // then closes the activities it tracks.
                        LoginStatus.setLogin(true);
                        application.setUserInfo(user);
                        startActivity(MainActivity.class, null);
                        AppManager.getInstance().killAllActivity();
                    }
                });
                break;
            case R.id.register_tv:
                startActivity(Register1Aty.class, null);
                break;
            case R.id.forget_tv:
                startActivity(ForgetPsd1Aty.class, null);
                break;
            case R.id.wx_login_img:
                // Authorization runs through OneKeyLogin; only onSuccess and onError act, while
                // onStart and onCancel are empty, so a cancelled login simply leaves this screen
                // as it was.
                new OneKeyLogin(this).showUser(true, ShareMedia.Wechat, new OnAuthListener() {
                    @Override
                    public void onStart(String target) {

                    }

                    @Override
                    public void onSuccess(String target, int action, final PlatformUser platformUser) {
                        showProgress();
                        // The platform open id is the only value sent to the server; platformUser
                        // is final so the same open id can later be passed on to registration.
                        mLoginInterface.other(platformUser.getOpenId(), new LoginInterface.onOtherFinished() {
                            @Override
                            public void other(User result) {
                                // TextUtils.equals compares safely with null, so a null account
                                // takes the logged-in branch; only the exact string "0" leads to
                                // binding a new account, e.g. account "0" with member id "123"
                                // opens Register0Aty carrying both the open id and "123".
                                if (TextUtils.equals("0", result.getAccount())){
                                    Bundle mBundle=new Bundle();
                                    mBundle.putString("openid",platformUser.getOpenId());
                                    mBundle.putString("member_id",result.getMember_id());
                                    // Register0Aty reads "member_id" from these extras when
                                    // saving; the request code is not examined when the result
                                    // comes back here.
                                    startActivityForResult(Register0Aty.class,mBundle,1848);
                                } else{
                                    LoginStatus.setLogin(true);
                                    application.setUserInfo(result);
                                    startActivity(MainActivity.class, null);
                                    AppManager.getInstance().killAllActivity();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String target, int action, Throwable t) {
                        // The toast joins the platform message and the numeric action with "-->",
                        // so a message M with action 2 shows as "M-->2".
                        showToast(t.getMessage() + "-->"+action);
                        Log.e("***", t.getMessage());
                    }

                    @Override
                    public void onCancel(String target, int action) {
                    }
                });
                break;
            case R.id.qq_login_img:
                // The QQ branch repeats the WeChat flow step for step and differs only in
                // ShareMedia.QQ, so a change to one flow usually belongs in both.
                new OneKeyLogin(this).showUser(true, ShareMedia.QQ, new OnAuthListener() {
                    @Override
                    public void onStart(String target) {

                    }

                    @Override
                    public void onSuccess(String target, int action, final PlatformUser platformUser) {
                        showProgress();
                        mLoginInterface.other(platformUser.getOpenId(), new LoginInterface.onOtherFinished() {
                            @Override
                            public void other(User result) {
                                // Same rule as the WeChat branch: only an account of exactly "0"
                                // goes to registration, anything else, null included, logs in.
                                if (TextUtils.equals("0", result.getAccount())){
                                    Bundle mBundle=new Bundle();
                                    mBundle.putString("openid",platformUser.getOpenId());
                                    mBundle.putString("member_id",result.getMember_id());
                                    startActivityForResult(Register0Aty.class,mBundle,1848);
                                } else{
                                    LoginStatus.setLogin(true);
                                    application.setUserInfo(result);
                                    startActivity(MainActivity.class, null);
                                    AppManager.getInstance().killAllActivity();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String target, int action, Throwable t) {
                        showToast(t.getMessage() + "-->"+action);
                        Log.e("***", t.getMessage());
                    }

                    @Override
                    public void onCancel(String target, int action) {
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including the one from Register0Aty, is handed to the share API so
        // authorizations that return through this activity can finish.
        MilaTecShareApi.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
