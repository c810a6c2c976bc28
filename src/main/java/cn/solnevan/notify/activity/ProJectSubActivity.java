/*
 * Shows a project subscription screen that switches between two layouts depending on whether the
 * user's subscription is open. Each time the screen resumes, initData asks CoorModel for the
 * subscription state. proSubSuc then either shows the swipe-refresh project list and requests its
 * first page through getpro, or shows the sign-up panel with an auto-scrolling preview list and
 * promotional text. Project pages come back through onProSuc, onPerNo and onProError, which share
 * the page counter with the load-more and refresh listeners. Tapping the subscribe image requests
 * an order whose pay_sn, together with the stored price, is handed to PayActivity.
 */
package cn.solnevan.notify.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.CoorDetailActivity;
import cn.solnevan.airport.activity.CoorLabelSearchActivity;
import cn.solnevan.airport.activity.MySubProLabelActivity;
import cn.solnevan.airport.activity.ProWebActivity;
import cn.solnevan.airport.adapter.InitiateAdapter;
import cn.solnevan.airport.adapter.ProSubOpenAdapter;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.GetProSubResult;
import cn.solnevan.airport.result.OpenSubResult;
import cn.solnevan.airport.result.ProCollectResult;
import cn.solnevan.airport.result.ProjectResult;
import cn.solnevan.airport.view.GetProSubView;
import cn.solnevan.airport.view.OpenSubView;
import cn.solnevan.airport.view.ProView;
import cn.solnevan.airport.view.ProjectCollectView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.pay.activity.PayActivity;
import cn.solnevan.utils.AutoPollRecyclerView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.ScrollSpeedLinearLayoutManger;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Registers itself as the callback target for every CoorModel request it makes, so all network
 * results return through the interface methods below.
 */
public class ProJectSubActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ProView,GetProSubView,ProjectCollectView,OpenSubView{

    private ImageView mCoorSub;
    private AutoPollRecyclerView mRySubRecy;
    private TextView mImgCancel;
    private TextView mImgRightThree,mImgRightOne,mImgRightTwo,mImgRightFore;
    private TextView mTvTitle;
    private RelativeLayout mVTitle;
    /**
     * One-based page index sent to getpro. Load-more increments it, a failed load-more decrements
     * it, and pull-to-refresh resets it to 1.
     */
    private int page = 1;

    private CoorModel coorModel;
    private InitiateAdapter initiateAdapter;
    private ProSubOpenAdapter proSubOpenAdapter;
    private SwipeRefreshLayout mSwip;
    private RecyclerView mProRecy;
    private LinearLayout mLlSub;
    private TextView mTvNosubTitle, mTvNosubName, mTvNosubContant;
    private TextView tv_total;//当前订阅总数

    /**
     * The sign-up panel uses these strings only when exactly three are present; otherwise it falls
     * back to built-in text.
     */
    private List<String> sub_info;
    private double money;//订阅金额
    private TextView textView;
    /**
     * Stays false until proSubSuc runs, so a pull-to-refresh before the subscription state arrives
     * does nothing.
     */
    private boolean is_openSb;
    /**
     * Holds only the latest collect tap, so sucProCollect redraws that row even if an earlier
     * request is still pending.
     */
    private int keeppos;

    /**
     * onCreate()
     * 页面创建时调用
     **/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // initView also runs from onResume, so on first launch the views are bound and a fresh
        // adapter is built twice.
        initView();
    }

    /**
     * initView()
     * 处理android相关控件
     **/
    @Override
    protected void initView() {
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        tv_total=findViewById(R.id.tv_total);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mSwip = findViewById(R.id.swip);
        mProRecy = findViewById(R.id.pro_recy);

        mLlSub = findViewById(R.id.ll_sub);
        mTvNosubTitle = findViewById(R.id.tv_nosub_title);
        mTvNosubName = findViewById(R.id.tv_nosub_name);
        mTvNosubContant = findViewById(R.id.tv_nosub_contant);
        mCoorSub = findViewById(R.id.coor_sub);
        mRySubRecy = findViewById(R.id.ry_sub_recy);

        // Shows the spinner until the first project response, or an error, clears it.
        mSwip.setRefreshing(true);
        mSwip.setOnRefreshListener(this);
        mImgCancel.setOnClickListener(this);
        mImgRightFore.setOnClickListener(this);
        mCoorSub.setOnClickListener(this);
        mImgRightFore.setText("订阅标签设置");

        initAdapter();

        mTvTitle.setText("项目云订阅");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, mImgCancel, 0);
    }

    /**
     * 设置适配器
     */
    private void initAdapter() {

        // Text view used as the list's empty view. setNoComment gives it its icon, and proSubSuc
        // adds its click listener when the subscription is open.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        // Wraps the text in a full-size white container so the empty message sits centred in the
        // list area.
        RelativeLayout rl = new RelativeLayout(BaseApplication.getInstance());
        rl.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rl.setBackgroundColor(Color.WHITE);
        rl.addView(textView);

        mProRecy.setLayoutManager(new LinearLayoutManager(this));

        initiateAdapter = new InitiateAdapter(0);
        initiateAdapter.setEnableLoadMore(true);
        initiateAdapter.setHeaderAndEmpty(true);
        initiateAdapter.setEmptyView(rl);
        mProRecy.setAdapter(initiateAdapter);

        initiateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request. If page 2 fails, onProError puts it
                // back to 1, so the next load-more asks for page 2 again.
                page++;
                // Uses the same fixed query arguments as refresh and the initial load, so every
                // page belongs to one result set.
                coorModel.getpro(page, "3", "0", "0", "", ProJectSubActivity.this);

            }
        });

        initiateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectResult.DataBean.ListBean listBean = initiateAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.card:
                        // Items of type 1 open in the web page screen using their link and title.
                        // Any other type opens the detail screen by work_id.
                        if(listBean.getType() == 1) {
                            Intent intent = new Intent(ProJectSubActivity.this, ProWebActivity.class);
                            intent.putExtra("webUrl",listBean.getLink_url());
                            intent.putExtra("biaoti",listBean.getTitle());
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(ProJectSubActivity.this, CoorDetailActivity.class);
                            intent.putExtra("work_id",listBean.getWork_id());
                            startActivity(intent);

                        }
                        break;
                    case R.id.iv_keep: {
                        keeppos=position;
                        // The collect request sends project_id for type 1 items and work_id for
                        // all others, mirroring how the card click picks its target.
                        if(listBean.getType()==1) {
                            coorModel.proCollect(listBean.getProject_id(), ProJectSubActivity.this);
                        }else{
                            coorModel.proCollect(listBean.getWork_id(), ProJectSubActivity.this);

                        }
                        // The flag is flipped at once, before the server answers. errorProCollect
                        // only shows a toast, so the flipped value stays in place.
                        if(listBean.isIs_collect()) {
                            listBean.setIs_collect(false);
                        }else{
                            listBean.setIs_collect(true);
                        }
                        break;
                    }

                }
            }

        });
    }

    /**
     * initData()
     * 用于填充数据的初始化
     **/
    @Override
    protected void initData() {
        // A new model is created on every resume; any responses to older requests still arrive
        // here through the callbacks.
        coorModel = new CoorModel();
        coorModel.getProSub(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the subscription state on each resume, so coming back from payment or label
        // settings switches the layout if the state has changed.
        initData();
        initView();
    }

    /**
     * onClick(View view)
     * 控件设置监听事件时调用
     **/
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                this.finish();
                break;
            case R.id.coor_sub:
                // The order request's result arrives in onSucOpenSub, which starts the payment
                // screen.
                coorModel.openSub(ProJectSubActivity.this);
                break;
            case R.id.img_right_fore:{
                startActivity(new Intent(this, MySubProLabelActivity.class));
                break;
            }
        }

    }
    @Override
    public void onRefresh() {
        // Only the open-subscription layout holds the swipe list, so a refresh is ignored while
        // the sign-up panel is shown.
        if (is_openSb){
            page = 1;
            coorModel.getpro(page, "3", "0", "0", "", ProJectSubActivity.this);
        }

    }

    @Override
    public void onProSuc(ProjectResult result) {
        ProjectResult.DataBean data = result.getData();
        List<ProjectResult.DataBean.ListBean> list = data.getList();
        //删除SwipeRefreshLayout刷新状态
        if (mSwip != null) {
            mSwip.setRefreshing(false);
        }
        //标记每条数据的显示类型
        for (int i= 0;i<list.size();i++){
            list.get(i).setDemotype("1");
        }
        // Page 1 replaces the data and the totals line. A first page of fewer than 10 items, for
        // example 7, ends load-more at once. Later pages are appended, and loadMoreComplete
        // re-arms the footer; the end of the list is then signalled by onPerNo.
        if (page == 1) {
            tv_total.setText("更新订阅"+data.getTotal_num()+"条，本周"+data.getWeek_num()+"条");
            initiateAdapter.setNewData(list);
            if (list != null && list.size() < 10) {
                initiateAdapter.loadMoreEnd();
            }
        } else {
            initiateAdapter.addData(list);
            initiateAdapter.loadMoreComplete();

        }
    }

    @Override
    public void onProError(String msg) {
        // Only a failed load-more rolls the page back. A failed first page keeps page at 1.
        if (page > 1) {
            page--;
            initiateAdapter.loadMoreFail();
        }
        if (mSwip != null) {
            mSwip.setRefreshing(false);
        }
        showToast(msg);
    }

    @Override
    public void onPerNo() {
        if (mSwip != null) {
            mSwip.setRefreshing(false);
        }
        // An empty first page clears the list so the empty view and its icon appear. An empty
        // later page only ends loading.
        if (page == 1) {
            setNoComment();
            initiateAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            initiateAdapter.loadMoreEnd();
        }
    }

    /**
     * 设置无内容时显示的图标
     */
    private void setNoComment() {
        // The empty icon differs depending on whether the subscription is open.
        if(is_openSb) {
            Drawable topdrawable = getResources().getDrawable(R.drawable.no_coor_pro);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, topdrawable, null, null);
            textView.setText("");
        }else{
            Drawable topdrawable = getResources().getDrawable(R.drawable.no_datas_pg);
            textView.setCompoundDrawablesWithIntrinsicBounds(null,topdrawable,null,null);
            textView.setText("");
        }
    }

    @Override
    public void proSubSuc(GetProSubResult result) {

        GetProSubResult.DataBean data = result.getData();
        is_openSb = data.isIs_open();
        sub_info = data.getSub_info();
        money = data.getSub_price();
        List<GetProSubResult.DataBean.ProjectBean> project = data.getProject();
        // Both containers are hidden first, and then exactly one of them is shown according to
        // is_openSb.
        mSwip.setVisibility(View.GONE);
        mLlSub.setVisibility(View.GONE);
        if(is_openSb){
            mSwip.setVisibility(View.VISIBLE);
            mLlSub.setVisibility(View.GONE);
            // Uses the current page value, which onResume does not reset.
            coorModel.getpro(page, "3", "0", "0", "", ProJectSubActivity.this);
            //设置无订阅标签时的监听
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ProJectSubActivity.this, CoorLabelSearchActivity.class);
                    startActivity(intent);
                }
            });
        }else{
            mSwip.setVisibility(View.GONE);
            mLlSub.setVisibility(View.VISIBLE);
            // The preview list is built only when there are projects to show. start() then begins
            // the auto-polling scroll.
            if(project!=null&&project.size()!=0){
                ScrollSpeedLinearLayoutManger layoutManger = new ScrollSpeedLinearLayoutManger(this);
                //启用平滑滚动条
                layoutManger.setSmoothScrollbarEnabled(true);
                //启用自动测量
                layoutManger.setAutoMeasureEnabled(true);
                mRySubRecy.setLayoutManager(layoutManger);
                mRySubRecy.setHasFixedSize(true);
                mRySubRecy.setItemAnimator(new DefaultItemAnimator());
                proSubOpenAdapter = new ProSubOpenAdapter();
                mRySubRecy.setAdapter(proSubOpenAdapter);
                proSubOpenAdapter.setProject(project);
                mRySubRecy.start();
            }

            // Exactly three entries fill the title, name and content fields in that order. Any
            // other count shows the default promotional text.
            if(sub_info.size() ==3){
                mTvNosubTitle.setText(sub_info.get(0));
                mTvNosubName.setText(sub_info.get(1));
                mTvNosubContant.setText(sub_info.get(2));
            }else{
                mTvNosubTitle.setText("欢迎使用项目云引擎");
                mTvNosubName.setText("实时项目锁定提醒\n快速了解全球项目");
                mTvNosubContant.setText("12w 信息日收录\n2000+全网官方发布收录\n10大类项目信息平台\n15+专业/行业垂直锁定");
            }
        }

    }

    @Override
    public void proSubError(String msg) {

    }

    @Override
    public void proSubNo() {

    }

    @Override
    public void sucProCollect(ProCollectResult result) {
        // Redraws only the tapped row, so its collect icon reflects the flag that was already
        // flipped in the click handler.
        initiateAdapter.notifyItemChanged(keeppos);
    }

    @Override
    public void errorProCollect(String msg) {
        showToast(msg);
    }

    @Override
    public void onSucOpenSub(OpenSubResult openSubResult) {

        OpenSubResult.DataBean data = openSubResult.getData();
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("paytype","12");
        intent.putExtra("pay_sn",data.getPay_sn());
        // The price comes from the last proSubSuc response. Before any such response, the double
        // field still holds 0.0.
        intent.putExtra("money",money);
        startActivity(intent);
    }

    @Override
    public void onErrorOpenSub(String msg) {

    }

    /**
     * 获取当前Activity的布局文件
     * @return 当前Activity的布局文件
     */
    @Override
    protected int getLayoutId() {
        // The layout must contain every id that initView looks up.
        return R.layout.activity_pro_ject_sub;
    }


}
