/*
 * Shows a paged list of works for the uid and type given in the fragment arguments, with
 * pull-to-refresh and load-more. It handles per-row actions: image preview, share, collect,
 * comments, topic, delete, and a more menu that leads to reporting. AirportModel performs each
 * request and answers through the view interfaces this fragment implements, and those callbacks
 * update the adapter and the page counter. Row clicks record the tapped work id and positions in
 * fields that the popup click handler and the EventBus comment and share handlers read later.
 */
package cn.solnevan.airport.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.OtherWorksAdapter;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.event.ShareEvent;
import cn.solnevan.airport.fragment.CommentBottomSheetDialogFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.airport.view.AirportWorkView;
import cn.solnevan.airport.view.DeleteView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.utils.SelectDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One object is the callback for AirportModel requests, the refresh layout, the empty state and
 * every popup button, so onClick and the result methods all share the fields below.
 */
public class OtehrWorksListFragment extends BaseFragment implements AirportWorkView, SwipeRefreshLayout.OnRefreshListener, EmptyView, View.OnClickListener, ShareView, DeleteView {
    /**
     * Package-private so the generated injector class in the same package can assign this field
     * and the next one.
     */
    RecyclerView airJobWorkRecy;
    SwipeRefreshLayout airJobSwip;

    /**
     * The default "0" is overwritten by the "type" argument whenever arguments exist, and becomes
     * null if that key is absent.
     */
    private String type = "0";
    /**
     * Holds only the most recently received page, not the whole list.
     */
    private List<WorksResult.DataBean> data;
    /**
     * A 1-based page number: load-more increments it before requesting, while refresh, delete
     * success and failed load-more move it back.
     */
    private int page = 1;
    private OtherWorksAdapter otherWorksAdapter;
    private TextView textView;
    private String uid;
    private PopupWindow mMorePopupWindow;
    TextView share;
    TextView reporttv;
    View viewById;
    /**
     * The works id of the last row child tapped; the more-menu and report handlers in onClick act
     * on it.
     */
    String workid;
    private PopupWindow reportpop;
    TextView tv_rotic;
    TextView tv_adv;
    TextView tv_sen;
    TextView tv_infrin;
    TextView tv_other;
    TextView recancel;
    AirportModel airportModel;
    /**
     * The row positions saved for the EventBus handlers are share_pos on a share tap and pos on a
     * comment tap. They are indexes at tap time, so a reload before the event arrives points them
     * at whatever row then sits in that slot.
     */
    private int share_pos;
    /**
     * collectnum is recomputed on every row click; 999 marks a count that is not plain digits or
     * is too large to adjust.
     */
    private int collectnum, like;
    /**
     * A scratch value reused by both event handlers.
     */
    int evalu;
    private int pos;


    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_otehr_works_list;

    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            uid = arguments.getString("uid");
            type = arguments.getString("type");
            LogUtils.debug(type + " 机场");
        }
        airJobSwip.setOnRefreshListener(this);
        // Shows the spinner at once; onSuccess, onError or onNoData clears it.
        airJobSwip.setRefreshing(true);
        airportModel = new AirportModel();
        initAdapter();
    }

    private void initAdapter() {
        //空布局
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);

        // The empty view is a white, full-size RelativeLayout holding the centered text view;
        // setNoContent later gives that text view its no-works image.
        RelativeLayout emptyView = new RelativeLayout(getContext());
        emptyView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setBackgroundColor(Color.WHITE);
        emptyView.addView(textView);

        airJobWorkRecy.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        otherWorksAdapter = new OtherWorksAdapter(0);
        otherWorksAdapter.setContext(getActivity());
        otherWorksAdapter.setEnableLoadMore(true);
        otherWorksAdapter.setEmptyView(emptyView);
        airJobWorkRecy.setAdapter(otherWorksAdapter);
        // Load-more asks for the next page: the listener bumps page and then calls initData, and
        // onSuccess appends because page is above 1.
        otherWorksAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        // Every child click first derives shared values from the tapped row (image list, preview
        // entries, collect count, workid), and only then does the switch pick the action by view
        // id.
        otherWorksAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WorksResult.DataBean item = otherWorksAdapter.getItem(position);
            // A work without pictures may come with a null image list; it is read as an empty one.
            List<String> imgs = item.getImgs() == null ? new ArrayList<>() : item.getImgs();

            List<String> imgs1 = new ArrayList<>(imgs);
            String title = item.getTitle();
            workid = item.getWorks_id();

            // Every branch copies each image URL unchanged into stringList, so the preview list
            // matches the row's images in order.
            List<String> stringList = new ArrayList<>();
            for (int y = 0; y < imgs.size(); y++) {
                if (imgs.get(y).startsWith("http://jc")) {
                    if (imgs.contains("-")) {
                        String substring = imgs.get(y).substring(0, imgs.get(y).lastIndexOf("-"));

                        stringList.add(imgs.get(y));
                    } else {
                        stringList.add(imgs.get(y));
                    }
                } else {
                    stringList.add(imgs.get(y));
                }

            }
            List<ImageInfo> imageInfoList = new ArrayList<>();
            for (String temp : stringList) {
                // Each preview entry uses the same URL for the full image and its thumbnail.
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setOriginUrl(temp);
                imageInfo.setThumbnailUrl(temp);
                imageInfoList.add(imageInfo);
            }


            String new_collect_num = item.getNew_collect_num();
            // Only strings made purely of digits are parsed; anything else, such as "1.2w", sets
            // 999. For example, "12" gives 12.
            if (isNumeric(new_collect_num)) {
                collectnum = Integer.parseInt(new_collect_num);
            } else {
                collectnum = 999;
            }

            switch (view.getId()) {
                case R.id.look_more:
                    // Anchors the more popup to the tapped button; a second tap while it is open
                    // closes it instead of reopening it.
                    viewById = view.findViewById(R.id.look_more);
                    if (mMorePopupWindow == null) {
                        addmorepop(viewById);
                    } else {
                        if (mMorePopupWindow.isShowing()) {
                            mMorePopupWindow.dismiss();
                        } else {
                            addmorepop(viewById);
                        }
                    }
                    break;

                case R.id.img_share_tv:
                    share_pos = position;
                    Intent intent = new Intent(getContext(), AllShareActivity.class);
                    // sharetype "1" is the same value shareEt checks before bumping share_num at
                    // share_pos.
                    intent.putExtra("sharetype", "1");
                    // A work with no images is shared without an image.
                    if (!imgs.isEmpty()) {
                        intent.putExtra("work_img", imgs.get(0));
                    }
                    intent.putExtra("work_id", item.getWorks_id());
                    startActivity(intent);
                    break;

                case R.id.recy_modify_img:
                    // The preview opens at the first image.
                    ImagePreview.getInstance()
                            .setContext(getActivity())
                            .setIndex(0)
                            .setFolderName("recruitImg")
                            .setShowCloseButton(true)
                            .setImageInfoList(imageInfoList)
                            .start();
                    break;

                case R.id.keep_img:
                    // The request is sent, and the row's flag and count are flipped locally at
                    // once without waiting for the response.
                    airportModel.postWorksCollect(workid, this);
                    //判断是否收藏了
                    if (item.isIs_collect()) {
                        item.setIs_collect(false);
                        // Counts of 999 or more, including the non-numeric case, keep their
                        // original text. Example: "12" collected becomes "13" and uncollected
                        // becomes "11", while "1500" stays "1500".
                        if (collectnum < 999) {
                            item.setNew_collect_num(collectnum - 1 + "");
                        } else {
                            item.setNew_collect_num(new_collect_num);
                        }
                        showToast("取消收藏");
                    } else {
                        item.setIs_collect(true);
                        if (collectnum < 999) {
                            item.setNew_collect_num(collectnum + 1 + "");
                        } else {
                            item.setNew_collect_num(new_collect_num);
                        }
                        showToast("收藏成功");
                    }
                    otherWorksAdapter.notifyItemChanged(position);
                    break;

                case R.id.work_tv_img:
                    // onrefresh later reads pos to bump this row's comment count when a
                    // CommentEvent with "success" arrives.
                    pos = position;
                    CommentBottomSheetDialogFragment bottomsheetDialogFragment = new CommentBottomSheetDialogFragment();
                    bottomsheetDialogFragment.show(getChildFragmentManager(), "");
                    Bundle bundle = new Bundle();
                    bundle.putString("work_id", item.getWorks_id());
                    bundle.putString("evalu_num", item.getEvalu_num());
                    bottomsheetDialogFragment.setArguments(bundle);
                    break;

                case R.id.ll_topic:
                    Intent topicIntent = new Intent(getContext(), TopicHNActivity.class);
                    topicIntent.putExtra("flagType", "1");
                    topicIntent.putExtra("topic_id", item.getTopic_id());
                    topicIntent.putExtra("topic_name", item.getTopic_name());
                    startActivity(topicIntent);
                    break;

                case R.id.delete:
                    SelectDialog dialog = new SelectDialog(getContext());
                    // Deleting requires the positive button; success comes back to onSuccessDel.
                    dialog.setMessage("").setTitle("您确定要删除您的这个作品吗？").setPositive("确定").setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            airportModel.deleteWork(item.getWorks_id(), OtehrWorksListFragment.this);
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();


                        }
                    }).show();
                    break;
                default:
                    // Any other child id shows a retry toast; the row-derived values above are
                    // still computed first.
                    showToast("请稍后重试");
            }
        });
    }

    /**
     * Builds the more popup only on the first call and reuses it afterwards; each call then places
     * it just to the right of the anchor, level with its top.
     */
    private void addmorepop(View viewById) {
        if (mMorePopupWindow == null) {
            View contentView = null;
            LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(getActivity())
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                contentView = inflater.inflate(R.layout.pop_more_layout, null, false);
            }

            mMorePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置背景
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置点击外部可以消失
            mMorePopupWindow.setOutsideTouchable(true);
            // 设置可触摸
            mMorePopupWindow.setTouchable(true);
            // 测量View大小
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            // The popup's share button opens the report reason sheet through report(), and its
            // report button opens PromotionActivity; both are handled in onClick.
            View contentView1 = mMorePopupWindow.getContentView();
            share = contentView1.findViewById(R.id.share);
            reporttv = contentView1.findViewById(R.id.report);
            share.setOnClickListener(this);
            reporttv.setOnClickListener(this);
        }
        // 获取当前View控件的坐标(x，y)
        int[] location = new int[2];
        viewById.getLocationOnScreen(location);
        // x is the anchor's left edge on screen plus its width. Example: an anchor at (600, 300)
        // that is 48 wide puts the popup at (648, 300).
        mMorePopupWindow.showAtLocation(viewById, Gravity.NO_GRAVITY, location[0] + viewById.getWidth(), location[1]);
    }


    @Override
    public void initData() {
        // page, type and uid are read at call time; the answer arrives in onSuccess, onNoData or
        // onError.
        airportModel.getOtherWorks(page, type, uid, this);
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1, so onSuccess replaces the list instead of appending
        // to it.
        page = 1;
        initData();
    }

    @Override
    public void onSuccess(WorksResult worksResult) {
        data = worksResult.getData();
        if (airJobSwip != null) {
            airJobSwip.setRefreshing(false);
        }
        // Page 1 replaces the rows, and a page with fewer than 10 rows is taken as the last one;
        // for example, 7 rows ends load-more. Later pages append and finish the current load-more.
        if (page == 1) {
            otherWorksAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                otherWorksAdapter.loadMoreEnd();
            }
        } else {
            otherWorksAdapter.addData(data);
            otherWorksAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void onShaeSuccess(ShareResult shareResult) {
        String integral_desc = shareResult.getData().getIntegral_desc();
        // A null or blank description shows no toast.
        if (!TextUtils.isEmpty(integral_desc))
            showToast("" + integral_desc);
    }

    @Override
    public void onSuccessDel(String message) {
        showToast(message);
        // Reloads from page 1, so the whole list is replaced with fresh rows.
        page = 1;
        initData();
    }

    @Override
    public void onError(String message) {
        // This only styles the empty view's text view, whatever page failed.
        setNoContent();
        // A failed load-more steps page back, so the next load-more asks for the same page again:
        // if page 3 fails, page returns to 2 and the next attempt requests 3.
        if (page > 1) {
            page--;
            otherWorksAdapter.loadMoreFail();
        }
        if (airJobSwip != null) {
            airJobSwip.setRefreshing(false);
        }
        showToast(message);

    }


    @Override
    public void onNoData(String message) {
        if (airJobSwip != null) {
            airJobSwip.setRefreshing(false);
        }

        // No data on page 1 means an empty list; on later pages it ends load-more, and the page
        // counter is not stepped back.
        if (page == 1) {
            setNoContent();
        } else {
            otherWorksAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }

    /**
     * Puts the no-works image above the empty text view and clears its text.
     */
    private void setNoContent() {
        //设置文本显示
        Drawable drawable = getResources().getDrawable(R.drawable.no_works);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    private void report() {
        // Dims the activity window to half while the reason sheet is open; the dismiss listener
        // restores full opacity.
        backgroundAlpha(0.5f);
        View view = null;
        LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(getActivity())
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            view = inflater.inflate(R.layout.report_pop, null);
        }
        // Built anew on each call, so the reason buttons bound below always belong to the sheet
        // now showing.
        reportpop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(() -> backgroundAlpha(1f));

        tv_rotic = view.findViewById(R.id.tv_rotic);
        tv_adv = view.findViewById(R.id.tv_adv);
        tv_sen = view.findViewById(R.id.tv_sen);
        tv_infrin = view.findViewById(R.id.tv_infrin);
        tv_other = view.findViewById(R.id.tv_other);

        recancel = view.findViewById(R.id.recancel);
        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        recancel.setOnClickListener(this);
    }

    /**
     * Changes the alpha of the whole hosting activity window, not just this fragment.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = alpha;
        getActivity().getWindow().setAttributes(attributes);

    }

    @Override
    public void onClick(View view) {
        // Serves both popups: share and report come from the more menu, while the tv_ ids and
        // recancel come from the reason sheet. Each reason sends a report of type "3" for workid
        // with its own reason text, then closes the sheet.
        switch (view.getId()) {

            case R.id.share:
                report();
                mMorePopupWindow.dismiss();
                break;

            case R.id.report:
                Intent intent = new Intent(getContext(), PromotionActivity.class);
                intent.putExtra("pro_type", "3");
                intent.putExtra("proid", workid);
                intent.putExtra("type", "3");
                startActivity(intent);
                mMorePopupWindow.dismiss();
                break;

            case R.id.tv_rotic:
                airportModel.report("3", workid, "色情低俗", this);
                reportpop.dismiss();
                break;

            case R.id.tv_adv:
                airportModel.report("3", workid, "广告骚扰", this);
                reportpop.dismiss();
                break;

            case R.id.tv_sen:
                airportModel.report("3", workid, "政治敏感", this);
                reportpop.dismiss();
                break;

            case R.id.tv_infrin:
                airportModel.report("3", workid, "作品侵权", this);
                reportpop.dismiss();

                break;

            case R.id.tv_other:
                airportModel.report("3", workid, "其他", this);
                reportpop.dismiss();
                break;

            case R.id.recancel:
                reportpop.dismiss();
                break;
            default:
                break;
        }
    }

    public boolean isNumeric(String str) {
        // The whole string must be one or more ASCII digits, so "" and "-5" both fail.
        Pattern pattern = Pattern.compile("[0-9]+");
        return pattern.matcher(str).matches();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent commentEvent) {
        // Only a "success" message counts; it adds one to the comment count of the row at pos
        // unless that count is non-numeric or at least 999.
        if ("success".equals(commentEvent.getMsg())) {
            WorksResult.DataBean item = otherWorksAdapter.getItem(pos);
            if (item == null) return;
            String evalu_num = item.getEvalu_num();
            // A null evalu_num makes isNumeric throw.
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num(evalu + 1 + "");
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            otherWorksAdapter.notifyItemChanged(pos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEt(ShareEvent shareEvent) {
        // Only share type "1" counts, matching the sharetype sent from the share tap; it bumps
        // share_num at share_pos the same way onrefresh bumps comments, reusing evalu.
        if (shareEvent.getShare_type().equals("1")) {
            WorksResult.DataBean item = otherWorksAdapter.getItem(share_pos);
            if (item == null) return;
            String share_num = item.getShare_num();
            if (isNumeric(share_num)) {
                evalu = Integer.parseInt(share_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setShare_num(evalu + 1 + "");
            } else {
                item.setShare_num(item.getShare_num());
            }
            otherWorksAdapter.notifyItemChanged(share_pos);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering when the view is built and unregistering in onDestroyView limits event
        // delivery to the time the list and adapter views exist.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }
}
