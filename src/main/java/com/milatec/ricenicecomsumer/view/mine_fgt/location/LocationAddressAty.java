/*
 * Lets the user pick a place near their position. onCreate sets up the list and its tap handler,
 * then starts a location request. The first fix centres the map and becomes the first place; when
 * its city is known, it also starts two chained requests that append the city's districts. Places
 * live in mPlaces and their addresses in mAdapter, both added by addPlace, so one list position
 * indexes both. A tap returns that place as string extras with RESULT_OK and closes the screen.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.location;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.model.address.GetRegionListModel;
import com.milatec.ricenicecomsumer.myinterface.AddressInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The map point picker (request 1347 of AddOrEditAddressAty): locates the user, centres the map on
 * the fix and lists the fix and the districts of its city. A tap hands back address, latitude,
 * longitude and district.
 */
public class LocationAddressAty extends BaseAty implements BDLocationListener {
    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.address_lv)
    ListView mAddressLv;
    private LocationClient mLocClient;
    private AddressInterface mAddressInterface;
    // Each place: address, latitude, longitude, district.
    private final List<String[]> mPlaces = new ArrayList<>();
    /**
     * Holds only the address strings, in the same order as mPlaces.
     */
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        mAddressLv.setAdapter(mAdapter);
        mAddressLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String[] place = mPlaces.get(position);
                Intent intent = new Intent();
                intent.putExtra("address", place[0]);
                // Latitude and longitude go back as strings, e.g. 31.2 becomes "31.2", so the
                // receiver must read them with getStringExtra.
                intent.putExtra("latitude", place[1]);
                intent.putExtra("longitude", place[2]);
                intent.putExtra("district", place[3]);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Enables the my-location layer that setMyLocationData later feeds.
        mMapView.getMap().setMyLocationEnabled(true);
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        // bd09ll asks for coordinates in the Baidu lat/lng system that the map uses, so the fix
        // can centre the map without conversion.
        option.setCoorType("bd09ll");
        // Needed for getAddrStr, getCity and getDistrict to be filled in the fix.
        option.setIsNeedAddress(true);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // mMapView is nulled in onDestroy, so a fix that arrives after destruction is dropped
        // here.
        if (location == null || mMapView == null) {
            return;
        }
        // Stopping after the first fix keeps later fixes from recentring the map and adding the
        // fix again.
        mLocClient.stop();
        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
        mMapView.getMap().setMyLocationData(new MyLocationData.Builder().latitude(ll.latitude).longitude(ll.longitude).build());
        mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(ll));
        addPlace(location.getAddrStr(), ll.latitude, ll.longitude, location.getDistrict());
        final String city = location.getCity();
        // With no city, only the fix itself is listed.
        if (TextUtils.isEmpty(city)) {
            return;
        }
        // The city's districts as further places, each at its centre.
        mAddressInterface.regionName(city, new AddressInterface.onRegionNameFinished() {
            @Override
            public void regionName(String region_id) {
                // The region_id from the first reply is the parent for the region list; each
                // district's lat and lng strings are parsed to doubles, then stored back as
                // strings by addPlace.
                mAddressInterface.getRegionList("3", region_id, new AddressInterface.onGetRegionListFinished() {
                    @Override
                    public void getRegionList(List<GetRegionListModel> list) {
                        for (GetRegionListModel m : list) {
                            addPlace(city + m.getName(), Double.parseDouble(m.getLat()), Double.parseDouble(m.getLng()), m.getName());
                        }
                    }
                });
            }
        });
    }

    /**
     * The only method that adds entries, so mPlaces and mAdapter keep the same length and order.
     */
    private void addPlace(String address, double lat, double lng, String district) {
        mPlaces.add(new String[]{address, String.valueOf(lat), String.valueOf(lng), district});
        mAdapter.add(address);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Baidu's MapView needs the activity lifecycle forwarded to it.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates before the map is destroyed; mMapView is then nulled so that
        // onReceiveLocation returns early.
        mLocClient.stop();
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_location_address;
    }

    @Override
    protected void initialized() {
        mAddressInterface = new AddressInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @OnClick(R.id.go_back_btn)
    public void onViewClicked(View view) {
        finish();
    }
}
