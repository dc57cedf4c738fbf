/*
 * Lets the user report a merchant with text and pictures. The grid shows one cell per uploaded
 * picture plus a trailing add tile. Tapping the add tile requests storage permission with code
 * 288, and onPicSuccess then opens image selection. A result with code 2083 uploads the first
 * chosen path, and the upload callback appends the path and returned id to two parallel lists and
 * refreshes the grid. The submit button sends the merchant id, member id, text and comma-joined
 * picture ids, shows the reply as a toast and closes the screen a second later.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.report;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.permission.PermissionSuccess;
import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.myinterface.DismchInterface;
import com.milatec.ricenicecomsumer.myinterface.UpDownLoadInterface;
import com.milatec.ricenicecomsumer.util.MyGridView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报商家
 */
public class ReportAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.edt)
    EditText mEdt;
    @BindView(R.id.gridview)
    MyGridView mGridview;
    @BindView(R.id.fbtn)
    FButton mFbtn;
    private UpDownLoadInterface mUpDownLoadInterface;
    private GridAdapter mGridAdapter;
    /**
     * Local paths shown in the grid, index-aligned with mlist_id; the two lists are only added to
     * together, in the upload callback.
     */
    private List<String> mlist = new ArrayList<>();
    /**
     * Server picture ids in the same order as mlist, joined by getPicIds for the report.
     */
    private List<String> mlist_id = new ArrayList<>();
    private DismchInterface mDismchInterface;

    public class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One cell per picture plus the add tile, so with no pictures the grid shows just the
            // add tile.
            return ListUtils.getSize(mlist) + 1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the holder stored as the tag of a recycled cell and inflates a new cell only
            // when none is given.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(ReportAty.this).inflate(R.layout.grid_pic, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The last position is always the add tile; with two pictures the count is 3, so
            // position 2 is the add tile.
            if (position == getCount() - 1) {
                ImageLoader.loadUrl2Image(ReportAty.this, "", holder.mPic, R.drawable.btn_addphoto);
                // The listener is set on every bind because cells are recycled. Picture cells get
                // an empty listener, so a cell that was once the add tile stops requesting
                // permission.
                holder.mPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The code 288 must match the @PermissionSuccess request code on
                        // onPicSuccess for the picker to open.
                        requestPermissions(288
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                });
            } else {
                // Positions below the add tile map directly onto mlist indices, with a_1 as the
                // placeholder image.
                ImageLoader.loadUrl2Image(ReportAty.this, mlist.get(position), holder.mPic, R.drawable.a_1);
                holder.mPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

            }
            return convertView;

        }

        public class ViewHolder {
            @BindView(R.id.pic)
            ImageView mPic;

            /**
             * Binding fills mPic through the generated holder binding; AutoUtils then applies its
             * sizing to the inflated cell.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                AutoUtils.auto(view);
            }
        }
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_report;
    }

    @Override
    protected void initialized() {
        // Both helpers are used later, the upload one in onActivityResult and the merchant one for
        // the report submit.
        mUpDownLoadInterface = new UpDownLoadInterface();
        mDismchInterface =new DismchInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        // The adapter reads mlist directly, so calling notifyDataSetChanged after a list change is
        // enough to redraw.
        mGridAdapter = new GridAdapter();
        mGridview.setAdapter(mGridAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores any result that is not OK or not request code 2083.
        if (resultCode == Activity.RESULT_OK && requestCode == 2083) {
            // Only the first selected path is used, so each pick adds at most one picture.
            final String path = getSelectImagePath(data).get(0);
            showProgress();
            mUpDownLoadInterface.upload(path, new UpDownLoadInterface.onUploadFinished() {
                @Override
                public void upload(String pic_id) {
                    // Path and id are appended only once the upload returns a pic_id, which keeps
                    // both lists the same length.
                    mlist.add(path);
                    mlist_id.add(pic_id);
                    mGridAdapter.notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * Runs when the permission requested with code 288 is granted.
     */
    @PermissionSuccess(requestCode = 288)
    private void onPicSuccess() {
        startSelectSignImageAty();
    }

    @OnClick({R.id.go_back_btn, R.id.fbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.fbtn:
                showProgress();
                // Sends the merchant id, member id, typed text and the comma-joined picture ids
                // from getPicIds. Empty text or no pictures are passed as they are.
                mDismchInterface.report(getIntent().getStringExtra("dismch_id"), DataSet.getInstance().getUser().getMember_id()
                        , mEdt.getText().toString(), getPicIds(), new DismchInterface.onReportFinished() {
                            @Override
                            public void report(String info) {
                                // Shows the server's reply, then posts finish on a Handler tied to
                                // the looper of the thread running this callback, 1000 ms later.
                                showToast(info);
                                Handler handler = new Handler();
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                };
                                handler.postDelayed(runnable, 1000);

                            }
                        });
                break;
        }
    }

    /**
     * Joins the ids with commas and no trailing comma: "7", "9", "15" gives "7,9,15", one id gives
     * just that id, and an empty list gives "".
     */
    public String getPicIds() {
        String s = "";
        for (int i = 0; i < ListUtils.getSize(mlist_id); i++) {
            if (i==ListUtils.getSize(mlist_id)-1){
                s = s + mlist_id.get(i);
            }else {
                s = s + mlist_id.get(i) +",";
            }

        }
        return s;
    }
}
