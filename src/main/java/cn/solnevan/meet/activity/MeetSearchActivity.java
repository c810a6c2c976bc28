/*
 * Shows a meeting search screen with a keyword box, a five-column grid of hot topics and a paged
 * two-column grid of meetings. Meeting pages come from CloudMeetModel.HomeMeet and return through
 * the HomeMeetView callbacks. Topic names come from MutualConcernModel.getTopicName and return
 * through onSucName. The page field is shared by the search action, the load-more listener and
 * every meeting callback: page 1 replaces the list, higher pages append, and a failed later page
 * steps the counter back. Tapping a topic opens MeetTopicHNActivity and tapping a meeting opens
 * CloudDesActivity.
 */
package cn.solnevan.meet.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.TopiceNameResult;
import cn.solnevan.airport.view.TopicNameView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.adapter.MeetHotSeachAdapter;
import cn.solnevan.meet.adapter.SearchMeetAdapter;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.HomeMeetResult;
import cn.solnevan.meet.view.HomeMeetView;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.utils.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MeetSearchActivity extends BaseActivity implements View.OnClickListener, HomeMeetView, TopicNameView {

    ImageView eyes;
    TextView eyesName;
    RelativeLayout llCancel;
    EditText etInput;
    ImageView imgSearch;
    RecyclerView rvMeet;
    LinearLayout llTitle;
    RecyclerView hotRecy;
    TextView tvNameType;
    private SearchMeetAdapter searchMeetAdapter;
    private CloudMeetModel cloudMeetModel = new CloudMeetModel();
    /**
     * Page number of the latest meeting request. A new search sets it to 1, and load-more raises
     * it by one before each request. onSucHomeMeet, onNoHome and onErrorHomeMeet read it to tell a
     * first page from a later one.
     */
    private int page = 1;
    /**
     * Label inside the meeting list's empty view; setNoComment puts the no-data image on it.
     */
    private TextView textView;
    /**
     * show_type, label_id, uid and user_type are passed unchanged into every HomeMeet call, and
     * nothing in this class assigns them after their initial values.
     */
    private int show_type = 0;
    private InputMethodManager imm;
    private String label_id = "";
    /**
     * Current search keyword, empty until the first search. Load-more requests reuse it, so later
     * pages belong to the same search.
     */
    private String keyWord = "";
    private MeetHotSeachAdapter meetHotSeachAdapter;
    private MutualConcernModel mutualConcernModel = new MutualConcernModel();
    private String uid = "";


    private LinearLayout ll_sc;

    private String user_type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meet_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView sets listeners and adapters on the view fields, so those fields must already be
        // bound when it runs.
        initView();
    }

    @Override
    protected void initView() {

        eyesName.setText("云链");
        llCancel.setOnClickListener(this);
        initAdapter();

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and only for non-blank text. A
                // blank query leaves the current list and keyword as they are.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String input = etInput.getText().toString().trim();

                    if (!TextUtils.isEmpty(input)) {
                        keyWord = input;
                        // Resetting page to 1 makes onSucHomeMeet replace the list instead of
                        // appending to it. Example: after pages 1 to 3 of an old keyword, a new
                        // search requests page 1, and the next load-more asks for page 2.
                        page = 1;
                        cloudMeetModel.HomeMeet(1, "", label_id, keyWord, show_type, uid, user_type, "", MeetSearchActivity.this);
                        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                    }
                }
                // Returning true consumes every editor action, whether or not it was a search.
                return true;
            }
        });


        etInput.setHint(getString(R.string.search_meet_hint));
        tvNameType.setText("推荐会议");
        meetHotSeachAdapter = new MeetHotSeachAdapter(0);
        hotRecy.setHasFixedSize(true);
        hotRecy.setNestedScrollingEnabled(false);
        hotRecy.setLayoutManager(new GridLayoutManager(this, 5));
        hotRecy.setAdapter(meetHotSeachAdapter);
        meetHotSeachAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TopiceNameResult.DataBean adapterItem = meetHotSeachAdapter.getItem(position);
                switch (view.getId()) {
                    // Only a tap on the tv_tag child opens the topic screen. It passes the topic's
                    // name and id, plus cateType 0.
                    case R.id.tv_tag:
                        Intent intent = new Intent(MeetSearchActivity.this, MeetTopicHNActivity.class);
                        intent.putExtra("topic_name", adapterItem.getName());
                        intent.putExtra("topic_id", adapterItem.getTopic_id());
                        intent.putExtra("cateType", 0);
                        startActivity(intent);

                        break;
                    default:
                        break;
                }
            }
        });

        ll_sc = findViewById(R.id.ll_sc);

        // ll_sc is hidden only when the stored recommend value is exactly "1". A missing value
        // reads as empty and keeps it visible.
        boolean recommend = SPUtils.getInstance(this).getValue("recommend", "").equals("1");


        if (recommend) {
            ll_sc.setVisibility(View.GONE);
        } else {
            ll_sc.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Builds the meeting list: a white empty view with a centred grey label, a two-column grid
     * spaced 15 by GridSpacingItemDecoration, load-more paging and tap handling.
     */
    private void initAdapter() {

        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        rvMeet.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
        rvMeet.setLayoutManager(new GridLayoutManager(this, 2));
        searchMeetAdapter = new SearchMeetAdapter(0);
        searchMeetAdapter.setEnableLoadMore(true);
        rvMeet.setAdapter(searchMeetAdapter);
        searchMeetAdapter.setEmptyView(relativeLayout);

        searchMeetAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request so the callbacks see the page being loaded.
                // onErrorHomeMeet lowers it again if that request fails.
                page++;
                cloudMeetModel.HomeMeet(page, "", label_id, keyWord, show_type, uid, user_type, "", MeetSearchActivity.this);
            }
        });


        searchMeetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeMeetResult.DataBean adapterItem = searchMeetAdapter.getItem(position);
                switch (view.getId()) {
                    // Only taps on the item's rl child open the meeting details, passing its
                    // meeting id under the key mettid.
                    case R.id.rl:
                        Intent intent = new Intent(MeetSearchActivity.this, CloudDesActivity.class);
                        intent.putExtra("mettid", adapterItem.getMeeting_id());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // The first load requests page 1 with an empty keyword, and also requests the hot topic
        // names.
        cloudMeetModel.HomeMeet(page, "", label_id, keyWord, show_type, uid, user_type, "", MeetSearchActivity.this);

        mutualConcernModel.getTopicName("", "0", 1, "0", this);

    }

    @Override
    public void onErrorHomeMeet(String msg) {
        // A failed first page changes nothing. A failed later page steps back, for example from 3
        // to 2, and marks the load-more as failed, so the next load-more asks for page 3 again.
        if (page > 1) {
            page--;
            searchMeetAdapter.loadMoreFail();
        }
    }

    @Override
    public void onNoHome() {
        // No results on page 1 clears the list and shows the empty view with its image. On a later
        // page the list stays, a toast appears and load-more ends.
        if (page == 1) {
            setNoComment();
            searchMeetAdapter.setNewData(null);
        } else {
            showToast(getString(R.string.no_more_data));
            searchMeetAdapter.loadMoreEnd();
        }
    }

    private void setNoComment() {
        Drawable imgError = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, imgError, null, null);
        textView.setText("");
    }

    /**
     * onNoData, onLogin and onErName leave the screen unchanged.
     */
    @Override
    public void onNoData() {

    }

    @Override
    public void onLogin() {

    }

    @Override
    public void onErName(String msg) {

    }

    @Override
    public void onSucName(TopiceNameResult result) {
        LogUtils.debug("GGGGG");
        List<TopiceNameResult.DataBean> data = result.getData();
        meetHotSeachAdapter.setNewData(data);
    }

    //ll_cancel
    @Override
    public void onClick(View v) {
        // initView gives this listener to llCancel; tapping it closes the search screen.
        switch (v.getId()) {
            case R.id.ll_cancel:
                finish();
                break;

            case R.id.ib_clear:
                etInput.setText("");
                break;
        }
    }

    @Override
    public void onSucHomeMeet(HomeMeetResult result) {
        List<HomeMeetResult.DataBean> data = result.getData();

        // Page 1, whether from initData or a new search, replaces the list. Later pages append and
        // mark the load-more as complete so the adapter can request the next page.
        if (page == 1) {
            searchMeetAdapter.setNewData(data);
        } else {
            searchMeetAdapter.addData(data);
            searchMeetAdapter.loadMoreComplete();
        }

    }
}
