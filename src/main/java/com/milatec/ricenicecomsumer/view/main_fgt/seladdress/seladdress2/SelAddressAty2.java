/*
 * Lists the user's saved addresses for choosing the delivery location, with a search box that
 * filters them. onResume fetches the full list into mAll. show() rebuilds mShown and the adapter
 * from mAll and the current search text, keeping them in the same order so a tapped position picks
 * the matching address. A tap stores that address's local name, coordinates and region, passes the
 * region to ProjectCache.saveCityId, and closes the screen.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress.seladdress2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.config.ProjectCache;
import com.milatec.ricenicecomsumer.model.address.IndexModel;
import com.milatec.ricenicecomsumer.myinterface.AddressInterface;
import com.milatec.ricenicecomsumer.view.mine_fgt.address.addoreditaddress.AddOrEditAddressAty;

import java.util.ArrayList;
import java.util.List;

/**
 * Choose the delivery location from my addresses (the search box filters them). The chosen
 * address's place name, position and region go to the "city" preferences and the screen closes.
 */
public class SelAddressAty2 extends BaseAty<SelAddressAty2View, SelAddressAty2PresneterImpI> implements SelAddressAty2View {
    ImageView goBackBtn;
    TextView addAddressTv;
    EditText searchEdt;
    ImageView cancelImg;
    LinearListView llv;
    private final AddressInterface mAddressInterface = new AddressInterface();
    /**
     * Full list from the last fetch; replaced on every resume.
     */
    private final List<IndexModel> mAll = new ArrayList<>();
    /**
     * Filtered rows in adapter order.
     */
    private final List<IndexModel> mShown = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        llv.setAdapter(mAdapter);
        llv.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // The position indexes mShown, which show() fills in step with the adapter.
                IndexModel m = mShown.get(position);
                // Stores getLocal() under "address", not the street detail from getRess(), using
                // the same keys as SelAddressAty1.
                getSharedPreferences("city", MODE_PRIVATE).edit().putString("address", m.getLocal()).putString("latitude", m.getLat())
                        .putString("longitude", m.getLng()).putString("region_id", m.getRegion_id()).apply();
                ProjectCache.saveCityId(m.getRegion_id());
                finish();
            }
        });
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters on every edit, using the list from the last fetch.
                show();
            }
        });
    }

    // The list reloads on return from adding an address.
    @Override
    protected void onResume() {
        super.onResume();
        // Fetches by the logged-in member's id. The callback replaces mAll, and a null answer
        // leaves the list empty.
        mAddressInterface.index(DataSet.getInstance().getUser().getMember_id(), new AddressInterface.onIndexFinished() {
            @Override
            public void index(List<IndexModel> datas) {
                mAll.clear();
                if (datas != null) {
                    mAll.addAll(datas);
                }
                show();
            }
        });
    }

    private void show() {
        // Leading and trailing spaces in the search text are ignored.
        String key = searchEdt.getText().toString().trim();
        mShown.clear();
        mAdapter.clear();
        for (IndexModel m : mAll) {
            // The filter matches the same text the row shows: name and phone, then local name and
            // street. Key "138" keeps every address whose text contains 138; key "" keeps them
            // all.
            String text = m.getName() + " " + m.getTel() + "\n" + m.getLocal() + " " + m.getRess();
            if (text.contains(key)) {
                mShown.add(m);
                mAdapter.add(text);
            }
        }
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_sel_address2;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected SelAddressAty2PresneterImpI getPresenter() {
        return new SelAddressAty2PresneterImpI();
    }

    @Override
    protected void requestData() {

    }

    public void onViewClicked(View view) {
        // Dispatches on the view id; any other id does nothing.
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.add_address_tv:
                Bundle bundle = new Bundle();
                // Flag "1", as in MyAddressAty's add button, opens the address form for a new
                // address.
                bundle.putString("flag", "1");
                startActivity(AddOrEditAddressAty.class, bundle);
                break;
            case R.id.cancel_img:
                // Clearing the text refilters through the watcher, so every address shows again.
                searchEdt.setText("");
                break;
            default:
                break;
        }
    }
}
