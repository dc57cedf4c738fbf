/*
 * Shows a shop's hot search words and the user's earlier searches, newest first. The hot words
 * come from SearchInterface.dismchSearch for the dismch_id extra, and the history from the
 * recordsforbusiness table. A word from any of three sources (the search key, a hot-word tag, a
 * history row) goes through search(), which rewrites the word's table row and opens
 * SearchInBusinessResultAty. mHelper is created in initialized and used by search, showHistory and
 * the clear action. The history is reread on every onResume, so a word searched here is listed
 * when the user comes back.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.searchinbusiness;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zero.android.common.view.flowlayout.FlowLayout;
import cn.zero.android.common.view.flowlayout.TagAdapter;
import cn.zero.android.common.view.flowlayout.TagFlowLayout;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.model.search.ContentModel;
import com.milatec.ricenicecomsumer.myinterface.SearchInterface;
import com.milatec.ricenicecomsumer.util.BusinessRecordSqlHelper;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.searchinbusinessresult.SearchInBusinessResultAty;

import java.util.ArrayList;
import java.util.List;

/**
 * 店内搜索: the shop's hot words, my earlier searches (kept in BusinessRecordSqlHelper's table), and the
 * search box. A word searched is kept once, newest first.
 */
public class SearchInBusinessAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView goBackBtn;
    @BindView(R.id.location_edt)
    EditText locationEdt;
    @BindView(R.id.tagflowlayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.llv)
    LinearListView llv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.history_ll)
    LinearLayout history_ll;
    @BindView(R.id.cancel_ll)
    LinearLayout cancel_ll;
    /**
     * Every database access on this screen goes through this helper.
     */
    private BusinessRecordSqlHelper mHelper;
    /**
     * Mirrors the table in the order shown, so a history row's position indexes straight into it.
     */
    private final List<String> mHistory = new ArrayList<>();

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        mActionBar.hide();
        locationEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or space-only input only shows a toast; the trimmed text is what is
                    // searched and stored.
                    if (TextUtils.isEmpty(locationEdt.getText().toString().trim())) {
                        showToast("请输入商品名称");
                    } else {
                        search(locationEdt.getText().toString().trim());
                    }
                    // Returning true consumes the search action; any other action is passed on.
                    return true;
                }
                return false;
            }
        });
        llv.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                search(mHistory.get(position));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showHistory();
    }

    /** Keeps the word (once) and opens the results, handing on the shop's extras. */
    private void search(String word) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // Deleting any earlier row for the word before inserting it keeps the word in the table
        // once.
        db.delete("recordsforbusiness", "name = ?", new String[]{word});
        db.execSQL("insert into recordsforbusiness(name) values(?)", new Object[]{word});
        // Copies every extra this screen was opened with, such as dismch_id, and adds goods_name,
        // so the results screen works on the same shop.
        Bundle bundle = new Bundle(getIntent().getExtras());
        bundle.putString("goods_name", word);
        startActivity(SearchInBusinessResultAty.class, bundle);
    }

    private void showHistory() {
        mHistory.clear();
        // Reread from the database each time, so a word stored by search() is listed once this
        // screen resumes.
        Cursor c = mHelper.getReadableDatabase().rawQuery("select name from recordsforbusiness order by id desc", null);
        while (c.moveToNext()) {
            mHistory.add(c.getString(0));
        }
        c.close();
        // A new ArrayAdapter each time gives the LinearListView the current rows.
        llv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mHistory));
        // The history header and the clear row are shown or hidden together, depending on whether
        // any history exists.
        history_ll.setVisibility(mHistory.isEmpty() ? View.GONE : View.VISIBLE);
        cancel_ll.setVisibility(mHistory.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_search_in_business;
    }

    @Override
    protected void initialized() {
        mHelper = new BusinessRecordSqlHelper(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {
        // The hot-word tags are built only when the callback delivers data; until then the flow
        // layout stays empty.
        new SearchInterface().dismchSearch(getIntent().getStringExtra("dismch_id"), new SearchInterface.onDismchSearchFinished() {
            @Override
            public void dismchSearch(List<ContentModel> data) {
                tagFlowLayout.setAdapter(new TagAdapter<ContentModel>(data) {
                    @Override
                    public View getView(FlowLayout parent, int position, ContentModel hotWord) {
                        TextView tv = (TextView) LayoutInflater.from(SearchInBusinessAty.this)
                                .inflate(R.layout.listitem_tagflow2, tagFlowLayout, false);
                        tv.setText(hotWord.getContent());
                        return tv;
                    }
                });
                tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // The tag's shown text, set from getContent, is the word that is searched.
                        search(((TextView) view).getText().toString());
                        return true;
                    }
                });
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.cancel_tv:
                // A null where clause deletes every row, and showHistory then hides the history
                // block.
                mHelper.getWritableDatabase().delete("recordsforbusiness", null, null);
                showHistory();
                break;
        }
    }
}
