/*
 * Lists topic labels page by page, with search, filtering and per-row subscribing. Every load goes
 * through coorModel.getCoorLabel with the shared cate_id, keyWord, page and label_id. The search
 * box, load-more and the CoorLabelSearchEvent from EventBus each change some of these fields and
 * request again. onSucCoorLabel, onErCoorLabel and onNoCoorLabel use page to decide whether to
 * replace the list, append to it or roll back. Subscribe taps record their row in subpos so the
 * subscribe callbacks can redraw it, and a row tap opens CoorLabelActivity with the label id as
 * topic_id.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.CoorLabelAdapter;
import cn.solnevan.airport.event.CoorLabelSearchEvent;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.CancelSubLabResult;
import cn.solnevan.airport.result.CoorSubLabelResult;
import cn.solnevan.airport.result.GetCoorLabelResult;
import cn.solnevan.airport.view.CancelSubLabView;
import cn.solnevan.airport.view.CoorSubLabelView;
import cn.solnevan.airport.view.GetCoorLabelView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoorLabelSearchActivity extends BaseActivity implements GetCoorLabelView, CoorSubLabelView, CancelSubLabView, View.OnClickListener {
    private RelativeLayout mRlSearch;
    private ImageView mIvSs;
    private EditText mSearchTvs;
    private RecyclerView mRecyHuati;
    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightThree;
    private TextView mImgRightFore;
    private LinearLayout llb_air_suo;
    /**
     * Search text sent with every load; it is empty until the first non-blank search and is kept
     * across load-more and filter events.
     */
    private String keyWord="";
    private TextView textView;
    /**
     * One-based page number: 1 makes onSucCoorLabel replace the list, and any higher page makes it
     * append.
     */
    private int page=1;
    private CoorModel coorModel;
    private CoorLabelAdapter coorLabelAdapter;
    private String cate_id="0";
    /**
     * Replaced by each CoorLabelSearchEvent; starts at "0" like cate_id, which nothing in this
     * class changes.
     */
    private String label_id="0";
    /**
     * Row of the last subscribe tap; sucLabelSub and sucCancelSub redraw only this row.
     */
    private int subpos;
    private InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after BaseActivity.onCreate has run initView, so the event handler never runs
        // before coorModel exists; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coor_label_search;
    }

    @Override
    protected void initView() {
        mRlSearch = findViewById(R.id.rl_search);
        mIvSs = findViewById(R.id.iv_ss);
        mSearchTvs = findViewById(R.id.search_tvs);
        mRecyHuati = findViewById(R.id.recy_huati);
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        llb_air_suo = findViewById(R.id.llb_air_suo);
        coorModel = new CoorModel();
        coorModel.getCoorLabel(cate_id,keyWord,page,label_id,this);
        llb_air_suo.setOnClickListener(this);
        mTvTitle.setText("项目标签");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50,mImgCancel,0);
        mImgCancel.setOnClickListener(this);
        imm =  (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The listener returns true for every action, so the editor consumes all IME actions, not
        // only search.
        mSearchTvs.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId== EditorInfo.IME_ACTION_SEARCH){
                String input = mSearchTvs.getText().toString().trim();
                // A blank search is ignored; keyWord keeps the last search.
                if (!TextUtils.isEmpty(input)) {
                    keyWord=input;
                    // A new keyword restarts at page 1 so the results replace the current list
                    // instead of being appended.
                    page=1;
                    coorModel.getCoorLabel(cate_id,keyWord,page,label_id,this);
                    imm.hideSoftInputFromWindow(mSearchTvs.getWindowToken(),0);//强制隐藏键盘
                }
            }
            return true;
        });

        // Empty-list view built in code: a centered grey TextView inside a white full-size
        // RelativeLayout; setNoComment later puts the no-data image on it.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.parseColor("#ffffff"));
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams tl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tl.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(tl);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout tv = new RelativeLayout(BaseApplication.getInstance());
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv.setBackgroundColor(Color.parseColor("#ffffff"));
        tv.addView(textView);

        mRecyHuati.setLayoutManager(new LinearLayoutManager(this));
        coorLabelAdapter = new CoorLabelAdapter(0);
        coorLabelAdapter.setEnableLoadMore(true);
        coorLabelAdapter.setEmptyView(tv);
        mRecyHuati.setAdapter(coorLabelAdapter);
        coorLabelAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page moves forward before the request; onErCoorLabel steps it back if this load
                // fails.
                page = page+1;
                coorModel.getCoorLabel(cate_id,keyWord,page,label_id,CoorLabelSearchActivity.this);
            }
        });
        coorLabelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            /**
             * 1、参数view：视图对象；
             * 2、参数position：列表项位置；
             * 3、参数adapter:适配器对象；
             */
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GetCoorLabelResult.DataBean item = coorLabelAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.iv_coor_sub:{
                        // Saved for sucLabelSub and sucCancelSub, which redraw this row when the
                        // reply succeeds.
                        subpos=position;
                        boolean subLabel = item.isIs_subscribe();
                        if(subLabel){
                            CommonDialog commonDialog = new CommonDialog(CoorLabelSearchActivity.this);
                            commonDialog.setOnConfirmListener(view1 -> {
                                coorModel.cancelSubLabel(item.getLabel_id(),CoorLabelSearchActivity.this);
                                // The item's flag changes when the request is sent, before any
                                // reply; the row itself is redrawn only on a successful reply.
                                item.setIs_subscribe(false);
                                commonDialog.dismiss();
                            });
                            commonDialog.cancelProSub();
                        }else{
                            coorModel.coorsubLabel(item.getLabel_id(),CoorLabelSearchActivity.this);
                            item.setIs_subscribe(true);
                        }
                    }break;
                    case R.id.rl_coor:{
                        Intent intent = new Intent(CoorLabelSearchActivity.this,CoorLabelActivity.class);
                        // The label id is passed under the key topic_id, which CoorLabelActivity
                        // reads for its requests and fragments.
                        intent.putExtra("topic_id",item.getLabel_id());
                        startActivity(intent);
                    }break;
                }
            }
        });

    }

    @Override
    protected void initData() {

    }


    @Override
    public void onSucCoorLabel(GetCoorLabelResult glr) {
        List<GetCoorLabelResult.DataBean> data = glr.getData();
        if (page == 1) {
            coorLabelAdapter.setNewData(data);
            // A first page shorter than 10 items, say 7, ends load-more at once; 10 or more leaves
            // it on so page 2 can be requested.
            if (null != data && data.size() < 10) {
                coorLabelAdapter.loadMoreEnd();
            }
        } else {
            // Later pages are appended whatever their size; the end of the list is signalled only
            // through onNoCoorLabel.
            coorLabelAdapter.addData(data);
            coorLabelAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onErCoorLabel(String msg) {
        // Rolls page back so the next load-more asks for the same page again: a failed page 3
        // leaves page at 2, and the retry requests 3.
        if (page > 1) {
            page = page - 1;
            coorLabelAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void onNoCoorLabel() {
        if (page == 1) {
            // An empty first page clears the list so that the adapter shows the empty view, which
            // setNoComment then fills with the no-data image.
            coorLabelAdapter.setNewData(null);
            setNoComment();
            showToast("暂无此话题");
        } else {
            showToast("没有更多了");
            coorLabelAdapter.loadMoreEnd();
        }

    }

    private void setNoComment() {
        Drawable topDrawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        textView.setText("");
    }

    @Override
    public void sucCancelSub(CancelSubLabResult cancelSubLab) {

        coorLabelAdapter.notifyItemChanged(subpos);
    }

    @Override
    public void errorCancelSub(String msg) {
        showToast(msg);
    }

    @Override
    public void sucLabelSub(CoorSubLabelResult csubResult) {

        coorLabelAdapter.notifyItemChanged(subpos);
    }

    @Override
    public void erLabelSub(String msg) {
        showToast(msg);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_cancel) {
            finish();
        } else if (id == R.id.llb_air_suo) {
            Intent intent = new Intent(this, FilterCoorActivity.class);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getword(CoorLabelSearchEvent coorLabelSearchEvent) {
        // The event's getCate_id value goes into label_id, not cate_id; keyWord is kept and the
        // list restarts from page 1.
        label_id = coorLabelSearchEvent.getCate_id();
        page = 1;
        coorModel.getCoorLabel(cate_id, keyWord, page, label_id, this);
    }
}
