/*
 * Covers the other screens of the mine tab. Before each test, logIn registers a member with
 * ProfileTest.PHONE, installs it as the DataSet user and marks LoginStatus as logged in. start()
 * opens any screen on its own. list lays the swipe RecyclerView out at 1080 by 5000 px so rows
 * have view holders, and row and text read from them. confirm presses the positive button of the
 * latest dialog. Several tests first change the server store (catalogue, evaluations, points) so
 * the screen loads that data.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import backend.Store;

import com.milatec.frame.config.LoginStatus;
import com.milatec.ricenicecomsumer.AppTestBase;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.config.User;
import com.milatec.ricenicecomsumer.view.mine_fgt.basesetting.BaseSettingAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.basesetting.answer.AnswerAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.basesetting.question.QuestionAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.businesscomein.BusinessComeInAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.citycomein.CityComeInAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.comment.CommentAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.help.AboutAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.invite.InviteAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.jifen.JifenAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.message.MessageAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.message.MyMessageAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.suggestions.SuggestionAty;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static com.milatec.ricenicecomsumer.view.mine_fgt.ProfileTest.waitForFinish;
import static com.milatec.ricenicecomsumer.view.mine_fgt.ProfileTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The other screens of the mine tab: settings, help, feedback, messages, reviews, points, invitations, applications. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends AppTestBase {
    /**
     * Member from logIn; review and addIntegral attach their data to it.
     */
    private Store.Member me;

    @Before
    public void logIn() {
        me = server.store().newMember(ProfileTest.PHONE, null);
        User user = new User();
        user.setMember_id(me.member_id);
        user.setAccount(ProfileTest.PHONE);
        DataSet.getInstance().setUser(user);
        LoginStatus.setLogin(true);
    }

    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /**
     * The list is laid out again on every call so that findViewHolderForAdapterPosition finds
     * holders for rows bound since the last call.
     */
    private static RecyclerView list(Activity a) {
        RecyclerView rv = ((SwipeToLoadRecyclerView) a.findViewById(R.id.swipe)).getRecyclerView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    private static void waitForRows(final Activity a, final int n) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list(a).getAdapter().getItemCount() == n;
            }
        });
    }

    private static View row(Activity a, int position) {
        return list(a).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Expects the latest dialog to be a support AlertDialog; confirm is used after a delete or
     * clear tap.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void serviceNumberVersionCacheAndLogOut() throws Exception {
        BaseSettingAty settings = start(BaseSettingAty.class);
        waitForText(settings, R.id.phone_tv, "4008001234");
        settings.findViewById(R.id.phone_tv).performClick();
        // Tapping the service number starts ACTION_DIAL with a tel: URI.
        Intent dial = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        click(settings, R.id.version_ll);
        waitForToast("已是最新版本");
        // Raising the catalogue's version_code to "2" makes the second check report a newer
        // version with a dialog instead of a toast.
        server.store().catalogue().getAsJsonObject("app_version").addProperty("version_code", "2");
        click(settings, R.id.version_ll);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
            }
        });
        assertEquals("发现新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        click(settings, R.id.clear_ll);
        confirm();
        waitForToast("清除完毕");

        // Logging out clears the login flag and the user's member id, and closes settings.
        click(settings, R.id.commit_fbtn);
        assertFalse(LoginStatus.isLogin());
        assertEquals(null, DataSet.getInstance().getUser().getMember_id());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void readTheFaqAndAbout() throws Exception {
        BaseSettingAty settings = start(BaseSettingAty.class);
        click(settings, R.id.question_ll);
        QuestionAty questions = open(waitForStarted(settings));
        waitForRows(questions, 3);
        assertEquals("如何申请退款？", text(row(questions, 1), R.id.name_tv));
        row(questions, 1).performClick();
        Intent answer = waitForStarted(questions);
        // The second FAQ row opens its answer with help_id "2"; the answer screen then loads its
        // title.
        assertEquals("2", answer.getStringExtra("help_id"));
        AnswerAty a = open(answer);
        waitForText(a, R.id.title_tv, "如何申请退款？");

        click(settings, R.id.about_ll);
        AboutAty about = open(waitForStarted(settings));
        waitForText(about, R.id.title_tv, "关于我们");
    }

    @Test
    public void anAnswerWithAColourOrAPercentShowsWhole() throws Exception {
        String content = "<p style=\"color:#333333\">商家处理后，款项100%原路退回。</p>";
        // Element 1 of the help array is the entry with help_id "2", the one the answer screen is
        // opened with below.
        server.store().catalogue().getAsJsonArray("help").get(1).getAsJsonObject().addProperty("content", content);
        AnswerAty a = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AnswerAty.class).putExtra("help_id", "2"));
        waitForText(a, R.id.title_tv, "如何申请退款？");
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        assertNotNull(page);                                     // HTML, not a data URL that ends at "#"
        // The page must be passed through loadDataWithBaseURL unchanged, with the colour's "#" and
        // the "%" intact.
        assertEquals(content, page.data);
    }

    @Test
    public void sendFeedbackOnceTheContactIsFilledIn() throws Exception {
        BaseSettingAty settings = start(BaseSettingAty.class);
        click(settings, R.id.opinion_ll);
        SuggestionAty suggestion = open(waitForStarted(settings));
        type(suggestion, R.id.suggestion_tv, "希望多些夜宵商家");
        click(suggestion, R.id.commit_fbtn);
        // Content alone is not enough; without a contact the form stays open.
        waitForToast("请填写您的联系方式");
        assertFalse(suggestion.isFinishing());
        type(suggestion, R.id.phone_tv, ProfileTest.PHONE);
        click(suggestion, R.id.commit_fbtn);
        waitForToast("感谢您的反馈");
        waitForFinish(suggestion);
    }

    @Test
    public void openingAMessageMarksItRead() throws Exception {
        ActivityController<MyMessageAty> c = Robolectric.buildActivity(MyMessageAty.class).setup();
        MyMessageAty messages = c.get();
        waitForRows(messages, 1);
        // An unread message shows a red dot.
        assertEquals(View.VISIBLE, row(messages, 0).findViewById(R.id.point_red_img).getVisibility());
        row(messages, 0).findViewById(R.id.ll).performClick();
        MessageAty message = open(waitForStarted(messages));
        waitForText(message, R.id.content_tv, server.store().messages().get(0).get("reason"));
        c.pause().resume();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Once the message is read, the dot is INVISIBLE rather than GONE.
                return row(messages, 0).findViewById(R.id.point_red_img).getVisibility() == View.INVISIBLE;
            }
        });
    }

    private void review(String content) {
        // as Bill/toEvaluate stores a review of a finished order
        Map<String, String> e = new LinkedHashMap<>();
        e.put("member_id", me.member_id);
        e.put("dismch_id", "1");
        // The bill number comes from the content length, so 好吃 gives "B2" and 送得很快 gives "B4", and
        // the two reviews never share a bill.
        e.put("bill_sn", "B" + content.length());
        e.put("star", "5");
        e.put("content", content);
        server.store().addEvaluation(e);
    }

    @Test
    public void aDeletedReviewIsGone() throws Exception {
        review("好吃");
        review("送得很快");
        CommentAty comments = start(CommentAty.class);
        waitForRows(comments, 2);
        // The newest review comes first, and dismch_id "1" is shown as 米香快餐.
        assertEquals("送得很快", text(row(comments, 0), R.id.content_tv));
        assertEquals("米香快餐", text(row(comments, 0), R.id.name_tv));
        row(comments, 0).findViewById(R.id.delete_tv).performClick();
        confirm();
        waitForToast("删除成功");
        waitForRows(comments, 1);
        assertEquals("好吃", text(row(comments, 0), R.id.content_tv));
        // The delete also removes the review from the store, not just from the list.
        assertEquals(1, server.store().evaluations().size());
    }

    @Test
    public void seeMyPointsAndTheirHistory() throws Exception {
        server.store().addIntegral(me, 10, "分享商家");
        server.store().addIntegral(me, -4, "下单抵扣");
        JifenAty points = start(JifenAty.class);
        // +10 and -4 add up to a balance of 6. The newest entry is listed first, with its sign.
        waitForText(points, R.id.integral_tv, "6");
        waitForRows(points, 2);
        assertEquals("下单抵扣", text(row(points, 0), R.id.content_tv));
        assertEquals("-4", text(row(points, 0), R.id.integral_tv));
    }

    @Test
    public void inviteAFriend() throws Exception {
        InviteAty invite = start(InviteAty.class);
        click(invite, R.id.share_fbtn);
        // Choosing item 2 of the share dialog sends the invitation.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        waitForToast("邀请已发送");
    }

    @Test
    public void anApplicationWithAnEmptyFieldIsRefused() throws Exception {
        BusinessComeInAty shop = start(BusinessComeInAty.class);
        type(shop, R.id.phone_tv, ProfileTest.PHONE);
        click(shop, R.id.commit_fbtn);
        // The phone number alone is not enough; without an introduction the application is refused
        // and the screen stays open.
        waitForToast("请填写商家介绍");
        assertFalse(shop.isFinishing());
        type(shop, R.id.introduce_tv, "张记茶餐厅，科技园南路8号");
        click(shop, R.id.commit_fbtn);
        waitForToast("提交成功，请等待审核");
        waitForFinish(shop);
        // After this application the store holds two messages.
        assertEquals(2, server.store().messages().size());
    }

    @Test
    public void applyToBeACityAgent() throws Exception {
        CityComeInAty city = start(CityComeInAty.class);
        type(city, R.id.company_name_tv, "南山配送有限公司");
        type(city, R.id.business_name_tv, "王五");
        type(city, R.id.phone_tv, ProfileTest.PHONE);
        type(city, R.id.city_tv, "深圳市");
        click(city, R.id.commit_fbtn);
        waitForToast("提交成功，请等待审核");
        // With all four fields filled in, the application is sent and the screen closes.
        waitForFinish(city);
    }
}
