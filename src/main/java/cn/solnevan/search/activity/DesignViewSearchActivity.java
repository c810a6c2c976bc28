/*
 * Searches design-view posts by keyword and shows them in a paged RecyclerView through
 * DesignAdapter. AirportModel does the network work and reports back through the DesignView,
 * ViewLikeview, ViewCollectView, EmptyView, IsOpenWebSiteView and PointSyncWebView callbacks. The
 * first keyword comes from the "sw" intent extra and initData requests page 1 for it. A keyboard
 * search restarts from page 1, and load-more advances page; the result callbacks read page to
 * choose between replacing and appending rows. Row clicks share state through fields: workid feeds
 * the more-menu and report popups, and pos tells the CommentEvent subscriber which row's comment
 * count to adjust.
 */
package cn.solnevan.search.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.DesignViewDetilActivity;
import cn.solnevan.airport.activity.HuaTiActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.activity.PromotionActivity;
import cn.solnevan.airport.adapter.DesignAdapter;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.fragment.DesignCommentDialogFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.DesignViewResult;
import cn.solnevan.airport.result.IsOpenWebSiteResult;
import cn.solnevan.airport.result.PointSyncResult;
import cn.solnevan.airport.result.ViewCollectResult;
import cn.solnevan.airport.result.ViewPointLikeResult;
import cn.solnevan.airport.view.DesignView;
import cn.solnevan.airport.view.IsOpenWebSiteView;
import cn.solnevan.airport.view.PointSyncWebView;
import cn.solnevan.airport.view.ViewCollectView;
import cn.solnevan.airport.view.ViewLikeview;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.notify.view.EmptyView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DesignViewSearchActivity extends BaseActivity implements View.OnClickListener, DesignView, ViewLikeview, ViewCollectView, EmptyView, IsOpenWebSiteView, PointSyncWebView {

    EditText etInput;
    ImageButton ibClear;
    TextView tvCancel;
    LinearLayout llTitle;
    RecyclerView rvJobtitles;
    /**
     * Page of the latest list request. Load-more pre-increments it, designError steps it back, and
     * the success and no-data callbacks treat 1 as a fresh search.
     */
    private int page = 1;
    private DesignAdapter designAdapter;
    private String keyword = "";
    private AirportModel airportModel;
    private InputMethodManager imm;
    /**
     * Collect count of the last clicked row, or 999 when its text is not all digits. Counts of 999
     * and above are written back unchanged when the collect state is toggled.
     */
    private int collectnum;
    private DesignViewResult.DataBean collectbean;
    private boolean collectwas;
    private String collectnumwas;
    private int like;
    /**
     * Point id of the last clicked row, read later by the more-menu report entry and by the report
     * reason handlers.
     */
    private String workid;
    /**
     * Rebuilt on every report() call; the reason handlers dismiss whichever instance is current.
     */
    private PopupWindow reportpop;
    TextView tv_rotic;
    TextView tv_adv;
    TextView tv_sen;
    TextView tv_infrin;
    TextView tv_other;
    TextView recancel;
    /**
     * Created once by addmorepop and reused afterwards; the addmore click toggles its visibility.
     */
    private PopupWindow mMorePopupWindow;
    TextView share;
    TextView reporttv;
    View viewById;
    int evalu;
    /**
     * Adapter position of the row whose comment dialog was opened last; onrefresh updates that
     * row.
     */
    private int pos;
    TextView huati;
    private int biupos;
    private IsOpenWebSiteResult.DataBean isopemWebSiteData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_design_view_search;
    }

    @Override
    protected void initView() {
        airportModel = new AirportModel();
        setStatusTextColor();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the IME search action with non-blank text starts a new search. It resets page to 1
        // so designSuccess replaces the list, then hides the keyboard. Returning true consumes
        // every editor action, blank or not.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    page = 1;
                    airportModel.getAllDesignView(page, "", keyword, "", "", "", "", "", this);
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                }
            }
            return true;
        });
        tvCancel.setOnClickListener(this);
        ibClear.setOnClickListener(this);
        huati.setOnClickListener(this);
        etInput.setHint("搜索文章");
        initAdapter();
        // The incoming keyword replaces the default hint, so it shows only as a hint and the input
        // itself stays empty; initData still searches with it.
        keyword = getIntent().getStringExtra("sw");
        if (!keyword.isEmpty()) {
            etInput.setHint(keyword);
        }

    }

    private void initAdapter() {
        rvJobtitles.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        designAdapter = new DesignAdapter(0);
        designAdapter.setEnableLoadMore(true);
        rvJobtitles.setAdapter(designAdapter);
        // Pre-increments page so each load-more asks for the next page: after page 1 has loaded,
        // the first scroll requests page 2.
        designAdapter.setOnLoadMoreListener(() -> airportModel.getAllDesignView(++page, "0", keyword, "1", "1", "", "", "", this));
        designAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DesignViewResult.DataBean designdata = designAdapter.getItem(position);
            String new_collect_num = designdata.getNew_collect_num();
            // Counts that are not all digits fall back to 999, which the collect toggle treats as
            // a cap. For example "12" becomes "11" or "13", while a count of 999 or a non-numeric
            // text is written back as it was.
            if (isNumeric(new_collect_num)) {
                collectnum = Integer.parseInt(new_collect_num);
            } else {
                collectnum = 999;
            }
            // workid is overwritten on every child click, so the more-menu and report popups
            // always act on the last row touched.
            workid = designdata.getPoint_id();
            switch (view.getId()) {
                case R.id.addmore:
                    viewById = view.findViewById(R.id.addmore);
                    // The first tap builds and shows the menu. Later taps hide it if it is showing
                    // and show it again otherwise.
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
                case R.id.design_view_head:
                    Intent intent = new Intent(DesignViewSearchActivity.this, OtherNewUserActivity.class);
                    intent.putExtra("uid", designdata.getUid());
                    intent.putExtra("type", designdata.getUser_type());
                    startActivity(intent);
                    break;
                case R.id.keep_img:
                    // The request is sent and the row is flipped at once, without waiting for a
                    // reply. onViewCollectError restores the row if the request fails.
                    airportModel.viewCollect(designdata.getPoint_id(), this);
                    collectbean = designdata;
                    collectwas = designdata.isIs_collect();
                    collectnumwas = new_collect_num;
                    if (designdata.isIs_collect()) {
                        designdata.setIs_collect(false);
                        if (collectnum < 999) {
                            designdata.setNew_collect_num("" + (collectnum - 1));
                        } else {
                            designdata.setNew_collect_num(new_collect_num);
                        }
                        showToast("取消收藏");
                    } else {
                        designdata.setIs_collect(true);
                        if (collectnum < 999) {
                            designdata.setNew_collect_num("" + (collectnum + 1));
                        } else {
                            designdata.setNew_collect_num(new_collect_num);
                        }
                        showToast("收藏成功");
                    }
                    // Redraws only this row so the new collect icon state and count appear.
                    designAdapter.notifyItemChanged(position);
                    break;
                case R.id.ll_design_view:
                    Intent designDetailIntent = new Intent(DesignViewSearchActivity.this, DesignViewDetilActivity.class);
                    designDetailIntent.putExtra("designid", designdata.getPoint_id());
                    startActivity(designDetailIntent);
                    break;
                case R.id.work_tv_img:
                    // Stored so that onrefresh can adjust this row's comment count when a
                    // CommentEvent arrives.
                    pos = position;
                    // The dialog receives the point id, the current comment count and the type
                    // "designView" through its arguments.
                    DesignCommentDialogFragment bottomSheetDialogFragment = new DesignCommentDialogFragment();
                    bottomSheetDialogFragment.show(getSupportFragmentManager(), "");
                    Bundle bundle = new Bundle();
                    bundle.putString("work_id", designdata.getPoint_id());
                    bundle.putString("evalu_num", designdata.getEvalu_num());
                    bundle.putString("type", "designView");
                    bottomSheetDialogFragment.setArguments(bundle);
                    break;
            }
        });

    }

    /**
     * Builds the more-menu popup once and wires its share and report entries to onClick. It then
     * shows the popup just right of the anchor: with the anchor at screen position (300, 800) and
     * 60 px wide, the popup's top-left goes to (360, 800).
     */
    private void addmorepop(View view) {
        if (mMorePopupWindow == null) {
            LayoutInflater layoutInflater =
                    (LayoutInflater) getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            View morepop = null;
            if (layoutInflater != null) {
                morepop = layoutInflater.inflate(R.layout.pop_more_layout, null, false);
            }
            mMorePopupWindow = new PopupWindow(morepop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable is set so that taps outside the popup can dismiss it.
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);
            // Measures the content with unspecified size constraints before it is first shown.
            morepop.measure(0, 0);
            View contentView = mMorePopupWindow.getContentView();
            share = contentView.findViewById(R.id.share);
            reporttv = contentView.findViewById(R.id.report);
            share.setOnClickListener(this);
            reporttv.setOnClickListener(this);
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        mMorePopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth(), location[1]);
    }

    @Override
    protected void initData() {
        // Loads page 1 for the keyword taken from the "sw" extra. Separately, it fetches the
        // website-open data that onSucIsOpenWebSite stores.
        page = 1;
        airportModel.getAllDesignView(1, "", keyword, "", "", "", "", "", this);
        airportModel.isOpenWebSite(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.huati:
                startActivity(new Intent(this, HuaTiActivity.class).putExtra("type", "3"));
                break;
            case R.id.ib_clear:
                etInput.setText("");
                break;
            // The share entry opens the report-reason sheet, and the report entry opens
            // PromotionActivity for the current workid. Both then close the more-menu.
            case R.id.share:
                report();
                mMorePopupWindow.dismiss();
                break;
            case R.id.report:
                Intent pro = new Intent(this, PromotionActivity.class);
                pro.putExtra("pro_type", "3");
                pro.putExtra("proid", workid);
                pro.putExtra("type", "5");
                startActivity(pro);
                mMorePopupWindow.dismiss();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            // Cancelling only closes the sheet; the sheet's dismiss listener restores the window
            // alpha.
            case R.id.recancel:
                reportpop.dismiss();

                break;
            // Each reason sends a report of type "7" for workid with that reason text, then closes
            // the sheet. onSuccess shows the confirmation toast.
            case R.id.tv_rotic:
                airportModel.report("7", workid, "色情低俗", this);
                reportpop.dismiss();
                break;
            case R.id.tv_adv:
                airportModel.report("7", workid, "广告骚扰", this);
                reportpop.dismiss();

                break;
            case R.id.tv_sen:
                airportModel.report("7", workid, "政治敏感", this);
                reportpop.dismiss();

                break;
            case R.id.tv_infrin:
                airportModel.report("7", workid, "作品侵权", this);
                reportpop.dismiss();

                break;
            case R.id.tv_other:
                airportModel.report("7", workid, "其他", this);
                reportpop.dismiss();

                break;
        }


    }

    /**
     * Builds a new full-width reason sheet at the bottom of the window on every call. The activity
     * is dimmed to half opacity until the sheet is dismissed, however that happens.
     */
    private void report() {
        backgroundAlpha(0.5f);
        LayoutInflater layoutInflater =
                (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        View reportView = null;
        if (layoutInflater != null) {
            reportView = layoutInflater.inflate(R.layout.report_pop, null);
        }
        // Created focusable, so back presses and outside taps dismiss it and trigger the alpha
        // restore.
        reportpop = new PopupWindow(reportView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
        // The reason rows and the cancel row are bound to this activity's onClick, which tells
        // them apart by view id.
        tv_rotic =reportView.findViewById(R.id.tv_rotic);
        tv_adv = reportView.findViewById(R.id.tv_adv);
        tv_sen = reportView.findViewById(R.id.tv_sen);
        tv_infrin = reportView.findViewById(R.id.tv_infrin);
        tv_other = reportView.findViewById(R.id.tv_other);
        recancel = reportView.findViewById(R.id.recancel);

        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        recancel.setOnClickListener(this);
    }
    /**
     * Dims or restores the whole activity window by changing the alpha in its attributes; used to
     * shade the screen behind the report sheet.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    /**
     * Page 1 replaces the list and, if fewer than 10 rows arrived, stops load-more; for example, 7
     * results are shown with no further paging. Later pages are appended and load-more is
     * re-armed.
     */
    @Override
    public void designSuccess(DesignViewResult result) {
        List<DesignViewResult.DataBean> data = result.getData();
        if (page == 1) {
            designAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                designAdapter.loadMoreEnd();
            }
        } else {
            designAdapter.addData(data);
            designAdapter.loadMoreComplete();
        }
    }

    @Override
    public void designError(String msg) {
        // Steps page back so the next load-more retries the failed page. A failure on page 3
        // leaves page at 2, and the next scroll asks for page 3 again.
        if (page > 1) {
            page--;
            designAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void designNoData() {
        // An empty first page clears the list. An empty later page shows a toast and ends paging.
        if (page == 1) {
            designAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            designAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLikeSuccess(ViewPointLikeResult result) {

    }

    @Override
    public void onLikeError(String error) {

    }

    @Override
    public void onViewCollectSuc(ViewCollectResult result) {
    }

    /**
     * 判断是否是数字。
     *
     * @param str 要判断的内容。
     */
    public boolean isNumeric(String str) {
        // matches() requires the whole string to fit the pattern, so "12a" is rejected while "12"
        // passes.
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }
    @Override
    public void onViewCollectError(String error) {
        showToast(error);
        if (collectbean != null) {
            collectbean.setIs_collect(collectwas);
            collectbean.setNew_collect_num(collectnumwas);
            collectbean = null;
            designAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the main thread for each CommentEvent. A "success" message adds one to the comment
     * count of the row at pos and any other message subtracts one, so "5" becomes "6" or "4".
     * Counts that are not all digits, or that are 999 and above, are written back unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent commentEvent) {
        String data = null;
        if ("success".equals(commentEvent.getMsg())) {
            DesignViewResult.DataBean designdata = designAdapter.getItem(pos);
            if (designdata != null) {
                data = designdata.getEvalu_num();
            }
            if (isNumeric(data)) {
                evalu = Integer.parseInt(data);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                designdata.setEvalu_num("" + (evalu + 1));
            } else {
                designdata.setEvalu_num(designdata.getEvalu_num());
            }
            designAdapter.notifyItemChanged(pos);//评论成功，更新评论数量
        } else {
            DesignViewResult.DataBean designdata = designAdapter.getItem(pos);
            if (designdata != null) {
                data = designdata.getEvalu_num();
            }
            if (isNumeric(data)) {
                evalu = Integer.parseInt(data);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                designdata.setEvalu_num("" + (evalu - 1));
            } else {
                designdata.setEvalu_num(designdata.getEvalu_num());
            }
            designAdapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void onSuccess(String data) {
        showToast("举报成功");
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSucIsOpenWebSite(IsOpenWebSiteResult result) {
        // Keeps the returned data in isopemWebSiteData.
        isopemWebSiteData = result.getData();
    }

    @Override
    public void onErrorIsOpenWebSite(String error) {

    }

    @Override
    public void onSucPointSyncWeb(PointSyncResult result) {
        showToast("同步成功，请去消息中查看");
        // Redraws the row at biupos after a sync.
        designAdapter.notifyItemChanged(biupos);
    }

    @Override
    public void onErrorPointSyncWeb(String error) {

    }
}
