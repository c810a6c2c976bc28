/*
 * Topic search screen: a keyword typed into the search box is sent to
 * MutualConcernModel.getTopicName, and results come back through the TopicNameView callbacks into
 * a paged TopicNameAdapter list. The page field links each request to its callback: a new search
 * resets it to 1 so the results replace the list, load-more raises it so results are appended, and
 * a failed load-more lowers it again. initData creates the model and makes a first request with
 * whatever keyword holds, initially null. Tapping a topic opens a topic screen, or, when type is
 * "4" and jumpId is non-zero, returns the topic name to the caller with result code 3.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.TopicNameAdapter;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.TopiceNameResult;
import cn.solnevan.airport.view.TopicNameView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.activity.MeetTopicHNActivity;
import cn.solnevan.utils.DrawableUtil;

import java.util.List;

public class HuaTiActivity extends BaseActivity  implements View.OnClickListener, TopicNameView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    ImageView ivSs;
    EditText searchTvs;
    RelativeLayout rlSearchs;
    RecyclerView recyHuati;
    private String keyword;
    /**
     * Page of the request in flight; 1 makes onSucName replace the list, any higher value makes it
     * append.
     */
    private int page = 1;
    private TopicNameAdapter topicNameAdapter;
    private MutualConcernModel mutualConcernModel;
    /**
     * Label inside the adapter's empty view; setNoComment puts the no-data image on it.
     */
    private TextView textView;
    private InputMethodManager imm;
    /**
     * The "0" default is overwritten in initView by the intent's "type" extra; "4" picks the
     * meet-topic branch when a topic is tapped.
     */
    private String type = "0";
    /**
     * Stays 0 unless the intent carries "jumpId"; a non-zero value makes a topic tap return a
     * result instead of opening a new screen.
     */
    private int jumpId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        //进入页面区别
        jumpId = getIntent().getIntExtra("jumpId", jumpId);
        imgCancel.setOnClickListener(this);
        tvTitle.setText("话题搜索");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        //搜索键盘点击
        searchTvs.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a query, but the listener returns true for
            // every action, so all editor actions are consumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = searchTvs.getText().toString().trim();
                // An empty or whitespace-only entry sends nothing, so the list keeps its previous
                // contents.
                if (!TextUtils.isEmpty(keyword)) {
                    //开始搜索
                    page = 1;
                    // page is reset before the request so the reply replaces the old list; this
                    // call passes "1" where the initial and load-more requests pass "0".
                    mutualConcernModel.getTopicName(keyword, type, 1, "1", HuaTiActivity.this);
                    imm.hideSoftInputFromWindow(searchTvs.getWindowToken(), 0);
                }
            }
            return true;
        });
        initAdapter();
    }

    private void initAdapter() {
        // A grey, centred label inside a white full-size RelativeLayout is built as the empty view
        // the adapter shows when the list has no rows.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(textParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        recyHuati.setLayoutManager(new LinearLayoutManager(this));
        topicNameAdapter = new TopicNameAdapter(0);
        topicNameAdapter.setEnableLoadMore(true);
        topicNameAdapter.setEmptyView(relativeLayout);
        recyHuati.setAdapter(topicNameAdapter);
        // Each load-more asks for the next page with the last searched keyword; for example page 2
        // becomes 3, and if that request fails onErName sets it back to 2.
        topicNameAdapter.setOnLoadMoreListener(() -> {
            page++;
            mutualConcernModel.getTopicName(keyword, type, page, "0", this);
        });
        topicNameAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is fetched before the clicked child's id is checked; only clicks on the
            // ll_topic child do anything.
            TopiceNameResult.DataBean item = topicNameAdapter.getItem(position);
            if(view.getId()==R.id.ll_topic){
                if (type.equals("4")) {
                    if(jumpId == 0) {
                        Intent intent = new Intent(this, MeetTopicHNActivity.class);
                        intent.putExtra("topic_name", item.getName());
                        intent.putExtra("topic_id", item.getTopic_id());
                        intent.putExtra("cateType", 0);
                        startActivity(intent);
                    }else{
                        // Reuses the intent this screen was started with, adds the chosen name as
                        // "tname" and returns it with result code 3 before closing.
                        Intent intent = getIntent();
                        intent.putExtra("tname",item.getName());
                        setResult(3, intent);
                        finish();
                    }
                } else {
                    // Every type other than "4" opens TopicHNActivity, passing type on as
                    // "flagType" together with the topic id and name.
                    Intent intent = new Intent(this, TopicHNActivity.class);
                    intent.putExtra("flagType", type);
                    intent.putExtra("topic_id",item.getTopic_id());
                    intent.putExtra("topic_name",item.getName());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // One model instance serves the initial, search and load-more requests.
        mutualConcernModel = new MutualConcernModel();
        mutualConcernModel.getTopicName(keyword, type, page, "0", this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hua_ti;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
        }
    }

    /**
     * Page 1 replaces the list and, when fewer than 10 rows arrive (say 7), ends load-more at
     * once; a null list skips that size check. Any later page is appended and loading is reopened,
     * however many rows it holds.
     */
    @Override
    public void onSucName(TopiceNameResult topiceNameResult) {
        List<TopiceNameResult.DataBean> list = topiceNameResult.getData();
        if (page == 1) {
            topicNameAdapter.setNewData(list);
            if (list != null) {
                if (list.size() < 10) {
                    topicNameAdapter.loadMoreEnd();
                }
            }
        } else {
            topicNameAdapter.addData(list);
            topicNameAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErName(String string) {
        setNoComment();
        if (page > 1) {
            page--;
            topicNameAdapter.loadMoreFail();
        }
        showToast(string);
    }
    @Override
    public void onNoData() {
        if (page == 1) {
            setNoComment();
           showToast("请稍后再试");
        } else {
            showToast("没有更多了");
            topicNameAdapter.loadMoreEnd();
        }
    }
    /**
     * 设置空布局
     */
    private void setNoComment() {
        // Only the top drawable is set and the text is cleared, so the empty view shows the image
        // alone.
        Drawable top = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        textView.setText("");
    }
}
