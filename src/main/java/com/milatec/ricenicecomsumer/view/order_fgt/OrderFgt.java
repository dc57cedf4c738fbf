/*
 * Shows the signed-in member's orders in a list with pull-to-refresh and load-more, filtered by
 * three tabs, and turns each order's status code into its row's action buttons. A tab click sets
 * status and starts a refresh. onRefresh resets p to 1, onLoadMore raises it, and both call
 * doInterface, whose response passes through SwipeAdapter.replace into mIndexModels, the list the
 * fragment and adapter share. Row buttons either send cancel, receipt or dispaly through
 * mBillInterface and then reload, or open another screen with the order's bill_sn in a Bundle. The
 * list callback and the delayed refresh test mSwipe for null, because onDestroyView unbinds the
 * views.
 */
package com.milatec.ricenicecomsumer.view.order_fgt;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.shapeimageview.CircularImageView;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.bill.IndexModel;
import com.milatec.ricenicecomsumer.myinterface.BillInterface;
import com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui.NewTabActivity;
import com.milatec.ricenicecomsumer.view.main_fgt.payment.PaymentOrderAty;
import com.milatec.ricenicecomsumer.view.main_fgt.pingjia.PingjiaAty;
import com.milatec.ricenicecomsumer.view.main_fgt.tousu.TousuAty;
import com.milatec.ricenicecomsumer.view.main_fgt.tuikuan.TuikuanAty;
import com.milatec.ricenicecomsumer.view.order_fgt.map_order_detail.MapOrderDetailAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class OrderFgt extends BaseFragment implements OnRefreshListener,OnLoadMoreListener  {
    /**
     * Each tab (ll1, ll2, ll3) has a label and an underline, and onViewClicked restyles all three
     * together. ButterKnife fills these fields in onCreateView.
     */
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.ll1)
    LinearLayout mLl1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.ll2)
    LinearLayout mLl2;
    /**
     * Order list with swipe refresh and load-more. Both listeners are this fragment, set in
     * onCreateFragment.
     */
    @BindView(R.id.swipe)
    SwipeToLoadRecyclerView mSwipe;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.ll3)
    LinearLayout mLl3;
    /**
     * Request helper created in initialized(). It carries the list, cancel, receipt and dispaly
     * requests.
     */
    private BillInterface mBillInterface;

    SwipeAdapter mSwipeAdapter;

    /**
     * Status filter sent with every list request. It is empty for the first tab, "5" for the
     * second and "8" for the third, as onViewClicked sets it.
     */
    private String status = "";
    /**
     * Page to request. onRefresh sets it to 1 and onLoadMore adds one. replace() reads it to
     * choose between clearing and appending: after two load-mores p is 3, and the page-3 orders
     * are appended to the list.
     */
    private int p = 1;
    /**
     * Orders the adapter shows. Only replace() changes it, while onBindViewHolder and the row
     * click handlers read it by position.
     */
    private List<IndexModel> mIndexModels = new ArrayList<>();
    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        mSwipeAdapter = new SwipeAdapter();
        mSwipe.setAdapter(mSwipeAdapter);


        // With both listeners on this fragment, refresh gestures reach onRefresh and load-more
        // gestures reach onLoadMore, and both end in doInterface.
        mSwipe.setOnRefreshListener(this);
        mSwipe.setOnLoadMoreListener(this);
    }

    /**
     * Requests page p of orders filtered by status and hands the result to replace(). Whether it
     * replaces or appends depends on p at the moment the response arrives. Latitude and longitude
     * are read from the "city" preferences and fall back to "0" when they were never stored. Both
     * the load-more and refresh indicators are stopped on every response that finds the view still
     * bound, whichever one started the request.
     */
    public void doInterface() {
        // The member id comes from the signed-in user in DataSet, and p is sent as a decimal
        // string, for example "2". The "city" preferences file is opened once for each coordinate.
        mBillInterface.index(DataSet.getInstance().getUser().getMember_id(),
                status,
                String.valueOf(p),
                getActivity().getSharedPreferences("city", Context.MODE_PRIVATE).getString("latitude", "0"),
                getActivity().getSharedPreferences("city", Context.MODE_PRIVATE).getString("longitude", "0"), new BillInterface.onIndexFinished() {
                    @Override
                    public void index(List<IndexModel> indexModels) {
                        // onDestroyView nulls the bound views, so a response that arrives after
                        // the view is gone changes nothing.
                        if (mSwipe == null) return;
                        mSwipeAdapter.replace(indexModels);
                        mSwipe.stopLoadMore();
                        mSwipe.stopRefreshing();
                    }
                });
    }

    Unbinder unbinder;
    @Override
    protected int getLayoutResId() {
        // Layout the base fragment inflates. It must hold every @BindView id above, or binding in
        // onCreateView fails.
        return R.layout.fgt_order;
    }



    @Override
    protected void initialized() {
        // Creates the request helper that doInterface and every row action use.
        mBillInterface = new BillInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter; requests go straight through mBillInterface.
        return null;
    }

    @Override
    protected void requestData() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super inflates the layout from getLayoutResId(). Binding has to follow so the @BindView
        // fields and the @OnClick handler attach to that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView(). It nulls mSwipe and the other views, which the async
        // callbacks check before touching the list.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a refresh every time the fragment resumes, so changes made in screens opened from
        // a row, such as payment or review, can show when the user comes back.
        mSwipe.startRefreshing();
    }


    /**
     * Highlights the clicked tab's label and shows its underline, dims the other two labels and
     * hides their underlines, then sets the status filter. For example, tapping ll3 sets status to
     * "8". The refresh that follows resets p to 1, so the first filtered page replaces the old
     * list.
     */
    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll1:
                mTv1.setTextColor(Color.parseColor("#FF2542"));
                mLine1.setVisibility(View.VISIBLE);
                mTv2.setTextColor(Color.parseColor("#222222"));
                mLine2.setVisibility(View.GONE);
                mTv3.setTextColor(Color.parseColor("#222222"));
                mLine3.setVisibility(View.GONE);
                status = "";
                break;
            case R.id.ll2:
                mTv1.setTextColor(Color.parseColor("#222222"));
                mLine1.setVisibility(View.GONE);
                mTv2.setTextColor(Color.parseColor("#FF2542"));
                mLine2.setVisibility(View.VISIBLE);
                mTv3.setTextColor(Color.parseColor("#222222"));
                mLine3.setVisibility(View.GONE);
                status = "5";
                break;
            case R.id.ll3:
                mTv1.setTextColor(Color.parseColor("#222222"));
                mLine1.setVisibility(View.GONE);
                mTv2.setTextColor(Color.parseColor("#222222"));
                mLine2.setVisibility(View.GONE);
                mTv3.setTextColor(Color.parseColor("#FF2542"));
                mLine3.setVisibility(View.VISIBLE);
                status = "8";
                break;

        }
        // Called after status is assigned, so the request started by this refresh carries the new
        // filter.
        mSwipe.startRefreshing();
    }





    @Override
    public void onRefresh() {
        // Resetting p before the request makes replace() clear the old orders when the response
        // comes, not append to them.
        p = 1;
        doInterface();

    }

    @Override
    public void onLoadMore() {
        // Raised before the request, so the next page is asked for and replace() appends it. For
        // example, p goes from 1 to 2.
        p++;
        doInterface();
    }

    /**
     * Adapter over the fragment's mIndexModels. As an inner class it reads p and mBillInterface
     * directly and uses the fragment's startActivity, showDialog, showProgress and showToast.
     */
    public class SwipeAdapter extends RecyclerView.Adapter<SwipeAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent for layout parameters but not attached, because
            // RecyclerView adds the item itself.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.listitem_fgt_order, parent, false);
            return new ViewHolder(view);
        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // Holders are reused across orders, so click listeners are set again on every bind.
            // Each listener looks up its order through the position captured here.
            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("bill_sn",mIndexModels.get(position).getBill_sn());
                    startActivity(MapOrderDetailAty.class,mBundle);
                }
            });

            // Loads the order's cover as a circular image into mCirImg, passing
            // R.drawable.icon_zwsj as the fallback drawable.
            ImageLoader.loadUrl2CircleImage(glide, mIndexModels.get(position).getCover(), holder.mCirImg, R.drawable.icon_zwsj);
            holder.mBusinessTitleTv.setText(mIndexModels.get(position).getName());
            holder.mBusinessTitleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle mBundle = new Bundle();
                    mBundle.putString("is_distance", mIndexModels.get(position).getIs_distance());
                    mBundle.putString("dismch_id", mIndexModels.get(position).getDismch_id());
                    startActivity(NewTabActivity.class, mBundle);
                }
            });
            holder.mStatusTv.setText(mIndexModels.get(position).getStatus_name());


            // The goods preview has three rows. Rows beyond the goods count are hidden, and
            // three_point_tv shows "..." only when there are more than three goods. For example, 2
            // goods shows rows 1 and 2 and hides row 3, with a blank marker. 5 goods fills the
            // three rows with the first three entries and shows "...". Every branch sets the
            // visibility of all three rows and the marker, so a reused holder never keeps them
            // from its previous order.
            if (ListUtils.getSize(mIndexModels.get(position).getGoods()) == 0) {
                holder.mGoods1Ll.setVisibility(View.GONE);
                holder.mGoods2Ll.setVisibility(View.GONE);
                holder.mGoods3Ll.setVisibility(View.GONE);
                holder.three_point_tv.setText(" ");
            } else if (ListUtils.getSize(mIndexModels.get(position).getGoods()) == 1) {
                holder.mGoods1Ll.setVisibility(View.VISIBLE);
                holder.mGoods2Ll.setVisibility(View.GONE);
                holder.mGoods3Ll.setVisibility(View.GONE);

                holder.mGoodsName1Tv.setText(mIndexModels.get(position).getGoods().get(0).getGoods_name());
                // Quantity is shown with an "x" prefix, so a goods_num of 2 gives "x2".
                holder.mGoodsCount1Tv.setText("x"+mIndexModels.get(position).getGoods().get(0).getGoods_num());
                holder.three_point_tv.setText(" ");
            } else if (ListUtils.getSize(mIndexModels.get(position).getGoods()) == 2) {
                holder.mGoods1Ll.setVisibility(View.VISIBLE);
                holder.mGoods2Ll.setVisibility(View.VISIBLE);
                holder.mGoods3Ll.setVisibility(View.GONE);

                holder.mGoodsName1Tv.setText(mIndexModels.get(position).getGoods().get(0).getGoods_name());
                holder.mGoodsCount1Tv.setText("x"+mIndexModels.get(position).getGoods().get(0).getGoods_num());

                holder.mGoodsName2Tv.setText(mIndexModels.get(position).getGoods().get(1).getGoods_name());
                holder.mGoodsCount2Tv.setText("x"+mIndexModels.get(position).getGoods().get(1).getGoods_num());
                holder.three_point_tv.setText(" ");
            } else if (ListUtils.getSize(mIndexModels.get(position).getGoods()) == 3) {
                holder.mGoods1Ll.setVisibility(View.VISIBLE);
                holder.mGoods2Ll.setVisibility(View.VISIBLE);
                holder.mGoods3Ll.setVisibility(View.VISIBLE);
                holder.mGoodsName1Tv.setText(mIndexModels.get(position).getGoods().get(0).getGoods_name());
                holder.mGoodsCount1Tv.setText("x"+mIndexModels.get(position).getGoods().get(0).getGoods_num());

                holder.mGoodsName2Tv.setText(mIndexModels.get(position).getGoods().get(1).getGoods_name());
                holder.mGoodsCount2Tv.setText("x"+mIndexModels.get(position).getGoods().get(1).getGoods_num());

                holder.mGoodsName3Tv.setText(mIndexModels.get(position).getGoods().get(2).getGoods_name());
                holder.mGoodsCount3Tv.setText("x"+mIndexModels.get(position).getGoods().get(2).getGoods_num());
                holder.three_point_tv.setText(" ");
            }  else {
                holder.mGoods1Ll.setVisibility(View.VISIBLE);
                holder.mGoods2Ll.setVisibility(View.VISIBLE);
                holder.mGoods3Ll.setVisibility(View.VISIBLE);

                holder.mGoodsName1Tv.setText(mIndexModels.get(position).getGoods().get(0).getGoods_name());
                holder.mGoodsCount1Tv.setText("x"+mIndexModels.get(position).getGoods().get(0).getGoods_num());
                holder.mGoodsName2Tv.setText(mIndexModels.get(position).getGoods().get(1).getGoods_name());
                holder.mGoodsCount2Tv.setText("x"+mIndexModels.get(position).getGoods().get(1).getGoods_num());
                holder.mGoodsName3Tv.setText(mIndexModels.get(position).getGoods().get(2).getGoods_name());
                holder.mGoodsCount3Tv.setText("x"+mIndexModels.get(position).getGoods().get(2).getGoods_num());

                holder.three_point_tv.setText("...");
            }

            // Shows how many goods entries the order has, not the sum of their quantities. Two
            // goods with counts 3 and 1 show "2".
            holder.mGoodsTotalCountTv.setText(ListUtils.getSize(mIndexModels.get(position).getGoods()) + "");
            // The price_after string is shown as it comes, after a ￥ sign, with no number
            // formatting.
            holder.mTotalPriceTv.setText("￥"+mIndexModels.get(position).getPrice_after());



            // The status code picks the row's actions. mRedBtn is the main action, mWhiteTv the
            // second one, and btn_ll is their container, hidden when neither is used. Each case
            // that shows a button sets that button's text and click listener again, so nothing is
            // carried over from the order the holder showed before.
            switch (mIndexModels.get(position).getStatus()){
                // Offers both actions. Pay (支付) opens the payment screen with bill_sn and
                // price_after, and cancel order (取消订单) asks for confirmation first.
                case "0":
                    holder.mWhiteTv.setVisibility(View.VISIBLE);
                    holder.mRedBtn.setVisibility(View.VISIBLE);

                    holder.mWhiteTv.setText("取消订单");
                    holder.mRedBtn.setText("支付");
                    holder.btn_ll.setVisibility(View.VISIBLE);
                    holder.mRedBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("bill_sn",mIndexModels.get(position).getBill_sn());
                            mBundle.putString("price_after",mIndexModels.get(position).getPrice_after());
                            startActivity(PaymentOrderAty.class,mBundle);
                        }
                    });
                    holder.mWhiteTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showDialog(null, "您确定要取消订单？", "确定", "再想想", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Runs only from the confirm dialog's listener. Once the
                                    // server answers the cancel, onRefresh reloads from page 1, so
                                    // the order's new status shows.
                                    showProgress();
                                    mBillInterface.cancel(mIndexModels.get(position).getBill_sn(),DataSet.getInstance().getUser().getMember_id(), new BillInterface.onCancelFinished() {
                                        @Override
                                        public void cancel(String msg) {
                                            onRefresh();
                                        }
                                    });
                                }
                            }, null);

                        }
                    });
                    break;
                // Only cancel order is offered, on the red button, with the same confirm, cancel
                // and reload steps as status "0".
                case "1":
                    holder.mWhiteTv.setVisibility(View.GONE);
                    holder.mRedBtn.setVisibility(View.VISIBLE);

                    holder.mRedBtn.setText("取消订单");
                    holder.btn_ll.setVisibility(View.VISIBLE);
                    holder.mRedBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog(null, "您确定要取消订单？", "确定", "再想想", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    showProgress();
                                    mBillInterface.cancel(mIndexModels.get(position).getBill_sn(),DataSet.getInstance().getUser().getMember_id(), new BillInterface.onCancelFinished() {
                                        @Override
                                        public void cancel(String msg) {
                                            onRefresh();
                                        }
                                    });
                                }
                            }, null);
                        }
                    });
                    break;
                // Statuses "2", "3" and "11" offer no action, so both buttons and their container
                // are hidden.
                case "2":
                    holder.mWhiteTv.setVisibility(View.GONE);
                    holder.mRedBtn.setVisibility(View.GONE);
                    holder.btn_ll.setVisibility(View.GONE);
                    break;
                case "3":
                    holder.mWhiteTv.setVisibility(View.GONE);
                    holder.mRedBtn.setVisibility(View.GONE);
                    holder.btn_ll.setVisibility(View.GONE);
                    break;
                // Statuses "4" and "5" both offer confirm receipt (确认收货). The receipt request's
                // message is shown as a toast, then the list reloads from page 1.
                case "4":
                    holder.mWhiteTv.setVisibility(View.GONE);
                    holder.mRedBtn.setVisibility(View.VISIBLE);

                    holder.mRedBtn.setText("确认收货");
                    holder.btn_ll.setVisibility(View.VISIBLE);
                    holder.mRedBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showProgress();
                            mBillInterface.receipt(mIndexModels.get(position).getBill_sn(),DataSet.getInstance().getUser().getMember_id(), new BillInterface.onReceiptFinished() {
                                @Override
                                public void receipt(String msg) {
                                    showToast(msg);
                                    onRefresh();
                                }
                            });
                        }
                    });
                    break;
                case "5":
                    holder.mWhiteTv.setVisibility(View.GONE);
                    holder.mRedBtn.setVisibility(View.VISIBLE);

                    holder.mRedBtn.setText("确认收货");
                    holder.btn_ll.setVisibility(View.VISIBLE);
                    holder.mRedBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showProgress();
                            mBillInterface.receipt(mIndexModels.get(position).getBill_sn(),DataSet.getInstance().getUser().getMember_id(), new BillInterface.onReceiptFinished() {
                                @Override
                                public void receipt(String msg) {
                                    showToast(msg);
                                    onRefresh();
                                }
                            });
                        }
                    });
                    break;
                case "6":
                    holder.mWhiteTv.setVisibility(View.GONE);
                    holder.mRedBtn.setVisibility(View.VISIBLE);

                    // Review (评价) only opens the review screen with bill_sn. No request is sent
                    // from here.
                    holder.mRedBtn.setText("评价");
                    holder.btn_ll.setVisibility(View.VISIBLE);
                    holder.mRedBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("bill_sn",mIndexModels.get(position).getBill_sn());
                            startActivity(PingjiaAty.class,mBundle);
                        }
                    });
                    break;
                case "7":
                    holder.mWhiteTv.setVisibility(View.GONE);
                    holder.mRedBtn.setVisibility(View.VISIBLE);

                    // Delete order (删除订单) sends dispaly with bill_sn and the member id, shows the
                    // returned message, and reloads one second later.
                    holder.mRedBtn.setText("删除订单");
                    holder.btn_ll.setVisibility(View.VISIBLE);
                    holder.mRedBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showProgress();
                            mBillInterface.dispaly(mIndexModels.get(position).getBill_sn(),DataSet.getInstance().getUser().getMember_id(), new BillInterface.onDispalyFinished() {
                                @Override
                                public void dispaly(String msg) {
                                    showToast(msg);
                                    // The Handler is created on the thread running this callback
                                    // and posts the reload 1000 ms later.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The fragment's view can be destroyed within that
                                            // second. A null mSwipe means onDestroyView has run,
                                            // so the reload is skipped.
                                            if (mSwipe == null) return;
                                            onRefresh();
                                        }
                                    }, 1000);

                                }
                            });
                        }
                    });
                    break;
                // Statuses "8", "9" and "10" share one layout. Complaint (投诉) on the white button
                // opens the complaint screen with bill_sn. Apply for refund (申请退款) on the red
                // button opens the refund screen with bill_sn and price_after.
                case "8":
                    holder.mWhiteTv.setVisibility(View.VISIBLE);
                    holder.mRedBtn.setVisibility(View.VISIBLE);

                    holder.mWhiteTv.setText("投诉");
                    holder.mRedBtn.setText("申请退款");
                    holder.btn_ll.setVisibility(View.VISIBLE);

                    holder.mWhiteTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("bill_sn",mIndexModels.get(position).getBill_sn());
                            startActivity(TousuAty.class,mBundle);
                        }
                    });
                    holder.mRedBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("bill_sn",mIndexModels.get(position).getBill_sn());
                            mBundle.putString("price_after",mIndexModels.get(position).getPrice_after());
                            startActivity(TuikuanAty.class,mBundle);
                        }
                    });
                    break;
                case "9":
                    holder.mWhiteTv.setVisibility(View.VISIBLE);
                    holder.mRedBtn.setVisibility(View.VISIBLE);

                    holder.mWhiteTv.setText("投诉");
                    holder.mRedBtn.setText("申请退款");
                    holder.btn_ll.setVisibility(View.VISIBLE);
                    holder.mWhiteTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("bill_sn",mIndexModels.get(position).getBill_sn());
                            startActivity(TousuAty.class,mBundle);
                        }
                    });
                    holder.mRedBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("bill_sn",mIndexModels.get(position).getBill_sn());
                            mBundle.putString("price_after",mIndexModels.get(position).getPrice_after());
                            startActivity(TuikuanAty.class,mBundle);
                        }
                    });
                    break;
                case "10":
                    holder.mWhiteTv.setVisibility(View.VISIBLE);
                    holder.mRedBtn.setVisibility(View.VISIBLE);

                    holder.mWhiteTv.setText("投诉");
                    holder.mRedBtn.setText("申请退款");
                    holder.btn_ll.setVisibility(View.VISIBLE);
                    holder.mWhiteTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("bill_sn",mIndexModels.get(position).getBill_sn());
                            startActivity(TousuAty.class,mBundle);
                        }
                    });
                    holder.mRedBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("bill_sn",mIndexModels.get(position).getBill_sn());
                            mBundle.putString("price_after",mIndexModels.get(position).getPrice_after());
                            startActivity(TuikuanAty.class,mBundle);
                        }
                    });
                    break;
                case "11":
                    holder.mWhiteTv.setVisibility(View.GONE);
                    holder.mRedBtn.setVisibility(View.GONE);
                    holder.btn_ll.setVisibility(View.GONE);
                    break;

            }
        }

        @Override
        public int getItemCount() {
            // Size of the shared list, so the count follows each replace() call.
            return ListUtils.getSize(mIndexModels);
        }

        /**
         * Merges one page of results into mIndexModels. With p at 1 (a refresh or tab change) it
         * clears first, and with any other p it appends. The whole list is then redrawn with
         * notifyDataSetChanged. For example, after onLoadMore p is 2, and a 10-order page turns a
         * 10-row list into 20 rows.
         */
        public void replace(List<IndexModel> models) {
            if (p == 1) {
                mIndexModels.clear();
                mIndexModels.addAll(models);
            } else {
                mIndexModels.addAll(models);
            }
            notifyDataSetChanged();
        }



        /**
         * Holds one row's views. ButterKnife.bind fills the fields through
         * OrderFgt$SwipeAdapter$ViewHolder_ViewBinding, and AutoUtils.auto applies AutoLayout's
         * screen scaling to the inflated item.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cir_img)
            CircularImageView mCirImg;
            @BindView(R.id.business_title_tv)
            TextView mBusinessTitleTv;
            @BindView(R.id.status_tv)
            TextView mStatusTv;
            @BindView(R.id.goods_name1_tv)
            TextView mGoodsName1Tv;
            @BindView(R.id.goods_count1_tv)
            TextView mGoodsCount1Tv;
            @BindView(R.id.goods1_ll)
            LinearLayout mGoods1Ll;
            @BindView(R.id.goods_name2_tv)
            TextView mGoodsName2Tv;
            @BindView(R.id.goods_count2_tv)
            TextView mGoodsCount2Tv;
            @BindView(R.id.goods2_ll)
            LinearLayout mGoods2Ll;
            @BindView(R.id.goods_name3_tv)
            TextView mGoodsName3Tv;
            @BindView(R.id.goods_count3_tv)
            TextView mGoodsCount3Tv;
            @BindView(R.id.goods3_ll)
            LinearLayout mGoods3Ll;
            @BindView(R.id.goods_total_count_tv)
            TextView mGoodsTotalCountTv;
            @BindView(R.id.total_price_tv)
            TextView mTotalPriceTv;
            @BindView(R.id.white_tv)
            TextView mWhiteTv;
            @BindView(R.id.red_btn)
            FButton mRedBtn;
            @BindView(R.id.ll)
            LinearLayout ll;
            @BindView(R.id.three_point_tv)
            TextView three_point_tv;
            @BindView(R.id.btn_ll)
            LinearLayout btn_ll;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                AutoUtils.auto(view);
            }
        }

    }

}
