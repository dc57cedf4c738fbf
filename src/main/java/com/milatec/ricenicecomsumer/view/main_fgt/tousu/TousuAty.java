/*
 * Shows a complaint form for one bill: a grid of reason labels the user can toggle, plus a
 * free-text box, which are submitted together. onCreate hides the action bar, attaches GridAdapter
 * to the grid and asks BillInterface for the reason labels; these replace the adapter's list when
 * they arrive. Selected positions live in the activity's mIntegers list. checkInt toggles them,
 * while isHasInt and GridAdapter.getReason read them. On submit, the combined reason text is sent
 * with the intent's bill_sn extra and the current user's member id, and the screen closes one
 * second after the reply message is shown.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.tousu;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.myinterface.BillInterface;
import com.milatec.ricenicecomsumer.util.MyGridView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class TousuAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.add_address_tv)
    TextView mAddAddressTv;
    @BindView(R.id.my_grid_view)
    MyGridView mMyGridView;
    @BindView(R.id.complain_content)
    EditText mComplainContent;
    @BindView(R.id.submit_fbtn)
    FButton mSubmitFbtn;
    private BillInterface mBillInterface;
    private GridAdapter mAdapter;
    /**
     * Selected grid positions in the order they were tapped; checkInt keeps each position at most
     * once, so this list works as an ordered set.
     */
    private List<Integer> mIntegers = new ArrayList<>();

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_tousu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The rest of this method relies on mMyGridView being bound here and on initialized()
        // having run, since that is the only place mBillInterface is assigned.
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        mAdapter = new GridAdapter();
        mMyGridView.setAdapter(mAdapter);
        showProgress();
        // The reason labels load asynchronously; until the callback fires the grid shows no rows,
        // and replace then hands the received list to the adapter as is.
        mBillInterface.complainDesc(new BillInterface.onComplainDescFinished() {
            @Override
            public void complainDesc(List<String> mList) {
                mAdapter.replace(mList);
            }
        });
    }

    @Override
    protected void initialized() {
        mBillInterface = new BillInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @OnClick({R.id.go_back_btn, R.id.submit_fbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.submit_fbtn:
                // The toast shows the same text that is sent below: the selected labels followed
                // by the typed content.
                showToast(mAdapter.getReason());
                showProgress();
                // bill_sn comes from the launching intent; if that extra is absent, getStringExtra
                // yields null and null is passed on.
                mBillInterface.complain(getIntent().getStringExtra("bill_sn"), DataSet.getInstance().getUser().getMember_id(),
                        mAdapter.getReason(), new BillInterface.onComplainFinished() {
                            @Override
                            public void complain(String msg) {
                                showToast(msg);
                                // Waits 1000 ms after showing the reply, so the message is visible
                                // before finish closes the screen.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1000);
                            }
                        });
                break;
        }
    }

    /**
     * Toggles position i: removes its first match and returns, or appends i if there is none. For
     * example, mIntegers [2, 0] with checkInt(0) becomes [2], and then checkInt(5) gives [2, 5].
     */
    public void checkInt(int i) {
        for (int x = 0; x < ListUtils.getSize(mIntegers); x++) {
            // The Integer is unboxed for the comparison, so values match by number rather than by
            // object identity.
            if (mIntegers.get(x) == i) {
                // remove with an int argument removes by index, which is correct here because x is
                // the index of the match, not its value.
                mIntegers.remove(x);
                return;
            }
        }
        mIntegers.add(i);
    }

    /**
     * Linear scan over the selected positions; true only if pos is among them.
     */
    public boolean isHasInt(int pos) {
        for (int x = 0; x < ListUtils.getSize(mIntegers); x++) {
            if (mIntegers.get(x) == pos) {
                return true;
            }
        }
        return false;
    }


    /**
     * An inner, non-static class, so it reads the activity's mIntegers and mComplainContent
     * directly; the positions it uses are indexes into mList.
     */
    public class GridAdapter extends BaseAdapter {

        /**
         * Starts empty, so getCount returns 0 before the labels arrive.
         */
        private List<String> mList = new ArrayList<>();

        /**
         * Concatenates each selected label followed by a space, in tap order rather than grid
         * order, then appends the typed text. With labels [Late, Rude, Cold], mIntegers [2, 0] and
         * typed "x", the result is "Cold Late x"; with nothing selected or typed it is the empty
         * string. Every stored position must be a valid index into the current mList.
         */
        public String getReason() {
            String reason = "";
            for (int i = 0; i < ListUtils.getSize(mIntegers); i++) {
                reason = reason + mList.get(mIntegers.get(i)) + " ";
            }
            reason = reason + mComplainContent.getText().toString();
            return reason;
        }

        @Override
        public int getCount() {
            return ListUtils.getSize(mList);
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder mViewHolder;
            // Row views are recycled: a new row is inflated and its ViewHolder stored as the tag,
            // while a reused row fetches its holder from the tag.
            if (view == null) {
                view = LayoutInflater.from(TousuAty.this).inflate(R.layout.listitem_aty_complain_or_refund, viewGroup, false);
                mViewHolder = new ViewHolder(view);
                view.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) view.getTag();
            }
            mViewHolder.mCaseTv.setText(mList.get(i));

            // The check icon is recomputed on every bind, because a recycled row may still show
            // the state of its previous position.
            if (isHasInt(i)) {
                mViewHolder.mCaseTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_xuanzhong, 0, 0, 0);
            } else {
                mViewHolder.mCaseTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_weixuanzhong, 0, 0, 0);
            }

            // A fresh listener is set on each bind, so it captures the current position i and not
            // the one the recycled row first showed. After toggling, notifyDataSetChanged redraws
            // every row so the icons follow mIntegers.
            mViewHolder.mCaseTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkInt(i);
                    notifyDataSetChanged();
                }
            });

            return view;
        }


        /**
         * Keeps the passed list itself, not a copy, so later changes made by the caller show up
         * here. mIntegers is not cleared, so earlier selections point at the same positions in the
         * new list.
         */
        public void replace(List<String> mList) {
            this.mList = mList;
            notifyDataSetChanged();
        }

        public class ViewHolder {
            @BindView(R.id.case_tv)
            TextView mCaseTv;

            /**
             * ButterKnife.bind fills mCaseTv through TousuAty$GridAdapter$ViewHolder_ViewBinding,
             * so it must run before getView sets the text.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                AutoUtils.auto(view);
            }
        }


    }


}
