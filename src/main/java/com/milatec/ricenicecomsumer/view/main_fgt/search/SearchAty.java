/*
 * Search landing screen with three ways in: tags from SearchInterface.index, rows of the saved
 * history, and the search action of location_edt. All three go through search. It trims the word,
 * rejects it when empty, stores it in the "records" table, and starts the chosen screen with the
 * word as "dismch_name". Tags open DelicacyModelAty and the other two open SearchResultAty. The
 * history is reread from the table in onResume and after clearing, and one mHelper serves every
 * table access until onDestroy closes it.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.search;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.view.flowlayout.FlowLayout;
import cn.zero.android.common.view.flowlayout.TagAdapter;
import cn.zero.android.common.view.flowlayout.TagFlowLayout;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.model.search.ContentModel;
import com.milatec.ricenicecomsumer.myinterface.SearchInterface;
import com.milatec.ricenicecomsumer.util.RecordSqlHelper;
import com.milatec.ricenicecomsumer.view.main_fgt.main_model.DelicacyModelAty;
import com.milatec.ricenicecomsumer.view.main_fgt.search.searchresult.SearchResultAty;

import java.util.ArrayList;
import java.util.List;

/**
 * The home search: hot words (Search/index; a word opens its merchants with the sort bar), my
 * search history (kept on the phone, newest first) and a merchant name typed in location_edt
 * (IME search opens SearchResultAty).
 */
public class SearchAty extends BaseAty<SearchAtyView, SearchAtyPresenterImpI> implements SearchAtyView {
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

    private RecordSqlHelper mHelper;
    /**
     * Backing list of mHistoryAdapter. It is refilled in place, never reassigned, so the adapter
     * keeps seeing the same object and a row click at position n reads the word drawn there.
     */
    private final List<String> history = new ArrayList<>();
    private ArrayAdapter<String> mHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        mHistoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, history);
        llv.setAdapter(mHistoryAdapter);
        llv.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // History rows always open SearchResultAty, and searching again also moves the
                // word to the top on the next reread.
                search(history.get(position), SearchResultAty.class);
            }
        });
        locationEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Other actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(locationEdt.getText().toString(), SearchResultAty.class);
                    return true;
                }
                return false;
            }
        });
        // Tags are requested once per creation. Their adapter and click listener are set only when
        // the reply arrives, so until then the tag area shows nothing.
        new SearchInterface().index(new SearchInterface.onIndexFinished() {
            @Override
            public void index(final List<ContentModel> data) {
                tagFlowLayout.setAdapter(new TagAdapter<ContentModel>(data) {
                    @Override
                    public View getView(FlowLayout parent, int position, ContentModel contentModel) {
                        TextView tv = new TextView(SearchAty.this);
                        tv.setText(contentModel.getContent());
                        // These padding values are raw pixels, not dp.
                        tv.setPadding(24, 12, 24, 12);
                        tv.setBackgroundColor(Color.parseColor("#F2F2F2"));
                        return tv;
                    }
                });
                tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // data is the list captured from this reply, so position maps to the same
                        // tag that was drawn.
                        search(data.get(position).getContent(), DelicacyModelAty.class);
                        return true;
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereading here, not only at creation, picks up the word stored by the search that opened
        // the next screen.
        showHistory();
    }

    @Override
    protected void onDestroy() {
        mHelper.close();
        super.onDestroy();
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_search;
    }

    @Override
    protected void initialized() {
        // mHelper is made here and used by search, showHistory, the clear action and onDestroy.
        mHelper = new RecordSqlHelper(this);
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected SearchAtyPresenterImpI getPresenter() {
        return new SearchAtyPresenterImpI();
    }

    @OnClick({R.id.go_back_btn, R.id.cancel_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.cancel_tv:
                // A null where clause deletes every row. The reread that follows hides both
                // history sections.
                mHelper.getWritableDatabase().delete("records", null, null);
                showHistory();
                break;
        }
    }

    /** Keeps the word as the newest history entry and opens the merchants that match it. */
    private void search(String word, Class<?> screen) {
        // Trimming first means "  noodles " is stored and sent as "noodles". A blank entry shows
        // the toast and leaves the table untouched.
        word = word.trim();
        if (word.isEmpty()) {
            showToast("请输入商家名称");
            return;
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // Deleting any row with the same name first keeps one row per word. Searching a word twice
        // leaves a single entry, placed by its new insert.
        db.delete("records", "name = ?", new String[]{word});
        ContentValues values = new ContentValues();
        values.put("name", word);
        db.insert("records", null, values);
        // Both target screens read the word from the "dismch_name" extra.
        Bundle bundle = new Bundle();
        bundle.putString("dismch_name", word);
        startActivity(screen, bundle);
    }

    private void showHistory() {
        history.clear();
        // Rows come back ordered by id descending, and only the name column is read.
        Cursor cursor = mHelper.getReadableDatabase().query("records", new String[]{"name"}, null, null, null, null, "id desc");
        while (cursor.moveToNext()) {
            history.add(cursor.getString(0));
        }
        cursor.close();
        mHistoryAdapter.notifyDataSetChanged();
        // With no rows, both the history block and its clear row are hidden. One or more rows
        // shows both.
        history_ll.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        cancel_ll.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
