/*
 * Collects a recipient name, phone, gender, map-picked location and detail line, then sends them
 * through AddressInterface as a new address or as an edit of an existing one. The "flag" intent
 * extra chooses which: "1" adds, "2" edits. In edit mode, onCreate fetches the stored address and
 * copies it into both the string fields and the views. The location picker's result in
 * onActivityResult updates the location fields and looks up region_id, while onViewClicked toggles
 * the gender and default flags and finally submits. The string fields are the shared state and are
 * read only at submit time, so whatever the last fetch, pick or toggle wrote is what gets sent.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.address.addoreditaddress;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.address.GetDetailModel;
import com.milatec.ricenicecomsumer.myinterface.AddressInterface;
import com.milatec.ricenicecomsumer.view.mine_fgt.location.LocationAddressAty;

public class AddOrEditAddressAty extends BaseAty {
    /**
     * Assigned only in initialized(); every network call on this screen goes through it.
     */
    private AddressInterface mAddressInterface;
    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.add_address_tv)
    TextView mAddAddressTv;
    @BindView(R.id.name_tv)
    EditText mNameTv;
    @BindView(R.id.man_tv)
    TextView mManTv;
    @BindView(R.id.woman_tv)
    TextView mWomanTv;
    @BindView(R.id.phone_edt)
    EditText mPhoneEdt;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.detail_tv)
    EditText mDetailTv;
    @BindView(R.id.default_tv)
    TextView mDefaultTv;
    /**
     * Shows the add or edit title chosen from the flag in onCreate.
     */
    @BindView(R.id.address_title_tv)
    TextView address_title_tv;
    //区域ID
    private String region_id = "0";
    //纬度
    private String lat = "0";
    //经度
    private String lng = "0";
    //地址
    private String local = "";
    //默认
    private String def = "0";
    //性别 0:女，1:男
    private String type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views and mAddressInterface are used right after super.onCreate returns, so
        // both must already be set up by then.
        mActionBar.hide();
        changeWhiteStatusBar();
        // The same flag is read again at submit time. Any value other than "1" or "2" leaves the
        // layout's title in place, and the submit button then sends neither an add nor an edit.
        if (TextUtils.equals("1", getIntent().getStringExtra("flag"))) {
            address_title_tv.setText("添加地址");
        } else if (TextUtils.equals("2", getIntent().getStringExtra("flag"))) {
            address_title_tv.setText("修改地址");
            // In edit mode the record fetched by member id and address_id overwrites the "0"/"1"
            // defaults, so submitting an unchanged form sends the stored values back.
            mAddressInterface.getDetail(DataSet.getInstance().getUser().getMember_id(), getIntent().getStringExtra("address_id"), new AddressInterface.onGetDetailFinished() {
                @Override
                public void getDetail(GetDetailModel detailModel) {
                    // lat, lng, region_id and def have no input view, so these fields are the only
                    // place their values are kept until submit.
                    region_id = detailModel.getRegion_id();
                    lat = detailModel.getLat();
                    lng = detailModel.getLng();
                    local = detailModel.getLocal();
                    def = detailModel.getDef_address();
                    type = detailModel.getType();
                    mAddressTv.setText(local);
                    mDetailTv.setText(detailModel.getRess());
                    mPhoneEdt.setText(detailModel.getTel());
                    mNameTv.setText(detailModel.getName());
                    // The icons mirror the flags: btn_mrdz_s marks the option that is on and
                    // btn_mrdz the one that is off. A def of "0" shows the default option as off.
                    if (TextUtils.equals("0", def)) {
                        mDefaultTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mrdz, 0, 0, 0);
                    } else {
                        mDefaultTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mrdz_s, 0, 0, 0);
                    }
                    // A type of "0" lights woman and any other value lights man, which matches the
                    // 0 = woman, 1 = man rule on the field.
                    if (TextUtils.equals("0", type)) {
                        mManTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mrdz, 0, 0, 0);
                        mWomanTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mrdz_s, 0, 0, 0);
                    } else {
                        mManTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mrdz_s, 0, 0, 0);
                        mWomanTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mrdz, 0, 0, 0);
                    }
                }
            });
        }

    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_add_or_edit_address;
    }

    @Override
    protected void initialized() {
        // onCreate's edit branch calls mAddressInterface right after super.onCreate, so this
        // assignment must already have run by that point.
        mAddressInterface = new AddressInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        // There is no presenter; this screen calls AddressInterface directly.
        return null;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick started with request code 1347 from address_ll changes the
        // location. A cancelled pick keeps the previous values.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1347) {
                local = data.getStringExtra("address");
                lng = data.getStringExtra("longitude");
                lat = data.getStringExtra("latitude");
                mAddressTv.setText(data.getStringExtra("address"));

                // region_id keeps its old value until regionName reports the id for the returned
                // district. A submit made before that callback arrives sends the previous id, for
                // example "0" on a new address.
                showProgress();
                mAddressInterface.regionName(data.getStringExtra("district"),new AddressInterface.onRegionNameFinished() {
                    @Override
                    public void regionName(String regionId) {
                        region_id = regionId;
                    }
                });
            }
        }
    }

    @OnClick({R.id.default_tv, R.id.go_back_btn, R.id.woman_tv, R.id.man_tv, R.id.address_ll, R.id.add_address_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.add_address_tv:
                // Both branches send the current field values together with the text of the three
                // edit boxes exactly as typed. The edit branch also passes address_id from the
                // intent.
                showProgress();
                if (TextUtils.equals("1", getIntent().getStringExtra("flag"))) {
                    mAddressInterface.toCreate(DataSet.getInstance().getUser().getMember_id(),
                            region_id, local,
                            mDetailTv.getText().toString(),
                            mPhoneEdt.getText().toString(),
                            mNameTv.getText().toString(),
                            lat, lng, def, type, new AddressInterface.onToCreateFinished() {
                                @Override
                                public void toCreate(String message) {
                                    showToast(message);
                                    // Closing the screen 1000 ms after the toast leaves time for
                                    // the server message to be read.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            finish();
                                        }
                                    }, 1000);
                                }
                            });
                } else if (TextUtils.equals("2", getIntent().getStringExtra("flag"))) {
                    mAddressInterface.toEdit(DataSet.getInstance().getUser().getMember_id(), getIntent().getStringExtra("address_id"), region_id, local,
                            mDetailTv.getText().toString(),
                            mPhoneEdt.getText().toString(),
                            mNameTv.getText().toString(),
                            lat, lng, def, type, new AddressInterface.onToEditFinished() {
                                @Override
                                public void toEdit(String message) {
                                    showToast(message);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            finish();
                                        }
                                    }, 1000);
                                }
                            });
                }
                break;
            case R.id.woman_tv:
                // Gender works as a radio pair: choosing one side sets type and switches the other
                // side's icon off.
                type = "0";
                mManTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mrdz, 0, 0, 0);
                mWomanTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mrdz_s, 0, 0, 0);
                break;
            case R.id.man_tv:
                type = "1";
                mManTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mrdz_s, 0, 0, 0);
                mWomanTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mrdz, 0, 0, 0);
                break;
            case R.id.address_ll:
                // The request code must match the one checked in onActivityResult, or the picked
                // location is ignored.
                startActivityForResult(LocationAddressAty.class, null, 1347);
                break;
            case R.id.default_tv:
                // Toggles def between "0" and "1". A fetched value other than "0" counts as on, so
                // the first tap turns it into "0".
                if (TextUtils.equals("0", def)) {
                    def = "1";
                    mDefaultTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mrdz_s, 0, 0, 0);
                } else {
                    def = "0";
                    mDefaultTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mrdz, 0, 0, 0);
                }
                break;
            default:
                break;
        }
    }
}
