/*
 * Shows a paged, pull-to-refresh list of works for one group and reacts to taps on a row's child
 * views: image preview, delete, follow, share, collect, comments, topic and author screens, and a
 * more menu that leads to reporting. Requests go through AirportModel and MyPostFollowPre with the
 * fragment itself as the callback, and page, select_type and group_id carry the query across
 * refreshes and load-more calls. Because results arrive later, the tapped row is remembered in
 * item, workid, pos, followPos and share_pos. The callbacks and the EventBus handlers for comment,
 * share and filter events read those fields to update that row in place. Views are injected and
 * the bus is registered in onCreateView, and both are released in onDestroyView.
 */
package cn.solnevan.airport.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AllShareActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.activity.PromotionActivity;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.activity.WorksListDetialActivity;
import cn.solnevan.airport.adapter.AirportWorkAdapter;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.event.PopMoreEvent;
import cn.solnevan.airport.event.ShareEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.airport.view.AirportWorkView;
import cn.solnevan.airport.view.DeleteView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.utils.SelectDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicGpFg extends BaseFragment implements AirportWorkView, EmptyView, DeleteView, View.OnClickListener
        , FollowView, SwipeRefreshLayout.OnRefreshListener {
    @InjectView(R.id.recy)
    RecyclerView recy;
    @InjectView(R.id.swip)
    SwipeRefreshLayout swip;
    /**
     * Holds only the page from the latest response; the adapter keeps the rows collected across
     * pages.
     */
    private List<WorksResult.DataBean> data;
    private AirportWorkAdapter airportWorkAdapter;
    /**
     * One-based page of the next request: load more increments it first, onError steps it back,
     * and onRefresh and filter events reset it to 1.
     */
    private int page = 1;
    private String type = "0";
    private String keyword = "";
    private String cate_id = "0";
    AirportModel airportModel;
    /**
     * Empty until a PopMoreEvent sets "4" or "6"; it is kept so later load-more pages and
     * refreshes send the same filter.
     */
    private String select_type = "";
    private TextView textView;
    /**
     * Last row whose child view was tapped; workid below is its id, and the more menu and report
     * sheet act on that row.
     */
    WorksResult.DataBean item;
    TextView share;
    TextView reporttv;
    private String group_id;
    /**
     * Scratch count shared by the comment and share handlers; each handler overwrites it before
     * use.
     */
    int evalu;
    String workid;
    private PopupWindow reportpop;
    TextView tv_rotic;
    TextView tv_adv;
    TextView tv_sen;
    TextView tv_infrin;
    TextView tv_other;
    TextView recancel;
    /**
     * Built once by addmorepop and reused for later taps.
     */
    private PopupWindow mMorePopupWindow;
    View viewById;
    /**
     * Collect count of the tapped row, or 999 when its text is not all digits; at 999 or more the
     * text is left unchanged.
     */
    private int collectnum;
    /**
     * Data index of the row whose comment sheet was opened, without header offset; the header
     * count is added only when notifying the adapter.
     */
    private int pos;
    private int followPos;

    /**
     * The pattern needs at least one digit, so "" is not numeric. A null argument throws before
     * matching. Very long digit strings also pass, and parseInt then overflows.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]+");
        return pattern.matcher(str).matches();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler;
    }

    /**
     * Dims or restores the whole activity window; report passes 0.5 and its dismiss listener
     * passes 1.0, so the fragment must be attached when either runs.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        // Without arguments group_id stays null and is passed as is to every getAirportWorks call.
        if (arguments != null) {
            group_id = arguments.getString("group_id");
        }
        // Shows the spinner for the first load; onSuccess, onError and onNoData each turn it off.
        swip.setRefreshing(true);
        swip.setOnRefreshListener(this);
        airportModel = new AirportModel();
        initAdapter();

        myPostFollowPre = new MyPostFollowPre();
    }

    private void initAdapter() {
        // Label of the empty view, built on the application context; setNoComment later sets its
        // picture and text.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        recy.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // The relative layout built above becomes the adapter's empty view, shown while the list
        // has no rows.
        airportWorkAdapter = new AirportWorkAdapter(0);
        airportWorkAdapter.setEnableLoadMore(true);
        airportWorkAdapter.setEmptyView(relativeLayout);
        recy.setAdapter(airportWorkAdapter);
        // The page is advanced before the request; if it fails, onError steps it back and marks
        // load-more as failed.
        airportWorkAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        airportWorkAdapter.setOnItemChildClickListener((adapter, view, fpos) -> {

            // fpos is a data index; item and workid are overwritten on every child tap, even one
            // that ends in the default case.
            item = airportWorkAdapter.getItem(fpos);
            // A work without pictures may come with a null image list; it is read as an empty one.
            List<String> imgs = item.getImgs() == null ? new ArrayList<>() : item.getImgs();

            workid = item.getWorks_id();

            //图片点击
            List<String> oldfiles = new ArrayList<>();
            // Everything from the last dash on is cut, so "pic.jpg-small" becomes "pic.jpg"; an
            // address with no dash is kept whole.
            for (int i = 0; i < imgs.size(); i++) {
                if (imgs.get(i).contains("-")) {
                    oldfiles.add(imgs.get(i).substring(0, imgs.get(i).lastIndexOf("-")));
                } else {
                    oldfiles.add(imgs.get(i));
                }
            }
            List<ImageInfo> listInfos = new ArrayList<>();
            for (String u : oldfiles) {
                // The same address serves as both original and thumbnail in the preview.
                ImageInfo imageInfo = new ImageInfo();
                // 原图url（如果有原图的话建议加上）
                imageInfo.setOriginUrl(u);
                // 缩略图url
                imageInfo.setThumbnailUrl(u);
                listInfos.add(imageInfo);
            }
            // Parsed for every tap but used only by the collect case: "12" gives 12, while text
            // that is not all digits gives 999.
            String new_collect_num = item.getNew_collect_num();
            if (isNumeric(new_collect_num)) {
                collectnum = Integer.parseInt(new_collect_num);
            } else {
                collectnum = 999;
            }
            switch (view.getId()) {
                case R.id.delete:
                    SelectDialog dialog = new SelectDialog(getContext());
                    // The work is deleted only on the positive button; onSuccessDel then shows the
                    // result and reloads.
                    dialog.setMessage("").setTitle("您确定要删除您的这个作品吗？")
                            .setPositive("确定").setSingle(false)
                            .setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    airportModel.deleteWork(item.getWorks_id(), DynamicGpFg.this);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onNegtiveClick() {
                                    dialog.dismiss();
                                }
                            }).show();
                    break;
                case R.id.iv_more:
                    viewById = view.findViewById(R.id.iv_more);
                    // First tap builds and shows the menu, a tap while it is showing closes it,
                    // and a tap while it is hidden shows it again.
                    if (mMorePopupWindow == null) {
                        addmorepop(viewById);
                    } else if (mMorePopupWindow.isShowing()) {
                        mMorePopupWindow.dismiss();
                    } else {
                        addmorepop(viewById);
                    }
                    break;
                case R.id.attention://关注
                    followPos = fpos;
                    // onFollowSucc toggles the row stored in followPos.
                    myPostFollowPre.postFollow(item.getUid(), item.getType(), this);
                    break;
                case R.id.img_share_tv://分享
                    // Remembered so shareEt can raise the share count of this row when the share
                    // screen reports back.
                    share_pos = fpos;
                    Intent intent = new Intent(getContext(), AllShareActivity.class);
                    intent.putExtra("sharetype", "1");
                    // A work with no images is shared without an image.
                    if (!imgs.isEmpty()) {
                        intent.putExtra("work_img", imgs.get(0));
                    }
                    intent.putExtra("work_id", item.getWorks_id());
                    startActivity(intent);
                    break;
                case R.id.keep_img: {//收藏
                    // The request is sent and the row is flipped locally at once without waiting
                    // for its result; the count moves by one only below 999, e.g. "12" becomes
                    // "13" on collect and "11" on uncollect, while "999" stays.
                    airportModel.postWorksCollect(workid, this);
                    if (item.isIs_collect()) {
                        item.setIs_collect(false);
                        if (collectnum < 999) {
                            item.setNew_collect_num("" + (collectnum - 1));
                        } else {
                            item.setNew_collect_num(new_collect_num);
                        }
                        showToast("取消收藏");
                    } else {
                        item.setIs_collect(true);
                        if (collectnum < 999) {
                            item.setNew_collect_num("" + (collectnum + 1));
                        } else {
                            item.setNew_collect_num(new_collect_num);
                        }
                        showToast("收藏成功");
                    }
                    // Adds the header count to turn the data index into an adapter position: with
                    // one header, data row 3 is position 4.
                    airportWorkAdapter.notifyItemChanged(fpos + airportWorkAdapter.getHeaderLayoutCount());
                    break;
                }
                case R.id.one_img_cus://单张图片
                    // The preview always opens at the first image of the list.
                    ImagePreview.getInstance()
                            .setContext(getActivity())
                            .setIndex(0)//第几张图片
                            .setFolderName("recruitImg")
                            .setShowCloseButton(true)
                            .setImageInfoList(listInfos)
                            .start();
                    break;
                case R.id.ll_topic:
                    Intent topicintent = new Intent(getContext(), TopicHNActivity.class);
                    topicintent.putExtra("flagType", "1");
                    topicintent.putExtra("topic_id", item.getTopic_id());
                    topicintent.putExtra("topic_name", item.getTopic_name());
                    startActivity(topicintent);
                    break;
                case R.id.work_tv_img:
                    // Remembered so onCommentrefresh adjusts the comment count of this row when
                    // the sheet posts a CommentEvent.
                    pos = fpos;
                    CommentBottomSheetDialogFragment sheetDialogFragment = new CommentBottomSheetDialogFragment();
                    sheetDialogFragment.show(getChildFragmentManager(), "");
                    Bundle bundle = new Bundle();
                    bundle.putString("work_id", item.getWorks_id());
                    bundle.putString("evalu_num", item.getEvalu_num());
                    bundle.putString("type", "work");
                    sheetDialogFragment.setArguments(bundle);
                    break;
                case R.id.airport_work_img_head:
                    Intent recruitIntent = new Intent(getContext(), OtherNewUserActivity.class);
                    recruitIntent.putExtra("uid", item.getUid());
                    recruitIntent.putExtra("type", item.getType());
                    startActivity(recruitIntent);
                    break;
                default:
                    showToast("请稍后重试");
                    break;
            }
        });
    }

    @Override
    public void initData() {
        // Every list request goes through here with the current page, filter and group, for the
        // first load, refresh and load more alike.
        airportModel.getAirportWorks(page, type, keyword, cate_id, select_type, "", group_id, this);
    }

    @Override
    public void onClick(View v) {
        // Serves both popups: the more menu's two entries and the report sheet's reasons; each
        // reason sends report type "3" for workid, the last tapped row, and closes the sheet.
        if (v.getId() == R.id.llall) {
            startActivity(new Intent(getContext(), WorksListDetialActivity.class));
        } else if (v.getId() == R.id.share) {
            report();
        } else if (v.getId() == R.id.report) {
            Intent intent = new Intent(getContext(), PromotionActivity.class);
            intent.putExtra("pro_type", "3");
            intent.putExtra("proid", workid);
            intent.putExtra("type", "3");
            startActivity(intent);
        } else if (v.getId() == R.id.tv_adv) {//广告骚扰
            airportModel.report("3", workid, "广告骚扰", this);
            reportpop.dismiss();
        } else if (v.getId() == R.id.tv_infrin) {//作品侵权
            airportModel.report("3", workid, "作品侵权", this);
            reportpop.dismiss();
        } else if (v.getId() == R.id.tv_other) {//  其他
            airportModel.report("3", workid, "其他", this);
            reportpop.dismiss();
        } else if (v.getId() == R.id.tv_rotic) {//  色情低俗
            airportModel.report("3", workid, "色情低俗", this);
            reportpop.dismiss();
        } else if (v.getId() == R.id.tv_sen) {//政治敏感
            airportModel.report("3", workid, "政治敏感", this);
            reportpop.dismiss();
        } else if (v.getId() == R.id.recancel) {//取消
            reportpop.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        // Restarts at the first page; select_type and group_id keep their values, so the filter
        // survives a pull-to-refresh.
        page = 1;
        initData();
    }

    @Override
    public void onSuccess(WorksResult airportWorkResult) {
        // Stops the spinner for both first-page and load-more responses.
        swip.setRefreshing(false);
        data = airportWorkResult.getData();
        // The first page replaces all rows; fewer than 15 rows ends load-more, e.g. 10 rows means
        // no further page is asked for. Null data still clears the list but skips the size check.
        if (page == 1) {
            airportWorkAdapter.setNewData(data);
            if (data != null && data.size() < 15) {
                airportWorkAdapter.loadMoreEnd();
            }
        } else {
            // Later pages are appended and the load-more footer is reset for the next page.
            airportWorkAdapter.addData(data);
            airportWorkAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onSuccessDel(String msg) {
        showToast(msg);
        // Reloads from page 1 so the deleted work leaves the list.
        onRefresh();
    }


    @Override
    public void onError(String msg) {
        // The empty view shows the no-data picture after any failure, even when rows are already
        // listed.
        setNoComment();
        // A failed later page is stepped back: if page 3 fails, page becomes 2 and the next
        // load-more asks for 3 again.
        if (page > 1) {
            page--;
            airportWorkAdapter.loadMoreFail();
        }
        swip.setRefreshing(false);
        showToast(msg);
    }

    @Override
    public void onNoData(String msg) {
        swip.setRefreshing(false);
        // An empty first page clears the list and shows the empty view; an empty later page shows
        // a toast and ends load-more.
        if (page == 1) {
            setNoComment();
            airportWorkAdapter.setNewData(null);
        } else {
            ToastUtils.showToast(BaseApplication.getInstance(), "没有更多了");
            airportWorkAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onSuccess(String msg) {
    }

    private MyPostFollowPre myPostFollowPre;

    @Override
    public void onFollowSucc(String msg) {
        // The follow flag is flipped only after the server confirms; the row at followPos is
        // reread and nothing happens if it is gone.
        WorksResult.DataBean item = airportWorkAdapter.getItem(followPos);
        if (item == null) {
            return;
        }
        if (item.isIs_follow()) {
            item.setIs_follow(false);
            showToast("取消成功");
        } else {
            item.setIs_follow(true);
            showToast("关注成功");
        }
        airportWorkAdapter.notifyItemChanged(followPos + airportWorkAdapter.getHeaderLayoutCount());
    }

    @Override
    public void onFollowError(String msg) {
        showToast(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Sets recy and swip from the view returned by the superclass; reset in onDestroyView
        // clears them again.
        ButterKnife.inject(this, view);
        // Registration here pairs with the unregister in onDestroyView; the three subscriber
        // methods run on the main thread.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentrefresh(CommentEvent commentEvent) {
        // The message "success" counts as a new comment and raises the count by one, e.g. "7"
        // becomes "8"; any other message lowers it by one.
        if ("success".equals(commentEvent.getMsg())) {
            WorksResult.DataBean item = airportWorkAdapter.getItem(pos);
            String work_com = null;
            if (item != null) {
                work_com = item.getEvalu_num();
            } else {
                return;
            }
            // A null item, such as after a refresh to fewer rows, is skipped above.
            if (isNumeric(work_com)) {
                evalu = Integer.parseInt(work_com);
            } else {
                evalu = 999;
            }
            // Counts of 999 or more, or text that is not all digits, are written back unchanged.
            if (evalu < 999) {
                item.setEvalu_num("" + (evalu + 1));
            } else {
                LogUtils.debug("   文字 ");
                item.setEvalu_num(item.getEvalu_num());
            }
            airportWorkAdapter.notifyItemChanged(pos + airportWorkAdapter.getHeaderLayoutCount());
        } else {
            WorksResult.DataBean item = airportWorkAdapter.getItem(pos + airportWorkAdapter.getHeaderLayoutCount());
            String work_com = null;
            if (item != null) {
                work_com = item.getEvalu_num();
            }
            if (isNumeric(work_com)) {
                evalu = Integer.parseInt(work_com);
            } else {
                evalu = 999;
            }
            // Mirrors the increment above: "8" becomes "7", and 999 or more is left as it is.
            if (evalu < 999) {
                item.setEvalu_num("" + (evalu - 1));
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            airportWorkAdapter.notifyItemChanged(pos + airportWorkAdapter.getHeaderLayoutCount());
        }
    }

    //举报
    private void report() {
        // Dims the window before showing; the dismiss listener set below restores full brightness
        // however the sheet closes.
        backgroundAlpha(0.5f);
        View inflate = null;
        LayoutInflater systemService = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (systemService != null) {
            inflate = systemService.inflate(R.layout.report_pop, null);
        }
        // A focusable popup with a transparent background and outside touch enabled, so a tap
        // outside closes it and the alpha is restored.
        reportpop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(() -> backgroundAlpha(1.0f));
        // Each reason and the cancel entry are routed to onClick, which sends the report or just
        // closes the sheet.
        tv_rotic = inflate.findViewById(R.id.tv_rotic);
        tv_adv = inflate.findViewById(R.id.tv_adv);
        tv_sen = inflate.findViewById(R.id.tv_sen);
        tv_infrin = inflate.findViewById(R.id.tv_infrin);
        tv_other = inflate.findViewById(R.id.tv_other);
        recancel = inflate.findViewById(R.id.recancel);
        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        recancel.setOnClickListener(this);
    }

    private void setNoComment() {
        // Puts the no-data picture above the empty label and clears its text.
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void retu(PopMoreEvent popMoreEvent) {
        // Only group_type 1 is handled; group_more "1" selects filter "4", anything else "6", and
        // the filter is stored so load-more pages repeat it.
        if (popMoreEvent.getGroup_type() == 1) {
            page = 1;
            if (popMoreEvent.getGroup_more().equals("1")) {
                select_type = "4";
                airportModel.getAirportWorks(page, type, keyword, cate_id, "4", "", group_id, this);
            } else {
                select_type = "6";
                airportModel.getAirportWorks(page, type, keyword, cate_id, "6", "", group_id, this);
            }
        }
    }

    private void addmorepop(View src) {
        // Built and wired only on the first call; later calls only reposition and show the same
        // window.
        if (mMorePopupWindow == null) {
            LayoutInflater systemService = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = null;
            if (systemService != null) {
                contentView = systemService.inflate(R.layout.pop_more_layout, null, false);
            }
            mMorePopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            View contentView2 = mMorePopupWindow.getContentView();
            share = contentView2.findViewById(R.id.share);
            reporttv = contentView2.findViewById(R.id.report);
            share.setOnClickListener(this);
            reporttv.setOnClickListener(this);
        }
        int[] location = new int[2];
        src.getLocationOnScreen(location);
        // Opens at the anchor's right edge and top: an anchor at x 600 that is 48 wide puts the
        // menu at x 648.
        mMorePopupWindow.showAtLocation(src, Gravity.NO_GRAVITY, location[0] + src.getWidth(), location[1]);
    }

    //分享回调
    private int share_pos;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEt(ShareEvent shareEvent) {
        // Only share type "1" changes the list; the count at share_pos rises by one below 999,
        // e.g. "4" becomes "5".
        if (shareEvent.getShare_type().equals("1")) {
            WorksResult.DataBean item = airportWorkAdapter.getItem(share_pos);
            String work_share = null;
            if (item != null) {
                work_share = item.getShare_num();
            }
            if (isNumeric(work_share)) {
                evalu = Integer.parseInt(work_share);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setShare_num("" + (evalu + 1));
            } else {
                item.setShare_num(item.getShare_num());
            }
            airportWorkAdapter.notifyItemChanged(share_pos);
        }
    }
}
