/*
 * Tests the address book against the test server: adding an address through the map picker,
 * editing it, moving the default, deleting it, and returning one to the order screen. Before each
 * test, logIn registers a fresh member and installs it in DataSet. create stores addresses
 * directly through AddressInterface, and myAddresses opens MyAddressAty. Its controller is kept in
 * mineScreen, so pause().resume() can stand in for returning from the form. Rows are read as
 * IndexModel items from the ListView adapter, and tapInRow builds a row view to click the buttons
 * inside it.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.milatec.ricenicecomsumer.AppTestBase;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.config.User;
import com.milatec.ricenicecomsumer.model.address.IndexModel;
import com.milatec.ricenicecomsumer.myinterface.AddressInterface;
import com.milatec.ricenicecomsumer.view.mine_fgt.address.MyAddressAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.address.addoreditaddress.AddOrEditAddressAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.location.LocationAddressAty;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My addresses: add through the map picker, edit, make default, delete, and choose one for an order. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends AppTestBase {
    /**
     * Member id from logIn; create and the address screens all act for this member.
     */
    private String member;

    @Before
    public void logIn() {
        // Each test gets a new member, so it starts with no addresses.
        member = server.store().newMember("13800000002", null).member_id;
        User user = new User();
        user.setMember_id(member);
        DataSet.getInstance().setUser(user);
    }

    /** An address made as the save button would, at a place in 福田区. */
    private void create(String name, String def) throws Exception {
        // A one-element array lets the anonymous callback store the reply, because captured locals
        // must be effectively final. The wait ends once any message arrives, so a refused create
        // would not fail here.
        final String[] done = new String[1];
        // Every address made this way lies in 福田区, which is why chooseTheAddressForAnOrder expects
        // region_id 440304 and the area 深圳市福田区.
        new AddressInterface().toCreate(member, "0", "深圳市福田区", "1号", "13900000000", name,
                "22.541", "114.055", def, "1", new AddressInterface.onToCreateFinished() {
                    @Override
                    public void toCreate(String message) {
                        done[0] = message;
                    }
                });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return done[0] != null;
            }
        });
    }

    /**
     * Set by myAddresses; the tests call pause().resume() on it whenever they come back from the
     * add or edit form.
     */
    private ActivityController<MyAddressAty> mineScreen;

    private MyAddressAty myAddresses(Intent intent) {
        mineScreen = Robolectric.buildActivity(MyAddressAty.class, intent).setup();
        return mineScreen.get();
    }

    private static ListView list(Activity a) {
        return (ListView) a.findViewById(R.id.address_lv);
    }

    private static void waitForRows(final Activity a, final int n) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list(a).getAdapter().getCount() == n;
            }
        });
    }

    /**
     * Returns the adapter's data item rather than its view, so assertions read the model fields
     * directly.
     */
    private static IndexModel row(Activity a, int i) {
        return (IndexModel) list(a).getAdapter().getItem(i);
    }

    /**
     * getView with a null convertView inflates a fresh, bound view for item i, so its button can
     * be clicked without laying out the ListView.
     */
    private static void tapInRow(Activity a, int i, int id) {
        ListView lv = list(a);
        lv.getAdapter().getView(i, null, lv).findViewById(id).performClick();
    }

    @Test
    public void addAnAddressPickedOnTheMap() throws Exception {
        MyAddressAty mine = myAddresses(new Intent());
        click(mine, R.id.add_address_tv);
        Intent addIntent = waitForStarted(mine);
        // flag "1" opens the form in add mode, with the 添加地址 title.
        assertEquals("1", addIntent.getStringExtra("flag"));
        AddOrEditAddressAty add = open(addIntent);
        assertEquals("添加地址", ((TextView) add.findViewById(R.id.address_title_tv)).getText().toString());

        click(add, R.id.address_ll);
        Intent pickIntent = waitForStarted(add);
        final LocationAddressAty picker = open(pickIntent);
        waitForRows(picker, 4);   // the fix (南山区, from the manifest) and the city's three districts
        // Choosing row 0 finishes the picker with RESULT_OK and the district of that row.
        list(picker).performItemClick(null, 0, 0);
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("南山区", picked.getStringExtra("district"));
        // Each activity here is built on its own, so the picker's result is handed to the form by
        // hand before the form is filled in.
        shadowOf(add).receiveResult(pickIntent, Activity.RESULT_OK, picked);
        settle();

        type(add, R.id.name_tv, "张三");
        type(add, R.id.phone_edt, "13912345678");
        type(add, R.id.detail_tv, "科技园1栋");
        click(add, R.id.woman_tv);
        click(add, R.id.add_address_tv);
        waitForToast("添加成功");

        mineScreen.pause().resume();   // back from the form
        waitForRows(mine, 1);
        IndexModel a = row(mine, 0);
        assertEquals("张三", a.getName());
        assertEquals("0", a.getType());
        // 440305 is the code LocationTest also expects for 南山区, the picked district.
        assertEquals("440305", a.getRegion_id());
        assertEquals("1", a.getDef_address());   // the first address is the default
    }

    @Test
    public void editKeepsTheIdDefaultMovesDeletedIsGone() throws Exception {
        create("甲", "1");
        create("乙", "0");
        final MyAddressAty mine = myAddresses(new Intent());
        waitForRows(mine, 2);
        assertEquals("甲", row(mine, 0).getName());
        // The id is saved so the test can later check that the edit updated this address rather
        // than creating a new one.
        String id = row(mine, 1).getAddress_id();

        // Edit 乙: the form loads it, and saving keeps its id.
        tapInRow(mine, 1, R.id.edit_tv);
        Intent editIntent = waitForStarted(mine);
        assertEquals(id, editIntent.getStringExtra("address_id"));
        final AddOrEditAddressAty edit = open(editIntent);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "乙".equals(((TextView) edit.findViewById(R.id.name_tv)).getText().toString());
            }
        });
        type(edit, R.id.name_tv, "乙二");
        click(edit, R.id.add_address_tv);
        waitForToast("修改成功");
        mineScreen.pause().resume();   // back from the form
        // Waiting on both the count and the new name covers the reload that follows the resume;
        // checking the name alone could still read the old list.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list(mine).getAdapter().getCount() == 2 && "乙二".equals(row(mine, 1).getName());
            }
        });
        assertEquals(id, row(mine, 1).getAddress_id());

        // Make 乙二 the default: it moves to the top and 甲 is no longer default.
        tapInRow(mine, 1, R.id.default_tv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "乙二".equals(row(mine, 0).getName());
            }
        });
        assertEquals("1", row(mine, 0).getDef_address());
        assertEquals("0", row(mine, 1).getDef_address());

        // Delete 乙二 after confirming: it is gone and 甲 is the default again.
        tapInRow(mine, 0, R.id.delete_tv);
        // Deleting only happens after the confirmation dialog's positive button is pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("删除成功");
        waitForRows(mine, 1);
        assertEquals("甲", row(mine, 0).getName());
        // With 乙二 gone, 甲 is default again without another tap.
        assertEquals("1", row(mine, 0).getDef_address());
    }

    @Test
    public void chooseTheAddressForAnOrder() throws Exception {
        create("甲", "1");
        // As CommitOrderAty starts it for request 953.
        Intent intent = new Intent();
        // With the commit extra set, tapping a row returns that address to the caller and
        // finishes, instead of opening it.
        intent.putExtra("commit", "1");
        MyAddressAty mine = myAddresses(intent);
        waitForRows(mine, 1);
        list(mine).performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(mine).getResultCode());
        Intent back = shadowOf(mine).getResultIntent();
        assertEquals(row(mine, 0).getAddress_id(), back.getStringExtra("address_id"));
        assertEquals("甲", back.getStringExtra("name"));
        assertEquals("13900000000", back.getStringExtra("tel"));
        // These are the values create stored: 福田区 (440304), 深圳市福田区 and 1号.
        assertEquals("440304", back.getStringExtra("region_id"));
        assertEquals("深圳市福田区", back.getStringExtra("local"));
        assertEquals("1号", back.getStringExtra("ress"));
        assertTrue(mine.isFinishing());
    }

    @Test
    public void aWrongPhoneIsRefused() throws Exception {
        Intent intent = new Intent();
        intent.putExtra("flag", "1");
        AddOrEditAddressAty add = Robolectric.buildActivity(AddOrEditAddressAty.class, intent).setup().get();
        type(add, R.id.name_tv, "张三");
        // A seven-digit number is refused with a toast, and the form stays open; settle lets any
        // pending work finish before isFinishing is checked.
        type(add, R.id.phone_edt, "1391234");
        type(add, R.id.detail_tv, "科技园1栋");
        click(add, R.id.add_address_tv);
        waitForToast("手机号格式不正确");
        settle();
        assertFalse(add.isFinishing());
    }
}
