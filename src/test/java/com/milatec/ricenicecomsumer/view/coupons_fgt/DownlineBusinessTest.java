/*
 * Opens an offline store's detail page for store 101 against the in-process server and checks it
 * end to end. The test first adds a photo and a licence path to the store's backend record, then
 * loads the page. It claims the first coupon, files a report, opens the photo wall and the licence
 * page, and shares the store for points. Each step waits for the page's asynchronous update and,
 * where the page starts another activity, opens it or inspects the started intent.
 */
package com.milatec.ricenicecomsumer.view.coupons_fgt;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Coupons;
import backend.DismchController;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.milatec.ricenicecomsumer.AppTestBase;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.report.ReportAty;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.showimg.ShowImgAty;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.zizhiprove.ZizhiProveAty;
import com.milatec.ricenicecomsumer.view.main_fgt.downlinebusiness.DownlineBusinessDetailAty;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An offline store's page: its coupons to claim, its photos, papers and report, and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class DownlineBusinessTest extends AppTestBase {

    /**
     * Reads a TextView's text by id; the cast throws if the id names another kind of view.
     */
    private static String text(DownlineBusinessDetailAty a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void claimAStoreCouponAndLookAtTheStore() throws Exception {
        logIn("13800000001");
        // The store record is changed before the page is built, so the page's first load already
        // carries one picture and one licence.
        JsonObject store = Coupons.of(server.store()).find("phstores", "phstore_id", "101");   // the store has uploaded a photo and a licence
        JsonArray photo = new JsonArray();
        photo.add("/sdcard/phstore1_front.jpg");
        store.add("pictures", photo);
        JsonArray licence = new JsonArray();
        licence.add("/sdcard/phstore1_licence.jpg");
        store.add("business", licence);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownlineBusinessDetailAty.class).putExtra("phstore_id", "101");
        final DownlineBusinessDetailAty shop = Robolectric.buildActivity(DownlineBusinessDetailAty.class, intent).setup().get();
        // The name is filled in only when the store data arrives, so this wait marks the end of
        // loading.
        waitFor(() -> "张记茶餐厅".equals(text(shop, R.id.name_tv1)));
        assertEquals("0人领券", text(shop, R.id.ling_quan_tv));
        assertEquals("075526001234", text(shop, R.id.phone_tv));
        final ViewGroup coupons = shop.findViewById(R.id.llv);
        assertEquals(2, coupons.getChildCount());                       // the expired 春节 coupon is not offered
        assertEquals("满50.00可用", ((TextView) coupons.getChildAt(0).findViewById(R.id.reduce_red_tv)).getText().toString());

        // Tapping the red (claimable) part of the first coupon claims it. The page then raises the
        // claimed count from 0 to 1 and shows the grey layout for that coupon.
        coupons.getChildAt(0).findViewById(R.id.coupon_red_rl).performClick();
        waitForToast("领取成功");
        waitFor(() -> "1人领券".equals(text(shop, R.id.ling_quan_tv)));
        assertEquals(View.VISIBLE, coupons.getChildAt(0).findViewById(R.id.coupon_grey_rl).getVisibility());

        // The report is filed from ReportAty with text typed in. The backend's first report then
        // carries this store's id, 101.
        click(shop, R.id.report_tv);
        ReportAty report = open(waitForStarted(shop));
        type(report, R.id.edt, "价格与标价不符");
        click(report, R.id.fbtn);
        waitForToast("举报成功，我们会尽快处理");
        assertEquals("101", DismchController.reports(server.store()).get(0).get("dismch_id"));   // 张记茶餐厅, not a takeaway shop
        ((ViewGroup) shop.findViewById(R.id.pic_h_llv)).getChildAt(0).performClick();
        Intent photos = waitForStarted(shop);
        assertEquals(ShowImgAty.class.getName(), photos.getComponent().getClassName());
        ShowImgAty wall = open(photos);
        assertEquals(1, ((android.widget.GridView) wall.findViewById(R.id.gridview)).getAdapter().getCount());
        click(shop, R.id.zi_zhi_prove_tv);
        Intent papers = waitForStarted(shop);
        assertEquals(ZizhiProveAty.class.getName(), papers.getComponent().getClassName());
        // The licence page receives the business paths as a string array list extra, the same
        // single path stored on the record.
        assertEquals(Arrays.asList("/sdcard/phstore1_licence.jpg"), papers.getStringArrayListExtra("business"));

        click(shop, R.id.btn_share);
        // Share dialog item 1 is picked; a successful share shows the 10-point toast.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitForToast("您获得了10积分哦~");
    }
}
