/*
 * Shows the matched candidates for the given cid in a two-column list that loads one page at a
 * time, lets the user tick candidates, and sends the ticked ones to BConfirmApplicationActivity.
 * While loading starts, an overlay with an animated label and a yellow status bar stays up. The
 * handler animates the label and, after two seconds, hides the overlay and turns the status bar
 * white. Each loaded page is also appended to mans, which the selection and row-tap code read
 * instead of the adapter.
 */
package cn.solnevan.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.image.Img;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.adapter.MatchBAdapter;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.GetMatchJobDataResult;
import cn.solnevan.main.result.GetMatchManDataResult;
import cn.solnevan.main.view.MatchDataView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MatchBSActivity extends BaseActivity implements MatchDataView, View.OnClickListener {
    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    RelativeLayout vTitle;
    RecyclerView rvJob;
    TextView tvEmpty;
    TextView reTvMatch;
    RelativeLayout reRlMatch;
    TextView tvBack;
    ImageView ivCover;
    TextView tvLoading;
    RelativeLayout rlCount;
    private String cover;
    private ImageView dynamic;

    /**
     * Read from the intent; it is sent with every page request and passed to both follow-up
     * screens.
     */
    private String cid;
    private int page = 1;
    private MatchBAdapter matchBAdapter;
    /**
     * Set once the two-second message has fired; onGetMatchBData hides the overlay itself only
     * when this is true.
     */
    private boolean loadOk = false;
    /**
     * Every row loaded so far across all pages, in load order. These are the same objects the
     * adapter holds, so the tick state set through the adapter shows here too.
     */
    private List<GetMatchManDataResult.DataBean> mans = new ArrayList<>();
    private List<GetMatchManDataResult.DataBean> selectedMans = new ArrayList<>();

    /**
     * The dot counter for the loading label, cycled through 0, 1 and 2.
     */
    int step = 0;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 0 redraws the label and reposts itself every 300 ms. Step 3 wraps to 0, so the
            // text shows one, two, then three trailing dots and repeats until onDestroy clears the
            // queue. what 1 marks loading as done and hides the overlay.
            switch (msg.what) {
                case 0:
                    if (step > 2) step = 0;
                    switch (step) {
                        case 0:
                            tvLoading.setText("精准匹配中.");
                            break;
                        case 1:
                            tvLoading.setText("精准匹配中..");
                            break;
                        case 2:
                            tvLoading.setText("精准匹配中...");
                            break;
                    }
                    step++;
                    sendEmptyMessageDelayed(0, 300);
                    break;
                case 1:

                    synchronized ("lock") {
                        loadOk = true;
                        rlCount.setVisibility(View.GONE);
                        setStatusBarColor(false);
                    }
                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_b;
    }

    @Override
    protected void initView() {
        cid = getIntent().getStringExtra("cid");
        cover = getIntent().getStringExtra("cover");
        setStatusBarColor(true);
        tvTitle.setText("匹配结果");
        tvLeft.setOnClickListener(this);
        reRlMatch.setOnClickListener(this);
        // A null cover skips the cover image entirely; an empty one shows the one_icon resource,
        // and anything else is loaded as a URL.
        if (cover != null) {
            if (cover == null || cover.isEmpty()) {
                Img.setRes(this, R.drawable.one_icon, ivCover, true);
            } else {
                Img.setUrl(this, cover, ivCover, true);
            }
        }

        dynamic = findViewById(R.id.dynamic);
        // Loads the circle_img resource into the dynamic view through Glide.
        eyesVis(R.drawable.circle_img, dynamic);

        // The same blank white empty view with a centred label; setNoComment later adds the
        // no-data image.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        rvJob.setLayoutManager(new GridLayoutManager(this, 2));
        matchBAdapter = new MatchBAdapter(0);
        matchBAdapter.setEnableLoadMore(true);
        matchBAdapter.setEmptyView(relativeLayout);
        rvJob.setAdapter(matchBAdapter);
        // The page advances before it is requested; onError steps it back and marks the load as
        // failed.
        matchBAdapter.setOnLoadMoreListener(() -> {
            page++;
            MainPresenter mainPresenter = new MainPresenter();
            mainPresenter.getMatchManData(cid, page, MatchBSActivity.this);
        });

        matchBAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            GetMatchManDataResult.DataBean dataBean = matchBAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_select:
                    // Toggles the tick on the shared row object, which mans also holds, and
                    // rebinds only that row.
                    if (dataBean.isIs_select()) {
                        dataBean.setIs_select(false);
                    } else {
                        dataBean.setIs_select(true);
                    }
                    matchBAdapter.notifyItemChanged(position);
                    break;
                case R.id.rl_root:
                    // Builds parallel lists from every loaded row, ticked or not, so index i in
                    // each list is the same person. The tapped position is sent as coustom to
                    // index into them.
                    ArrayList<String> cardIds = new ArrayList<>();
                    ArrayList<String> matchingRates = new ArrayList<>();
                    ArrayList<String> uids = new ArrayList<>();
                    ArrayList<String> encourge_point = new ArrayList<>();
                    ArrayList<String> assure_point = new ArrayList<>();
                    for (int i = 0; i < mans.size(); i++) {
                        cardIds.add(mans.get(i).getCmatch_id());
                        matchingRates.add(mans.get(i).getGl());
                        uids.add(mans.get(i).getUid());
                        encourge_point.add(mans.get(i).getEncourage_point());
                        assure_point.add(mans.get(i).getAssure_point());
                    }
                    Intent intent = new Intent(this, CoustomCSelectActivity.class);
                    intent.putExtra("cid", cid);
                    intent.putExtra("card_ids", cardIds);
                    intent.putExtra("matching_rates", matchingRates);
                    intent.putExtra("encouragepoints", encourge_point);
                    intent.putExtra("assurepoints", assure_point);
                    intent.putExtra("coustom", position);
                    startActivity(intent);
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        // Starts the dot animation after 300 ms and schedules the overlay to close at 2000 ms
        // whether or not data has arrived, then requests page 1.
        handler.sendEmptyMessageDelayed(0, 300);
        handler.sendEmptyMessageDelayed(1, 2000);

        MainPresenter mainPresenter = new MainPresenter();
        mainPresenter.getMatchManData(cid, page, this);
    }

    /**
     * 匹配数据
     */
    @Override
    public void onGetMatchData(GetMatchJobDataResult getMatchJobDataResult) {


    }

    @Override
    public void onError(String str) {
        // A failed later page restores the counter, for example page 3 back to 2. The no-data
        // image is set on every error and is seen only while the list is empty.
        showToast(str);
        overridePendingTransition(0, 0);
        if (page > 1) {
            --page;
            matchBAdapter.loadMoreFail();
        }

        setNoComment();
    }

    ArrayList<String> bc_mid = new ArrayList<>();
    ArrayList<String> gl = new ArrayList<>();
    ArrayList<String> be_invited = new ArrayList<>();
    private TextView textView;

    @Override
    public void onGetMatchBData(GetMatchManDataResult getMatchManDataResult) {
        // A null page is treated as empty so that the size checks below can run.
        List<GetMatchManDataResult.DataBean> data = getMatchManDataResult.getData();
        if (data == null) {
            data = new ArrayList<>();
        }
        // Rows are appended before the adapter is updated, which keeps mans in the same order as
        // the list.
        mans.addAll(data);
        // Sixteen rows is the full-page threshold. A first page of 12 ends load-more at once,
        // while a later page of 16 resets the footer for the next request.
        if (page == 1) {
            matchBAdapter.setNewData(data);
            if (data.size() < 16 && data != null) {
                matchBAdapter.loadMoreEnd();
            }
        } else {
            matchBAdapter.addData(data);
            if (data.size() < 16) {
                matchBAdapter.loadMoreEnd();
            } else {
                matchBAdapter.loadMoreComplete();
            }
        }
        // Data that arrives after the two-second message hides the overlay here; earlier data
        // leaves the overlay for that message to close.
        synchronized ("lock") {
            if (loadOk) {
                setStatusBarColor(false);
                rlCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending and self-reposting messages so the handler stops updating views once
        // the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * true gives the yellow used while the overlay is up, and false the white used afterwards.
     */
    public void setStatusBarColor(boolean rightFirst) {
        // The status bar colour is applied from API 21, where the call first exists.
        if (Build.VERSION.SDK_INT >= 21) {
            if (rightFirst) {
                getWindow().setStatusBarColor(Color.parseColor("#FEF470"));
            } else {
                getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.re_rl_match:
                // Collects every ticked row across all loaded pages, in load order.
                for (int i = 0; i < mans.size(); i++) {
                    if (mans.get(i).isIs_select()) {
                        bc_mid.add(mans.get(i).getCmatch_id());
                        gl.add(mans.get(i).getGl());
                        be_invited.add(mans.get(i).getUid());
                        selectedMans.add(mans.get(i));
                    }
                }
                // With no ticked rows the screen shows a toast and stays open; otherwise the
                // ticked card ids and row objects go to the confirm screen and this screen closes.
                if (bc_mid.size() != 0) {
                    Intent intent = new Intent(this, BConfirmApplicationActivity.class);
                    intent.putExtra("cid", cid);
                    intent.putExtra("card_ids", bc_mid);
                    // The extra must be Serializable; ArrayList is, and each row must be too for
                    // the extra to be written.
                    intent.putExtra("items", (Serializable) selectedMans);
                    startActivity(intent);
                    finish();
                } else {
                    showToast("您还没有选择简历哦");
                }
                break;
        }
    }

    /**
     * 手动设置没有数据
     */
    private void setNoComment() {
        // Puts the no-data drawable above an empty label inside the empty view.
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }


    /**
     * 加载动态eye表情
     *
     * @param resId
     * @param imageView
     */
    private void eyesVis(int resId, ImageView imageView) {
        // Centre-crops, loads at high priority and lets Glide choose the disk cache mode
        // automatically.
        RequestOptions requestOptions = new RequestOptions().centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(this)
                .load(resId)
                .listener(new RequestListener<Drawable>() {

                    // Both callbacks return false, so Glide still handles failure and sets the
                    // loaded drawable on imageView as usual.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).apply(requestOptions)
                .into(imageView);
    }

}
