/*
 * Opens BusinessDetailAty for shop 1 as a logged-in member and polls its views until the
 * asynchronous loads have filled them. One test seeds a review in the server store, then covers
 * the goods list, the cart, the three title tabs, the favourite and search. It ends by leaving the
 * screen while a tab request is still pending. The other test checks the spec popup.
 */
package com.milatec.ricenicecomsumer.view.main_fgt;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.CollectController;
import backend.Store;

import com.milatec.ricenicecomsumer.AppTestBase;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.BusinessDetailAty;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The older shop page (BusinessDetailAty): its goods, reviews and merchant tabs, its cart, favourite and search. */
@RunWith(RobolectricTestRunner.class)
public class BusinessDetailTest extends AppTestBase {

    /**
     * Throws if the view is missing or is not a TextView, so callers test for null first where the
     * view may not be inflated yet.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The goods row of title 1 whose name is given, or null while it is not shown. */
    private static View goodsRow(Activity a, String name) {
        // Goods rows are the R.id.ll views found under recycleview2; the first row whose name
        // matches is returned.
        for (View v : views(a.findViewById(R.id.recycleview2), R.id.ll)) {
            if (((TextView) v.findViewById(R.id.name_tv)).getText().toString().equals(name)) return v;
        }
        return null;
    }

    @Test
    public void seeTheShopAddGoodsSwitchTabsAndFavouriteIt() throws Exception {
        Store.Member me = logIn("13800000001");
        // The review is put straight into the store before the page opens, so the reviews tab has
        // an entry to find.
        Map<String, String> review = new HashMap<>();
        review.put("member_id", me.member_id);
        review.put("dismch_id", "1");
        review.put("bill_sn", "B1");
        review.put("star", "5");
        review.put("content", "饭菜很香");
        server.store().addEvaluation(review);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailAty.class)
                .putExtra("dismch_id", "1").putExtra("is_distance", "1");
        ActivityController<BusinessDetailAty> shop = Robolectric.buildActivity(BusinessDetailAty.class, i).setup();
        final BusinessDetailAty a = shop.get();
        // The header is read only once the goods have loaded.
        waitFor(() -> goodsRow(a, "宫保鸡丁饭") != null);
        assertEquals("米香快餐", text(a, R.id.name_tv1));
        assertEquals("满40减5", text(a, R.id.jian_icon_tv));

        goodsRow(a, "宫保鸡丁饭").findViewById(R.id.add_img).performClick();
        // Both the cart badge and the row's own counter must reach 1.
        waitFor(() -> "1".equals(text(a, R.id.cart_num_tv)) && "1".equals(((TextView) goodsRow(a, "宫保鸡丁饭").findViewById(R.id.num_tv)).getText().toString()));
        assertEquals("￥19.00", text(a, R.id.cart_price_tv));   // 18 + box 1
        click(a, R.id.cart_img);
        // The cart list opened from cart_img shows the added goods as its first entry.
        assertEquals("宫保鸡丁饭", ((TextView) views(a.findViewById(R.id.llv), R.id.name_tv).get(0)).getText().toString());
        click(a, R.id.cart_rl);

        click(a, R.id.title2_tv);                               // 评价
        waitFor(() -> views(a.findViewById(R.id.swipe), View.NO_ID).stream()
                .anyMatch(v -> v instanceof TextView && ((TextView) v).getText().toString().contains("饭菜很香")));
        click(a, R.id.title3_tv);                               // 商家
        // phone_tv is null until the merchant tab has been inflated, so text() is guarded against
        // throwing.
        waitFor(() -> a.findViewById(R.id.phone_tv) != null && "075526110001".equals(text(a, R.id.phone_tv)));
        click(a, R.id.title1_tv);
        waitFor(() -> goodsRow(a, "宫保鸡丁饭") != null);

        click(a, R.id.collect_tv);
        // The favourite is checked on the server side, for this member and shop 1.
        waitFor(() -> CollectController.isCollected(server.store(), me.member_id, "1", "1"));
        click(a, R.id.btn_search);                              // searches this shop
        // The search screen receives the shop id, so it searches only this shop.
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("dismch_id"));

        a.findViewById(R.id.title3_tv).performClick();
        a.getSupportFragmentManager().executePendingTransactions();   // 商家 asks again...
        shop.pause().stop().destroy();                                 // ...and the shop is left before the answer
        // The test passes only if the reply reaching a destroyed screen raises no exception while
        // settling.
        settle();
    }

    @Test
    public void aSpecDroppedInThePopupIsChosenAgainWhenItReopens() throws Exception {
        logIn("13800000001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailAty.class).putExtra("dismch_id", "1");
        final BusinessDetailAty a = Robolectric.buildActivity(BusinessDetailAty.class, i).setup().get();
        waitFor(() -> goodsRow(a, "鱼香肉丝饭") != null);
        // sel_tv opens the spec popup; child 0 of tagflowlayout is its first spec tag.
        goodsRow(a, "鱼香肉丝饭").findViewById(R.id.sel_tv).performClick();
        ((ViewGroup) a.findViewById(R.id.tagflowlayout)).getChildAt(0).performClick();   // 小份 dropped
        click(a, R.id.close_img);
        goodsRow(a, "鱼香肉丝饭").findViewById(R.id.sel_tv).performClick();             // 小份 shown chosen again
        click(a, R.id.add_cart_tv);
        waitFor(() -> "1".equals(text(a, R.id.cart_num_tv)));
        // Adding from the reopened popup succeeds with no error toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
