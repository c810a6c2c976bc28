/*
 * Shows a pull-to-refresh, paged list of works under a header that holds an author grid and three
 * filter tabs, and opens detail, author list, user and QaHomeActivity screens from taps. Every
 * list request goes through coorModel.getAirCoorAll with the shared filter fields and page. The
 * answer comes back in onSuccessAirCoor, onErrorAirCoor or onCoorNo, which use page to choose
 * between replacing and appending rows. Refresh, load-more, tab clicks and CoorEvent messages each
 * set page and the filters before they request. A separate author request fills the header grid,
 * whose follow taps go through myPostFollowPre and return in onFollowSucc.
 */
package cn.solnevan.airport.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.CoorDetailActivity;
import cn.solnevan.airport.activity.GetAutorAllActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.adapter.AirCoorAllAdapter;
import cn.solnevan.airport.adapter.GetAirAutorAdapter;
import cn.solnevan.airport.event.CoorEvent;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.AirCoorAllResult;
import cn.solnevan.airport.result.GetAutorResult;
import cn.solnevan.airport.view.AirCoorAllView;
import cn.solnevan.airport.view.GetAutorView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.qa.activity.QaHomeActivity;
import cn.solnevan.utils.GridSpacingItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment passes itself as the callback for every request, which is why it implements all
 * three result views and handles clicks.
 */
public class CoordinationFragment extends BaseFragment implements AirCoorAllView, View.OnClickListener,
        FollowView, GetAutorView {
    /**
     * Assigned by CoordinationFragment$$ViewInjector, so these stay package-private and are null
     * again after its reset.
     */
    RecyclerView recyCoordin;
    ImageView topOne;
    SmartRefreshLayout swpCoordin;

    /**
     * Created in initData. Refresh, load-more, tab clicks and getType all call it, so it must
     * exist before any of them runs.
     */
    private CoorModel coorModel;
    /**
     * 分类id
     */
    private String cataId = "";
    /**
     * cataId and SelectType are the filters sent with each list request. onClick sets SelectType
     * to the tab's value, and getType sets both from the event.
     */
    private String SelectType = "";
    /**
     * No shown code assigns tagsCode or keyword, so they go out unchanged with every request.
     */
    private String tagsCode = "";
    private String keyword = "";
    /**
     * 1-based page of the list. Refresh, tabs and events reset it to 1, load-more raises it, and a
     * failed load lowers it again.
     */
    private int page = 1;
    /**
     * Twelve colors. onSuccessAirCoor picks one per item with nextInt(12), whose range 0 to 11
     * covers exactly these indices.
     */
    String[] bgColor = {"#CCB3E8", "#E8B3BB", "#8C9DDA", "#C9A596", "#B3E4E8", "#6173A0", "#F498DF", "#8085A8", "#BDF4C4", "#B3CFE8", "#DDE8B3", "#A6BE92"};
    /**
     * Authors from the latest onSucAutor. The grid click handler and onFollowSucc index into it by
     * adapter position.
     */
    private List<GetAutorResult.DataBean> datas;
    private AirCoorAllAdapter airCoorAllAdapter;
    /**
     * Text inside the list's empty view. setNoComment puts the no-data image on it.
     */
    private TextView textView;
    private View headView;
    private RecyclerView excellent_recy;
    private ImageView iv_tuken;
    private LinearLayout ll_area;
    private TextView excellent_name;
    private TextView dynamic_tv;
    private TextView attention_tv;
    private TextView uptodata;
    private TextView huati;
    private MutualConcernModel mutualConcernModel;
    private GetAirAutorAdapter getAirAutorAdapter;
    private MyPostFollowPre myPostFollowPre;
    /**
     * Position of the latest follow tap. Each follow reply flips the entry at this position, so
     * overlapping follows both act on the later tap.
     */
    private int atpos;
    /**
     * Chosen tab, 1 to 3. Tab clicks set it together with SelectType.
     */
    private int selectedTab=1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so getType receives CoorEvent only
        // while the view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iv_tuken = view.findViewById(R.id.iv_tuken);
        iv_tuken.setOnClickListener(this);
        eyesVis(R.drawable.tuken, iv_tuken);
    }

    /**
     * Loads the image given by the drawable resource id into iv_watch through Glide,
     * center-cropped, at high priority and with automatic disk caching.
     */
    private void eyesVis(int browsing_num, ImageView iv_watch) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(this)
                .load(browsing_num)
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, which lets Glide go on with its default
                    // handling, so the listener changes no outcome.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        //此处是资源加载失败回调
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //此处是资源加载成功回调
                        return false;
                    }
                })
                .apply(options) // 设置请求参数
                .into(iv_watch);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        mutualConcernModel = new MutualConcernModel();
        myPostFollowPre = new MyPostFollowPre();
        // Asks for the author list behind the header grid. The reply arrives in onSucAutor or
        // onErrorAutor.
        mutualConcernModel.getAutor("3", 1, this);
        swpCoordin.autoRefresh();
        initHead();
        initAdapter();
        // Tapping the top button starts a refresh, and the refresh listener scrolls the list back
        // to position 0.
        topOne.setOnClickListener(view -> {
            swpCoordin.autoRefresh();
        });

        // Scroll in one direction adds up in distance, and the button toggles once that total
        // passes the touch slop. With slop 8 and the button visible, three downward scrolls of 5
        // give distance 5, then 10. On the third event 10 > 8 hides the button and resets distance
        // to 0. Scroll against the current state is not added, so small reversals only pause the
        // count.
        recyCoordin.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The test runs before this event's dy is added, so a toggle happens on the event
                // after the threshold is crossed.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    showFABAnimation(topOne);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration
                        .getTouchSlop() && visible) {
                    hideFABAnimation(topOne);
                    distance = 0;
                    visible = false;
                }
                if (dy > 0 && visible || dy < 0 && !visible) {
                    //滑动距离变化
                    distance += dy;
                }

            }

        });
        onRefresh();

    }

    private int distance;
    private boolean visible = true;

    /**
     * Installs the pull-to-refresh listener. Each pull resends page 1 with the current filters.
     */
    private void onRefresh() {
        swpCoordin.setOnRefreshListener(refreshLayout -> {
            // Closes the indicator after a 1000 ms delay without waiting for the response. The
            // result callbacks also close it.
            swpCoordin.finishRefresh(1000);
            page = 1;
            // All three tabs send the same call. The tab's filter travels in SelectType, which
            // onClick sets along with selectedTab.
            if(selectedTab==1){
                coorModel.getAirCoorAll(1, keyword, cataId, tagsCode, SelectType, "", "", this);
            }else if(selectedTab==2){
                coorModel.getAirCoorAll(1, keyword, cataId, tagsCode, SelectType, "", "", this);
            }else if(selectedTab==3){
                coorModel.getAirCoorAll(1, keyword, cataId, tagsCode, SelectType, "", "", this);
            }
            recyCoordin.scrollToPosition(0);
        });
    }

    private void initHead() {
        // Inflated with no parent, so it is given explicit match-parent width and wrap-content
        // height.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.item_airport_headall, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        excellent_name = headView.findViewById(R.id.excellent_name);
        dynamic_tv = headView.findViewById(R.id.dynamic_tv);
        attention_tv = headView.findViewById(R.id.attention_tv);
        uptodata = headView.findViewById(R.id.uptodata);
        excellent_recy = headView.findViewById(R.id.excellent_recy);
        huati = headView.findViewById(R.id.huati);
        // The huati view in the header is hidden in this screen.
        huati.setVisibility(View.GONE);
        uptodata.setOnClickListener(this);
        excellent_name.setOnClickListener(this);
        dynamic_tv.setOnClickListener(this);
        attention_tv.setOnClickListener(this);
    }

    private void initAdapter() {
        // The empty-view text is built in code with the application context and centered in a
        // white RelativeLayout.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout layHead = new RelativeLayout(BaseApplication.getInstance());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layHead.setLayoutParams(layoutParams);
        layHead.setBackgroundColor(Color.WHITE);
        layHead.addView(textView);
        recyCoordin.setLayoutManager(new LinearLayoutManager(getContext()));
        airCoorAllAdapter = new AirCoorAllAdapter(0);
        airCoorAllAdapter.setEnableLoadMore(true);
        airCoorAllAdapter.setHomepage("all");
        // With both a header and an empty view set, setHeaderAndEmpty(true) keeps the header
        // visible while the empty view shows.
        airCoorAllAdapter.addHeaderView(headView);
        airCoorAllAdapter.setEmptyView(layHead);
        airCoorAllAdapter.setHeaderAndEmpty(true);
        recyCoordin.setAdapter(airCoorAllAdapter);
        // page rises before the request, and onErrorAirCoor lowers it on failure. For example,
        // page 2 fails, page returns to 1, and the next load-more asks for 2 again.
        airCoorAllAdapter.setOnLoadMoreListener(() -> {
            page = page + 1;
            if(selectedTab==1){
                coorModel.getAirCoorAll(page, keyword, cataId, tagsCode, SelectType, "", "", this);
            }else if(selectedTab==2){
                coorModel.getAirCoorAll(page, keyword, cataId, tagsCode, SelectType, "", "", this);
            }else if(selectedTab==3){
                coorModel.getAirCoorAll(page, keyword, cataId, tagsCode, SelectType, "", "", this);
            }
        });
        airCoorAllAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AirCoorAllResult.DataBean coorItem = airCoorAllAdapter.getItem(position);
            // Only taps on rl_all open the detail screen. The whole item goes along as an extra
            // next to its work_id.
            if (view.getId() == R.id.rl_all) {
                Intent coorDetail = new Intent(getContext(), CoorDetailActivity.class);
                coorDetail.putExtra("work_id", coorItem.getWork_id());
                coorDetail.putExtra("coor_item", coorItem);
                startActivity(coorDetail);
            }
        });
    }

    /**
     * Animates alpha and both scales back to 1 over 400 ms. Visibility itself is not changed.
     */
    public void showFABAnimation(View view) {
        ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha", 1f),
                PropertyValuesHolder.ofFloat("scaleX", 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f))
                .setDuration(400).start();
    }

    /**
     * Fades and shrinks the view to 0 over 400 ms. The view keeps its place in the layout.
     */
    public void hideFABAnimation(View view) {
        ObjectAnimator.ofPropertyValuesHolder(view,
                        PropertyValuesHolder.ofFloat("alpha", 0f),
                        PropertyValuesHolder.ofFloat("scaleX", 0f),
                        PropertyValuesHolder.ofFloat("scaleY", 0f))
                .setDuration(400).start();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.coordination_fragment;
    }

    @Override
    public void initData() {
        // coorModel is created here, just before the first request, which uses the current page
        // and filters.
        coorModel = new CoorModel();
        coorModel.getAirCoorAll(page, keyword, cataId, tagsCode, SelectType, "", "", this);
    }

    @Override
    public void onSuccessAirCoor(AirCoorAllResult result) {
        List<AirCoorAllResult.DataBean> data = result.getData();
        for (int i = 0; i < data.size(); i++) {
            java.util.Random x = new Random();
            // One new Random per item gives each row an independent color from bgColor.
            int colorIndex = x.nextInt(12);
            data.get(i).setColorBg(bgColor[colorIndex]);
        }
        for (int i = 0; i < data.size(); i++) {
            // Puts each item's head_img at the front of its own work_users list, changing that
            // list in place.
            data.get(i).getWork_users().add(0, data.get(i).getHead_img());
        }
        if (swpCoordin != null) {
            swpCoordin.finishRefresh(1000);
        }
        // Page 1 replaces the rows, and a first page under 10 items, for example 7, ends load-more
        // at once. Later pages append and mark the load as complete.
        if (page == 1) {
            airCoorAllAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                airCoorAllAdapter.loadMoreEnd();
            }
        } else {
            airCoorAllAdapter.addData(data);
            airCoorAllAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrorAirCoor(String msg) {
        // Puts the no-data image on the empty view for any failure. It only shows while the list
        // has no rows.
        setNoComment();
        // A failed later page steps page back so the next load-more retries it. A failed first
        // page leaves page at 1.
        if (page > 1) {
            page--;
            airCoorAllAdapter.loadMoreFail();
        }
        if (swpCoordin != null) {
            swpCoordin.finishRefresh(1000);
        }
        showToast(msg);
    }

    @Override
    public void onCoorNo() {
        if (swpCoordin != null) {
            swpCoordin.finishRefresh(1000);
        }
        // No results on page 1 clears the list so the empty view appears. On later pages it only
        // ends load-more with a toast.
        if (page == 1) {
            setNoComment();
            airCoorAllAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            airCoorAllAdapter.loadMoreEnd();
        }
    }

    private void setNoComment() {
        // Places the no-data drawable above the empty text and clears the text.
        Drawable drawableTop = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
        textView.setText("");
    }

    //接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getType(CoorEvent coorEvent) {
        // A category event resets paging and requeries with the new filters. It keeps the tab's
        // selectedTab unchanged, even if SelectType differs from that tab.
        cataId = coorEvent.getCate_id();
        SelectType = coorEvent.getSelect_type();
        page = 1;
        coorModel.getAirCoorAll(1, keyword, cataId, tagsCode, SelectType, "", "", this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.attention_tv:
                // selectedTab records the active tab: 1 is dynamic, 2 is attention, 3 is up-to-date.
                // Each tab also stores its SelectType ("0", "5" or "4"), so later refresh and
                // load-more requests keep that filter.
                selectedTab=2;
                attention_tv.setTextColor(Color.parseColor("#000000"));
                attention_tv.setTextSize(18);
                dynamic_tv.setTextColor(Color.parseColor("#737373"));
                dynamic_tv.setTextSize(14);
                uptodata.setTextColor(Color.parseColor("#737373"));
                uptodata.setTextSize(14);
                SelectType = "5";
                page = 1;
                // Each tab resets page to 1 and requests at once with its literal filter, which
                // equals the SelectType just stored.
                coorModel.getAirCoorAll(1, keyword, cataId, tagsCode, "5", "", "", this);
                break;
            case R.id.dynamic_tv:
                selectedTab=1;
                attention_tv.setTextColor(Color.parseColor("#737373"));
                attention_tv.setTextSize(14);
                uptodata.setTextColor(Color.parseColor("#737373"));
                uptodata.setTextSize(14);
                dynamic_tv.setTextColor(Color.parseColor("#000000"));
                dynamic_tv.setTextSize(18);
                SelectType = "0";
                page = 1;
                coorModel.getAirCoorAll(1, keyword, cataId, tagsCode, "0", "", "", this);
                break;
            case R.id.uptodata:
                selectedTab=3;
                uptodata.setTextColor(Color.parseColor("#000000"));
                uptodata.setTextSize(18);
                attention_tv.setTextColor(Color.parseColor("#737373"));
                attention_tv.setTextSize(14);
                dynamic_tv.setTextColor(Color.parseColor("#737373"));
                dynamic_tv.setTextSize(14);
                SelectType = "4";
                page = 1;
                coorModel.getAirCoorAll(1, keyword, cataId, tagsCode, "4", "", "", this);
                break;

            case R.id.excellent_name:
                Intent authorIntent = new Intent(getContext(), GetAutorAllActivity.class);
                // auto_type "3" is the same type that initView uses for the header author request.
                authorIntent.putExtra("auto_type", "3");
                startActivity(authorIntent);
                break;
            case R.id.iv_tuken:
                startActivity(new Intent(getActivity(), QaHomeActivity.class));
                break;
        }
    }

    /**
     * A failed author request changes nothing, and the grid keeps what it had.
     */
    @Override
    public void onErrorAutor(String error) {
    }

    @Override
    public void onSucAutor(GetAutorResult result) {
        datas = result.getData();
        // Lays out the authors in a 6-column grid with spacing 30, backed by a new adapter over
        // datas.
        excellent_recy.addItemDecoration(new GridSpacingItemDecoration(6, 30, true));
        excellent_recy.setHasFixedSize(true);
        excellent_recy.setLayoutManager(new GridLayoutManager(getContext(), 6));
        getAirAutorAdapter = new GetAirAutorAdapter();
        excellent_recy.setAdapter(getAirAutorAdapter);
        getAirAutorAdapter.setList(datas);
        getAirAutorAdapter.setOnItemClickListener(new GetAirAutorAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int flag, View view, int position) {
                // Flag 11 opens the tapped author's user screen with uid and type. Flag 12 sends a
                // follow request for that author.
                switch (flag) {
                    case 11:
                        Intent intent = new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                        intent.putExtra("uid", datas.get(position).getUid());
                        intent.putExtra("type", datas.get(position).getUser_type());
                        startActivity(intent);
                        break;
                    case 12:
                        // Stored before the request so onFollowSucc knows which entry to update.
                        atpos = position;
                        myPostFollowPre.postFollow(datas.get(position).getUid(), datas.get(position).getUser_type(), CoordinationFragment.this);
                        break;
                }
            }
        });
    }

    /**
     * An empty follow result changes nothing.
     */
    @Override
    public void onNo() {
    }

    @Override
    public void onFollowSucc(String msg) {
        showToast("操作成功");
        // Success is taken to mean the follow state toggled, so the stored flag is inverted rather
        // than read from the reply.
        if (datas.get(atpos).isIs_follow()) {
            datas.get(atpos).setIs_follow(false);
        } else {
            datas.get(atpos).setIs_follow(true);
        }
        // Redraws only the changed grid cell.
        getAirAutorAdapter.notifyItemChanged(atpos);
    }

    @Override
    public void onFollowError(String msg) {
        // A failed follow only shows the message and leaves is_follow as it was.
        showToast(msg);
    }

}
