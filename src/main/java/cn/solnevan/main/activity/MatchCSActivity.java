/*
 * Shows the match results for the cid passed in as a two-column grid, lets the user tick rows, and
 * sends the ticked rows on to a confirmation screen. initView reads the cid and cover extras and
 * wires up the adapter. initData then starts a dot animation and a two-second timer on the
 * handler, and requests page 1 from MainPresenter. Results arrive in onGetMatchData or onError,
 * which append to both jobs and the adapter, and reaching the end of the grid requests the next
 * page. Tick flags live on the shared DataBean objects, so onClick reads them back from jobs.
 */
package cn.solnevan.main.activity;

import android.annotation.SuppressLint;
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
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.image.Img;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.adapter.MatchCAdapter;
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

public class MatchCSActivity extends BaseActivity implements MatchDataView, View.OnClickListener {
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
    /**
     * Becomes true when handler message 1 fires after 2000 ms. onGetMatchData reads it under the
     * same lock to decide whether it may hide the loading overlay itself.
     */
    private boolean loadOk = false;

    /**
     * 1-based page of results. It is raised before each load-more request and lowered again if
     * that request fails.
     */
    private int page = 1;
    private String cover;
    /**
     * Every row received so far, across all pages and in arrival order. The rl_root and
     * re_rl_match handlers read from this list, not from the adapter.
     */
    private List<GetMatchJobDataResult.DataBean> jobs = new ArrayList<>();
    /**
     * Filled on a re_rl_match tap with the ticked DataBean objects, and sent as the items extra.
     */
    private List<GetMatchJobDataResult.DataBean> selectedJobs = new ArrayList<>();
    private MatchCAdapter matchCAdapter;
    private String cid;
    /**
     * Filled afresh with the whole jobs list on each rl_root tap.
     */
    ArrayList<String> ids = new ArrayList<>();
    /**
     * rates, users, encouragepoints and assurepoints are refilled together with ids, so the
     * entries at one index all come from the same job.
     */
    ArrayList<String> rates = new ArrayList<>();
    ArrayList<String> users = new ArrayList<>();
    ArrayList<String> encouragepoints = new ArrayList<>();
    ArrayList<String> assurepoints = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_c;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        cid = getIntent().getStringExtra("cid");
        cover = getIntent().getStringExtra("cover");
        setStatusBarColor(true);
        tvTitle.setText("匹配结果");
        tvEmpty.setText("该职位没有匹配到任何简历，换个职位试试吧");
        // A non-empty cover is loaded from its URL, and an empty string shows the bundled
        // one_icon. A null extra leaves ivCover as the layout set it.
        if (cover!=null){
            if (cover == null || cover.isEmpty()) {
                Img.setRes(this, R.drawable.one_icon, ivCover, true);
            } else {
                Img.setUrl(this, cover, ivCover, true);
            }
        }

        tvLeft.setOnClickListener(this);
        reRlMatch.setOnClickListener(this);

        // dynamic is not among the injected fields, so it is looked up here. eyesVis then loads
        // circle_img into it through Glide.
        dynamic = findViewById(R.id.dynamic);
        eyesVis(R.drawable.circle_img, dynamic);
        //创建EmptyView
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        // The text sits centred inside a full-size white RelativeLayout, which becomes the
        // adapter's empty view. setNoComment later puts an image on this same textView.
        RelativeLayout.LayoutParams rlp =  new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(rlp);
        textView.setGravity(Gravity.CENTER);
        //整个Empty提示布局
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        ViewGroup.LayoutParams relativeparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(relativeparams);
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        // Two columns. setEnableLoadMore lets the adapter call onLoadMoreRequested when the end of
        // the list comes into view.
        rvJob.setLayoutManager(new GridLayoutManager(this, 2));
        matchCAdapter = new MatchCAdapter(0);
        matchCAdapter.setEnableLoadMore(true);

        matchCAdapter.setEmptyView(relativeLayout);
        rvJob.setAdapter(matchCAdapter);
        matchCAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request so that onGetMatchData sees the new value and
                // takes the addData branch.
                page++;
                new MainPresenter().getMatchJobData(cid, page, MatchCSActivity.this);
            }
        });
        matchCAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GetMatchJobDataResult.DataBean dataBean = matchCAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_select://选择
                        // The flag is toggled on the DataBean itself, the same object that jobs
                        // holds, so onClick later finds it. notifyItemChanged redraws only this
                        // row.
                        if (dataBean.isIs_select()) {
                            dataBean.setIs_select(false);
                        } else {
                            dataBean.setIs_select(true);
                        }
                        matchCAdapter.notifyItemChanged(position);
                        break;
                    case R.id.rl_root:
                        ids.clear();
                        rates.clear();
                        users.clear();
                        encouragepoints.clear();
                        assurepoints.clear();
                        // Builds parallel lists from all of jobs. The tapped adapter position goes
                        // with them as the coustom extra.
                        for (int i = 0; i < jobs.size(); i++) {
                            ids.add(jobs.get(i).getBmath_id());
                            rates.add(jobs.get(i).getGl());
                            users.add(jobs.get(i).getBuid());
                            encouragepoints.add(jobs.get(i).getEncourage_point());
                            assurepoints.add(jobs.get(i).getAssure_point());
                        }

                        Intent intent = new Intent(MatchCSActivity.this, CoustomeBSelectActivity.class);
                        intent.putExtra("cid", cid);
                        intent.putExtra("card_ids", ids);
                        intent.putExtra("matching_rates", rates);
                        intent.putExtra("encouragepoints", encouragepoints);
                        intent.putExtra("assurepoints", assurepoints);
                        intent.putExtra("coustom", position);
                        startActivity(intent);


                        break;

                }
            }
        });


    }

    @Override
    protected void initData() {
        // Message 0 starts the self-repeating dot animation after 300 ms. Message 1 hides the
        // overlay after 2000 ms, whatever the request does.
        handler.sendEmptyMessageDelayed(0, 300);
        handler.sendEmptyMessageDelayed(1, 2000);
        new MainPresenter().getMatchJobData(cid, page, this);
    }

    @SuppressLint("NewApi")// 调用setStatusBarColor需要API>=21 (5.0)
    public void setStatusBarColor(boolean red) {
        // Applies from API 21, where the call first exists.
        if (Build.VERSION.SDK_INT >= 21) {//修改状态栏颜色
            // true gives the yellow bar shown with the loading overlay, and false restores white
            // once the overlay hides.
            if (red) {
                Window window =getWindow();
                window.setStatusBarColor(Color.parseColor("#FEF470"));
            }else{
                Window window =getWindow();
                window.setStatusBarColor(Color.parseColor("#FFFFFF")); // 设置颜色为白色
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending message, which ends the self-reposting animation and stops the timer
        // from touching views after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
        overridePendingTransition(0, 0);
        // A failed later page is undone so that the next load-more asks for it again. For example,
        // if page 3 fails, page drops to 2, and the next scroll raises it back to 3. A failed
        // first request leaves page at 1.
        if (page > 1) {
            page = page - 1;
            matchCAdapter.loadMoreFail();
        }
        // In every case the empty view switches from text to the no_datas_pg image.
        setNoComment();
    }


    @Override
    public void onGetMatchData(GetMatchJobDataResult getMatchDataResult) {
        List<GetMatchJobDataResult.DataBean> data = getMatchDataResult.getData();
        // A null list is treated as empty. On page 1 this shows the empty view, and since 0 < 16
        // it also ends loading.
        if (data == null) {
            data = new ArrayList<>();
        }
        jobs.addAll(data);
        // The same DataBean objects now sit in both jobs and the adapter.
        if (page==1){
            matchCAdapter.setNewData(data);
            // Fewer than 16 rows on the first page means there is nothing more to load. Later
            // pages use the same test.
            if (data.size()<16&&data!=null){
                matchCAdapter.loadMoreEnd();
            }
        }else{
            matchCAdapter.addData(data);
            // For example, 16 rows call loadMoreComplete and allow another request, while 15 rows
            // call loadMoreEnd and stop further requests.
            if (data.size()<16){
                matchCAdapter.loadMoreEnd();
            }else{
                matchCAdapter.loadMoreComplete();
            }
        }
        // If the two-second timer has already fired, the overlay is hidden here too; otherwise
        // message 1 hides it. Either way the overlay never closes before two seconds.
        synchronized ("lock") {
            if (loadOk) {
                setStatusBarColor(false);
                rlCount.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Filled on a re_rl_match tap from the ticked rows. bc_mid becomes the card_ids extra, and its
     * size decides whether anything was ticked.
     */
    ArrayList<String> bc_mid = new ArrayList<>();
    ArrayList<String> gl = new ArrayList<>();
    ArrayList<String> be_invited = new ArrayList<>();
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.re_rl_match:
                // Only ticked rows are copied, so bc_mid, gl and be_invited stay index-aligned
                // with selectedJobs.
                for (int i = 0; i < jobs.size(); i++) {
                    if (jobs.get(i).isIs_select()) {
                        bc_mid.add(jobs.get(i).getBmath_id());
                        gl.add(jobs.get(i).getGl());
                        be_invited.add(jobs.get(i).getBuid());
                        selectedJobs.add(jobs.get(i));
                    }
                }
                // With at least one tick, the confirmation screen receives card_ids and the
                // DataBean list as items, and this screen closes. With no ticks it only shows a
                // toast.
                if (bc_mid.size() != 0) {
                    Intent i = new Intent(this, ConfirmApplicationActivity.class);
                    i.putExtra("cid", cid);
                    i.putExtra("card_ids", bc_mid);
                    i.putExtra("items", (Serializable) selectedJobs);
                    startActivity(i);
                    finish();
                } else {
                    showToast("您还没有选择简历哦");
                }
                break;

        }
    }

    private ImageView dynamic;
    private TextView textView;

    /**
     * Reuses the empty-view textView built in initView, putting the no_datas_pg image above an
     * empty string.
     */
    private void setNoComment() {
        Drawable topDrawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        textView.setText("");
    }

    /**
     * Both listener callbacks return false, so Glide still handles the loaded image or the failure
     * itself. The request is center-cropped, high priority, with automatic disk caching.
     */
    private void eyesVis(int id, ImageView dynamic) {
        RequestOptions options = new RequestOptions().centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(this)
                .load(id)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).apply(options).into(dynamic);
    }

    /**
     * Counts animation frames from 0 to 2. Each message 0 shows step+1 dots and then raises step;
     * at 3 the next message resets it to 0, which gives ".", "..", "...", "." at 300 ms intervals.
     */
    int step = 0;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (step > 2) {
                        step = 0;
                    }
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
                    //这里是递归循环
                    sendEmptyMessageDelayed(0, 300);  //每300毫秒发送一次
                    break;

                case 1:
                    // Marks the timer done under the same lock that onGetMatchData uses, then
                    // hides the overlay and whitens the status bar whether or not data has
                    // arrived.
                    synchronized ("lock") {
                        loadOk = true;
                        rlCount.setVisibility(View.GONE);
                    setStatusBarColor(false);

                    }
                    break;

            }


        }
    };

    /**
     * Part of MatchDataView. This screen only calls getMatchJobData, so nothing arrives here.
     */
    @Override
    public void onGetMatchBData(GetMatchManDataResult getMatchDataResult) {

    }
}
