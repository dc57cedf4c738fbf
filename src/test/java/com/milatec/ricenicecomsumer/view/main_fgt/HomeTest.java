/*
 * Drives the home tab of MainActivity under Robolectric, along with the category, zone, search and
 * search-result screens it opens. It checks the merchant rows each screen shows and the extras
 * each started Intent carries. The helpers all read the SwipeToLoadRecyclerView with id swipe: row
 * lays the RecyclerView out so view holders exist, names reads every row's name_tv, and
 * waitForNames and waitForVisible hand those checks to waitFor because loads finish
 * asynchronously. Most tests begin with home(), which waits for the five-merchant first page. A
 * test that sets a LocationClient default relies on clearPosition to remove it afterwards.
 */
package com.milatec.ricenicecomsumer.view.main_fgt;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.zero.android.common.view.flowlayout.TagFlowLayout;
import cn.zero.android.common.view.linearlistview.LinearListView;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.baidu.location.LocationClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.milatec.ricenicecomsumer.AppTestBase;
import com.milatec.ricenicecomsumer.MainActivity;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui.NewTabActivity;
import com.milatec.ricenicecomsumer.view.main_fgt.main_model.DelicacyModelAty;
import com.milatec.ricenicecomsumer.view.main_fgt.main_model2.FruitModel2Aty;
import com.milatec.ricenicecomsumer.view.main_fgt.search.SearchAty;
import com.milatec.ricenicecomsumer.view.main_fgt.search.searchresult.SearchResultAty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab (located in 南山区 by the manifest), its category and zone pages and the search, against
 * the catalogue's merchants. Nearest first from the position: 粤味小馆, 夜猫烧烤 (no opening hours:
 * closed), 甜心甜品, 米香快餐, 海岸咖啡, 远郊农场果园 (beyond its delivery range).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    /**
     * LocationClient defaults are set through static calls, so without this the 北京市 address from
     * the unserved-region test would carry into every later test.
     */
    @After
    public void clearPosition() {
        LocationClient.clearDefaults();
    }

    private static SwipeToLoadRecyclerView list(Activity a) {
        return (SwipeToLoadRecyclerView) a.findViewById(R.id.swipe);
    }

    /**
     * An unlaid-out RecyclerView has no view holders, so findViewHolderForAdapterPosition would
     * return null and itemView would throw; measuring and laying out at an exact 1080 by 8000 px
     * first binds the rows the tests read.
     */
    private static View row(Activity a, int position) {
        RecyclerView rv = list(a).getRecyclerView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads rows in adapter order, which is the order the screen shows, and lays the list out
     * again for each position through row.
     */
    private static List<String> names(Activity a) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list(a).getRecyclerView().getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(a, i).findViewById(R.id.name_tv)).getText().toString());
        }
        return out;
    }

    /**
     * Uses equals on the whole list, so both order and count must match; a screen that has loaded
     * only some of the rows does not satisfy it.
     */
    private static void waitForNames(final Activity a, final String... expected) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return names(a).equals(Arrays.asList(expected));
            }
        });
    }

    private static void waitForVisible(final Activity a, final int id) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.findViewById(id).getVisibility() == View.VISIBLE;
            }
        });
    }

    /**
     * setup() runs create, start and resume. 远郊农场果园 only arrives with the second page, so waiting
     * for exactly these five names confirms the first page has loaded.
     */
    private static MainActivity home() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForNames(main, "粤味小馆", "夜猫烧烤", "甜心甜品", "米香快餐", "海岸咖啡");
        return main;
    }

    /**
     * The home tab is the MainFgt in tab_content; tests call its onLoadMore directly instead of
     * scrolling the list.
     */
    private static MainFgt fragment(FragmentActivity a) {
        return (MainFgt) a.getSupportFragmentManager().findFragmentById(R.id.tab_content);
    }

    /**
     * Resets ShadowToast first so getTextOfLatestToast can only return a toast from this search.
     * It then fires IME_ACTION_SEARCH as the keyboard's search key would and idles the main looper
     * so the posted work runs.
     */
    private static void search(Activity a, String word) {
        ShadowToast.reset();
        EditText edt = (EditText) a.findViewById(R.id.location_edt);
        edt.setText(word);
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsCategoriesZonesAndPagesOfMerchantsUntilTheEnd() throws Exception {
        MainActivity main = home();
        assertEquals(3, ((LinearListView) main.findViewById(R.id.cate_llv)).getChildCount());
        assertEquals(2, ((LinearListView) main.findViewById(R.id.part_llv)).getChildCount());
        // Row 0 is 粤味小馆, which is open, so its sleep overlay is hidden; row 1 is 夜猫烧烤, which has
        // no hours and shows the closed overlay.
        assertEquals(View.GONE, row(main, 0).findViewById(R.id.sleep_rl).getVisibility());
        assertEquals(View.VISIBLE, row(main, 1).findViewById(R.id.sleep_rl).getVisibility());
        // The second page adds only 远郊农场果园, which is beyond its range, so row 5 shows
        // null_time_tv.
        fragment(main).onLoadMore();
        waitForNames(main, "粤味小馆", "夜猫烧烤", "甜心甜品", "米香快餐", "海岸咖啡", "远郊农场果园");
        assertEquals(View.VISIBLE, row(main, 5).findViewById(R.id.null_time_tv).getVisibility());
        // A request past the last page must neither add nor repeat rows; settle lets it finish
        // before the count is read.
        fragment(main).onLoadMore();
        settle();
        assertEquals(6, list(main).getRecyclerView().getAdapter().getItemCount());
        // kst_tv is the empty view (see the unserved-region test) and must stay hidden when a load
        // past the end returns nothing.
        assertEquals(View.GONE, main.findViewById(R.id.kst_tv).getVisibility());
    }

    @Test
    public void openingHoursAreTheShopsWhateverTheMachinesZone() throws Exception {
        TimeZone machine = TimeZone.getDefault();
        // In UTC, 11:00 in Shanghai is 03:00. A screen that read 甜心甜品's hours in the machine's
        // zone would therefore show it as closed.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // Takes the store's current day in Asia/Shanghai, sets it to 11:00, and advances the
            // store clock by the difference. For example, a store time of 09:30 there moves the
            // clock forward by 90 minutes.
            Calendar shenzhen = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
            shenzhen.setTimeInMillis(server.store().now());
            shenzhen.set(Calendar.HOUR_OF_DAY, 11);
            shenzhen.set(Calendar.MINUTE, 0);
            server.store().advanceClock(shenzhen.getTimeInMillis() - server.store().now());
            MainActivity main = home();
            assertEquals(View.GONE, row(main, 2).findViewById(R.id.sleep_rl).getVisibility());   // 甜心甜品, 10:00–22:00
        } finally {
            // Restores the machine's zone even if an assertion fails, so later tests do not run in
            // UTC.
            TimeZone.setDefault(machine);
        }
    }

    @Test
    public void homeOpensMerchantCategoryZoneSearchAndLocation() throws Exception {
        MainActivity main = home();
        row(main, 0).findViewById(R.id.base_ll).performClick();
        Intent shop = waitForStarted(main);
        assertEquals(NewTabActivity.class.getName(), shop.getComponent().getClassName());
        // 粤味小馆 is within range, so is_distance is "1"; the zone test shows "0" for the
        // out-of-range shop.
        assertEquals("7", shop.getStringExtra("dismch_id"));
        assertEquals("1", shop.getStringExtra("is_distance"));
        ((LinearListView) main.findViewById(R.id.cate_llv)).getChildAt(0).performClick();
        Intent cate = waitForStarted(main);
        assertEquals(DelicacyModelAty.class.getName(), cate.getComponent().getClassName());
        assertEquals("1", cate.getStringExtra("flag"));
        assertEquals("1", cate.getStringExtra("cate_id"));
        ((LinearListView) main.findViewById(R.id.part_llv)).getChildAt(1).performClick();
        assertEquals("2", waitForStarted(main).getStringExtra("part_id"));
        click(main, R.id.search_tv);
        assertEquals(SearchAty.class.getName(), waitForStarted(main).getComponent().getClassName());
        click(main, R.id.address_tv);
        // This is the address chooser that LocationTest exercises.
        assertEquals("com.milatec.ricenicecomsumer.view.main_fgt.seladdress.SelAddressAty", waitForStarted(main).getComponent().getClassName());
    }

    @Test
    public void homeShowsTheEmptyViewWhenTheRegionIsNotServed() throws Exception {
        // A null third argument leaves no detailed address; only the 海淀区 region matters, because
        // the catalogue serves no shops there.
        LocationClient.setDefaultAddress("北京市", "海淀区", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // There are no names to wait for, so the test waits for the empty view instead.
        waitForVisible(main, R.id.kst_tv);
        assertEquals(0, list(main).getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void categorySortsByBestSellingAndOpensMerchant() throws Exception {
        MainActivity main = home();
        ((LinearListView) main.findViewById(R.id.cate_llv)).getChildAt(0).performClick();
        DelicacyModelAty cate = open(waitForStarted(main));
        // The category opened by the first child of cate_llv (美食) holds three of the six
        // merchants.
        waitForNames(cate, "粤味小馆", "米香快餐", "夜猫烧烤");
        assertEquals("美食", ((TextView) cate.findViewById(R.id.title_tv)).getText().toString());
        ((LinearListView) cate.findViewById(R.id.llv)).getChildAt(3).performClick();
        waitForNames(cate, "夜猫烧烤", "粤味小馆", "米香快餐");
        ((LinearListView) cate.findViewById(R.id.llv)).getChildAt(4).performClick();
        waitForNames(cate, "米香快餐", "粤味小馆", "夜猫烧烤");
        // After the child 4 sort, row 0 is 米香快餐, whose dismch_id is "1".
        row(cate, 0).findViewById(R.id.base_ll).performClick();
        assertEquals("1", waitForStarted(cate).getStringExtra("dismch_id"));
    }

    @Test
    public void aNewSortAfterASecondPageStartsFromTheFirst() throws Exception {
        JsonArray all = server.store().catalogue().getAsJsonArray("dismchs");
        for (int i = 0; i < 3; i++) {                                        // six 美食 shops: two pages
            // Each copy clones the first catalogue merchant, then gets its own id (90 to 92), name
            // and sale_num (0 to 2), so among the copies 分店2 sells most.
            JsonObject copy = all.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("dismch_id", "9" + i);
            copy.addProperty("name", "分店" + i);
            copy.addProperty("sale_num", String.valueOf(i));
            all.add(copy);
        }
        // This is the same Intent the first category tile sends (flag 1, cate_id 1), built
        // directly so the home page is not needed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DelicacyModelAty.class).putExtra("flag", "1").putExtra("cate_id", "1");
        final DelicacyModelAty cate = Robolectric.buildActivity(DelicacyModelAty.class, intent).setup().get();
        waitFor(() -> list(cate).getRecyclerView().getAdapter().getItemCount() == 5);
        // The first page holds five rows; this second page brings in the sixth.
        cate.onLoadMore();
        waitFor(() -> list(cate).getRecyclerView().getAdapter().getItemCount() == 6);
        ((LinearListView) cate.findViewById(R.id.llv)).getChildAt(3).performClick();     // 销量最高
        // The sort must reload from page one. The first page then holds the three original shops,
        // followed by 分店2 and 分店1, while 分店0, the lowest seller, moves to the second page. If the
        // sort kept or extended the earlier pages, this five-name list would not match.
        waitForNames(cate, "夜猫烧烤", "粤味小馆", "米香快餐", "分店2", "分店1");
    }

    @Test
    public void zoneListsItsMerchants() throws Exception {
        MainActivity main = home();
        ((LinearListView) main.findViewById(R.id.part_llv)).getChildAt(1).performClick();
        FruitModel2Aty zone = open(waitForStarted(main));
        waitForNames(zone, "海岸咖啡", "远郊农场果园");
        assertEquals("下午茶·鲜果", ((TextView) zone.findViewById(R.id.title_tv)).getText().toString());
        row(zone, 1).findViewById(R.id.base_ll).performClick();
        // Row 1 is 远郊农场果园, which is beyond its range, so it opens with is_distance "0".
        assertEquals("0", waitForStarted(zone).getStringExtra("is_distance"));
    }

    @Test
    public void searchByNameKeepsHistoryAndSearchesAgain() throws Exception {
        MainActivity main = home();
        click(main, R.id.search_tv);
        ActivityController<SearchAty> controller = Robolectric.buildActivity(SearchAty.class, waitForStarted(main)).setup();
        final SearchAty search = controller.get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The hot-word tags come from the server, and five of them mark the screen as
                // loaded. No history exists yet, so history_ll is hidden.
                return ((TagFlowLayout) search.findViewById(R.id.tagflowlayout)).getChildCount() == 5;
            }
        });
        assertEquals(View.GONE, search.findViewById(R.id.history_ll).getVisibility());
        search(search, " 咖啡 ");
        SearchResultAty result = open(waitForStarted(search));
        // The surrounding spaces are trimmed before the keyword is passed on.
        assertEquals("咖啡", result.getIntent().getStringExtra("dismch_name"));
        waitForNames(result, "海岸咖啡");
        // The result screen can search again by itself, replacing its list with the new keyword's
        // matches.
        search(result, "烧烤");
        waitForNames(result, "夜猫烧烤");
        result.finish();
        // Brings the search screen back to the foreground after the result closes; this is when
        // the history section is expected to reappear.
        controller.pause().resume();
        assertEquals(View.VISIBLE, search.findViewById(R.id.history_ll).getVisibility());
        assertEquals("咖啡", ((TextView) ((LinearListView) search.findViewById(R.id.llv)).getChildAt(0)).getText().toString());
        ((TagFlowLayout) search.findViewById(R.id.tagflowlayout)).getChildAt(2).performClick();
        Intent hot = waitForStarted(search);
        assertEquals(DelicacyModelAty.class.getName(), hot.getComponent().getClassName());
        // Hot tag 2 opens the category screen and passes the tag's word as dismch_name.
        assertEquals("水果", hot.getStringExtra("dismch_name"));
        // cancel_tv clears the history, so its section hides again.
        click(search, R.id.cancel_tv);
        assertEquals(View.GONE, search.findViewById(R.id.history_ll).getVisibility());
    }

    @Test
    public void unknownKeywordGivesTheEmptyView() throws Exception {
        MainActivity main = home();
        click(main, R.id.search_tv);
        SearchAty search = open(waitForStarted(main));
        // 火锅 matches no merchant name, so the result screen shows kst_tv with no rows.
        search(search, "火锅");
        SearchResultAty result = open(waitForStarted(search));
        waitForVisible(result, R.id.kst_tv);
        assertEquals(0, list(result).getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void emptySearchIsRefused() throws Exception {
        MainActivity main = home();
        click(main, R.id.search_tv);
        SearchAty search = open(waitForStarted(main));
        // A keyword of only spaces is refused before anything starts: a toast appears, no activity
        // is launched and no history entry is recorded.
        search(search, "   ");
        assertEquals("请输入商家名称", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals(View.GONE, search.findViewById(R.id.history_ll).getVisibility());
    }
}
