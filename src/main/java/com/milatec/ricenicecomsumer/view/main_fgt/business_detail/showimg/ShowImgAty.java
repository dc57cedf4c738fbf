/*
 * Shows a list of picture URLs, passed in the "pictures" extra, as a grid of image cells.
 * PicAdapter turns each URL into one grid_pic cell and loads the image from that URL, with a
 * placeholder drawable shown until it arrives. At creation the activity hides its action bar and
 * sets the adapter once. Other screens reuse PicAdapter for their own URL lists, and the back
 * action ends the activity.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.showimg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.util.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家实景: the shop's photos from the extra "pictures".
 */
public class ShowImgAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.gridview)
    MyGridView mGridview;

    /**
     * A grid of image URLs, one grid_pic cell each.
     */
    public static class PicAdapter extends BaseAdapter {
        private final List<String> mUrls;

        public PicAdapter(List<String> urls) {
            // A null list becomes an empty one, so getCount returns 0 and the grid is blank. A
            // given list is kept as it is, not copied.
            mUrls = urls == null ? new ArrayList<String>() : urls;
        }

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public Object getItem(int position) {
            return mUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A new cell is inflated only when there is no recycled convertView. It gets the
                // parent's layout params but is not attached to the parent here.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_pic, parent, false);
            }
            // The image is set on every bind, including reused cells, so a recycled cell shows the
            // URL for its new position. Drawable a_1 stands in until the image loads.
            ImageLoader.loadUrl2Image(parent.getContext(), mUrls.get(position), (ImageView) convertView.findViewById(R.id.pic), R.drawable.a_1);
            return convertView;
        }
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        mActionBar.hide();
        // The extra may be absent. PicAdapter turns that null into an empty grid.
        mGridview.setAdapter(new PicAdapter(getIntent().getStringArrayListExtra("pictures")));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_show_img;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {
    }

    public void onViewClicked() {
        finish();
    }
}
