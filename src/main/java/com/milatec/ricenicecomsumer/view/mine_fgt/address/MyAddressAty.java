/*
 * Shows the member's saved delivery addresses and acts on them. load() fetches the list into mList
 * and refreshes AddressAdapter, which draws each row and wires its default, edit and delete
 * buttons. The default and delete buttons call the server and then call load() again. onResume
 * calls load(), so the list is fetched on first show and after every return. When the screen is
 * opened with the commit extra, a row tap ends the screen with that address as its result.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.address;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.address.IndexModel;
import com.milatec.ricenicecomsumer.myinterface.AddressInterface;
import com.milatec.ricenicecomsumer.view.mine_fgt.address.addoreditaddress.AddOrEditAddressAty;

import java.util.ArrayList;
import java.util.List;

/**
 * My delivery addresses: set default, edit, delete, add. Started with extra commit "1" (from
 * CommitOrderAty, request 953) a row tap hands the address back and closes.
 */
public class MyAddressAty extends BaseAty {
    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.address_lv)
    ListView mAddressLv;
    @BindView(R.id.add_address_tv)
    TextView mAddAddressTv;
    /**
     * Created in initialized(), not where it is declared; load() uses it, so it must be set before
     * the first onResume.
     */
    private AddressInterface mAddressInterface;
    /**
     * Read directly by the adapter and the row click; load() refills it in place, so the adapter
     * keeps the same list.
     */
    private final List<IndexModel> mList = new ArrayList<>();
    private final AddressAdapter mAdapter = new AddressAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        mAddressLv.setAdapter(mAdapter);
        mAddressLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without that extra a row tap does nothing, though the buttons inside the row
                // still work.
                if (!TextUtils.equals("1", getIntent().getStringExtra("commit"))) {
                    return;
                }
                IndexModel m = mList.get(position);
                Intent intent = new Intent();
                // Six address fields go back as separate extras, each under its field name, for
                // the caller to read from the result.
                intent.putExtra("address_id", m.getAddress_id());
                intent.putExtra("ress", m.getRess());
                intent.putExtra("name", m.getName());
                intent.putExtra("tel", m.getTel());
                intent.putExtra("region_id", m.getRegion_id());
                intent.putExtra("local", m.getLocal());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    // AddOrEditAddressAty closes without a result, so the list reloads on every return.
    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        mAddressInterface.index(DataSet.getInstance().getUser().getMember_id(), new AddressInterface.onIndexFinished() {
            @Override
            public void index(List<IndexModel> datas) {
                // Cleared and refilled rather than reassigned, because the adapter reads mList
                // directly; a null answer shows an empty list.
                mList.clear();
                if (datas != null) {
                    mList.addAll(datas);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_address;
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

    @OnClick({R.id.go_back_btn, R.id.add_address_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.add_address_tv:
                Bundle bundle = new Bundle();
                // Flag "1" opens the form for a new address; the edit button passes "2" with an
                // address_id.
                bundle.putString("flag", "1");
                startActivity(AddOrEditAddressAty.class, bundle);
                break;
            default:
                break;
        }
    }

    private class AddressAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, since the addresses have no numeric id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so every text and listener below is set again for each position.
            // This keeps a reused row from showing the previous address's values.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.listitem_my_address, parent, false);
            }
            final IndexModel m = mList.get(position);
            // Read once per row and captured by the default and delete listeners.
            final String memberId = DataSet.getInstance().getUser().getMember_id();
            // type "0" is 女士, any other value 先生, as AddOrEditAddressAty reads it.
            ((TextView) convertView.findViewById(R.id.name_tv)).setText(m.getName() + (TextUtils.equals("0", m.getType()) ? " 女士" : " 先生"));
            ((TextView) convertView.findViewById(R.id.phone_tv)).setText(m.getTel());
            ((TextView) convertView.findViewById(R.id.address_tv)).setText(m.getLocal() + " " + m.getRess());
            TextView defaultTv = (TextView) convertView.findViewById(R.id.default_tv);
            // def_address "1" marks the default address with the selected icon; any other value
            // gets the plain icon.
            defaultTv.setCompoundDrawablesWithIntrinsicBounds(TextUtils.equals("1", m.getDef_address()) ? R.drawable.btn_mrdz_s : R.drawable.btn_mrdz, 0, 0, 0);
            defaultTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the server answers, its message is shown and the list reloads, so the
                    // default icon moves to the new row.
                    mAddressInterface.toDefault(memberId, m.getAddress_id(), new AddressInterface.onToDefaultFinished() {
                        @Override
                        public void toDefault(String message) {
                            showToast(message);
                            load();
                        }
                    });
                }
            });
            convertView.findViewById(R.id.edit_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "2");
                    bundle.putString("address_id", m.getAddress_id());
                    startActivity(AddOrEditAddressAty.class, bundle);
                }
            });
            convertView.findViewById(R.id.delete_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion runs only after the user confirms; the cancel button has no
                    // listener.
                    showDialog(null, "确定删除该地址？", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // After the server answers, its message is shown and load() refetches
                            // the list, so the deleted row disappears.
                            mAddressInterface.toDelete(memberId, m.getAddress_id(), new AddressInterface.onToDeleteFinished() {
                                @Override
                                public void toDelete(String message) {
                                    showToast(message);
                                    load();
                                }
                            });
                        }
                    }, null);
                }
            });
            return convertView;
        }
    }
}
