/*
 * Picks a delivery location from the device's current position or from the districts of the
 * current city. A single location fix fills mHere and starts a chain of two lookups: the city name
 * gives a region id, and that region id gives the district list kept in mCityPlaces. show()
 * rebuilds the visible rows in mShown and the adapter whenever the fix, the district list or the
 * search text changes, and it keeps both in the same order. A row tap looks up a region id if the
 * row has none, then saves the choice through choose().
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress.seladdress1;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.ProjectCache;
import com.milatec.ricenicecomsumer.model.address.GetRegionListModel;
import com.milatec.ricenicecomsumer.myinterface.AddressInterface;
import com.milatec.ricenicecomsumer.view.mine_fgt.address.addoreditaddress.AddOrEditAddressAty;

import java.util.ArrayList;
import java.util.List;

/**
 * Choose the delivery location: the current position, or a place of the current city found by
 * keyword. The choice (its name, position and region) is written to the "city" preferences and the
 * screen closes.
 */
public class SelAddressAty1 extends BaseAty<SelAddressAty1View, SelAddressAty1PresenterImpI> implements SelAddressAty1View {
    ImageView mGoBackBtn;
    TextView mAddAddressTv;
    EditText editSearch;
    ImageView mCancelImg;
    ListView lv;
    private final AddressInterface mAddressInterface = new AddressInterface();
    /**
     * Started at the end of onCreate; stopped after the first fix and again in onDestroy.
     */
    private LocationClient mLocClient;
    // Each place: name, latitude, longitude, region_id ("" until looked up by district).
    private String[] mHere;
    /**
     * Districts of the located city, appended once both lookups have answered; empty until then.
     */
    private final List<String[]> mCityPlaces = new ArrayList<>();
    /**
     * Rows currently listed, in adapter order, so a click position indexes it directly.
     */
    private final List<String[]> mShown = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position matches mShown because show() adds to mShown and to the adapter in
                // the same order.
                final String[] place = mShown.get(position);
                // District rows hold the region_id returned by the list lookup. The
                // current-position row holds "" and is resolved through its district name at index
                // 4.
                if (!TextUtils.isEmpty(place[3])) {
                    choose(place[0], place[1], place[2], place[3]);
                    return;
                }
                // The choice waits for this asynchronous lookup; choose() runs only from its
                // callback.
                mAddressInterface.regionName(place[4], new AddressInterface.onRegionNameFinished() {
                    @Override
                    public void regionName(String region_id) {
                        choose(place[0], place[1], place[2], region_id);
                    }
                });
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters the rows; an empty box brings back the current-position
                // row.
                show();
            }
        });
        mCancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting "" fires afterTextChanged, so show() runs again with an empty key.
                editSearch.setText("");
            }
        });
        mAddAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Flag "1" matches MyAddressAty's add button; there, "2" with an address_id opens
                // an existing address for editing.
                bundle.putString("flag", "1");
                startActivity(AddOrEditAddressAty.class, bundle);
            }
        });
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Only the first fix is used. Stopping here keeps later fixes from replacing mHere
                // and from starting the district lookup again.
                mLocClient.stop();
                // A fifth element, the district name, is kept only for the region lookup done on
                // tap.
                mHere = new String[]{location.getAddrStr(), String.valueOf(location.getLatitude()),
                        String.valueOf(location.getLongitude()), "", location.getDistrict()};
                // Called before the district lookup so the current position appears at once, even
                // if the city lookups fail or return nothing.
                show();
                findCityPlaces(location.getCity());
            }
        });
        mLocClient.start();
    }

    /** The districts of the city, found through its region. */
    private void findCityPlaces(String city) {
        // A fix without a city name leaves only the current-position row.
        if (TextUtils.isEmpty(city)) {
            return;
        }
        mAddressInterface.regionName(city, new AddressInterface.onRegionNameFinished() {
            @Override
            public void regionName(String region_id) {
                // Chained inside the first callback because it needs the region_id that the first
                // lookup returns.
                mAddressInterface.getRegionList("3", region_id, new AddressInterface.onGetRegionListFinished() {
                    @Override
                    public void getRegionList(List<GetRegionListModel> list) {
                        // Appends without clearing; district rows get four elements and no
                        // district name.
                        for (GetRegionListModel m : list) {
                            mCityPlaces.add(new String[]{m.getName(), m.getLat(), m.getLng(), m.getRegion_id()});
                        }
                        show();
                    }
                });
            }
        });
    }

    /** The current position while the search is empty, and the places whose name holds the keyword. */
    private void show() {
        // Trimmed key. An empty key matches every name, since contains("") is true for any string.
        String key = editSearch.getText().toString().trim();
        mShown.clear();
        // The current-position row comes first, and only while the key is empty and a fix has
        // arrived. With key "区", only district names that contain 区 remain.
        if (key.isEmpty() && mHere != null) {
            mShown.add(mHere);
        }
        for (String[] p : mCityPlaces) {
            if (p[0].contains(key)) {
                mShown.add(p);
            }
        }
        mAdapter.clear();
        for (String[] p : mShown) {
            // The identity check prefixes only the current-position row; district names show as
            // they are.
            mAdapter.add(p == mHere ? "[当前位置] " + p[0] : p[0]);
        }
    }

    private void choose(String name, String lat, String lng, String region_id) {
        // Uses the same four keys as SelAddressAty2; apply() writes in the background.
        getSharedPreferences("city", MODE_PRIVATE).edit().putString("address", name).putString("latitude", lat)
                .putString("longitude", lng).putString("region_id", region_id).apply();
        ProjectCache.saveCityId(region_id);
        // Back in SelAddressAty, onResume sees the raised flag and closes that screen too.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the client in case the screen closes before any fix arrives.
        mLocClient.stop();
        super.onDestroy();
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_sel_address1;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected SelAddressAty1PresenterImpI getPresenter() {
        return new SelAddressAty1PresenterImpI();
    }

    @Override
    protected void requestData() {

    }

    /**
     * Every view routed here simply closes the screen.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
