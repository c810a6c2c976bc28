/*
 * Lists the entries the user has collected, one page at a time, with pull-to-refresh, load-more
 * and a delete button on each row. Refresh sets page to 1 and load-more raises it, then initData
 * asks CoorModel for that page, and the MyCollectCoorView callbacks fill the list. Before the rows
 * reach the adapter, succCollCoor gives each row a random background color and appends the row's
 * head image to its work users. A delete goes through CoorModel's coorCollect call and, on
 * success, reloads from page 1.
 */
package cn.solnevan.my.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.CoorDetailActivity;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.AirCoorCollectResult;
import cn.solnevan.airport.result.MyCollectCoorResult;
import cn.solnevan.airport.view.AirCoorCollectView;
import cn.solnevan.airport.view.MyCollectCoorView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.my.adapter.MyCoorCollectAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Random;

public class MyCollFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener ,
        MyCollectCoorView,AirCoorCollectView{
    RecyclerView recyColl;
    SwipeRefreshLayout swpColl;
    /**
     * page starts at 1 here, so the first initData asks for page 1 and takes the same
     * first-page handling as a refresh.
     */
    private int page = 1;

    private TextView textView;
    private MyCoorCollectAdapter myCoorCollectAdapter;
    /**
     * Created in initData, so the delete click relies on initData having run.
     */
    private CoorModel coorModel;

    /**
     * Twelve colors, matching nextInt(12) in succCollCoor, which picks indexes 0 to 11.
     */
    String [] bgColor={"#CCB3E8","#E8B3BB","#8C9DDA","#C9A596","#B3E4E8","#6173A0","#F498DF","#8085A8","#BDF4C4","#B3CFE8",
                    "#DDE8B3","#A6BE92"};
    @Override
    public void initView() {
        swpColl.setOnRefreshListener(this);
        swpColl.setRefreshing(true);
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(textLayoutParams);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        relativeLayout.setLayoutParams(params);
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        recyColl.setLayoutManager(new LinearLayoutManager(getContext()));
        myCoorCollectAdapter =new MyCoorCollectAdapter(0);
        myCoorCollectAdapter.setEnableLoadMore(true);
        myCoorCollectAdapter.setEmptyView(relativeLayout);
        recyColl.setAdapter(myCoorCollectAdapter);

        myCoorCollectAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                initData();
            }
        });

        myCoorCollectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                 // coor_delete sends the row's work_id to coorCollect, which answers through
                 // onSuccessCollect or onErrorCollect; rl_all opens the detail screen with that
                 // work_id.
                 MyCollectCoorResult.DataBean myCollectCoorData = myCoorCollectAdapter.getItem(position);
                 switch (view.getId()){
                     case R.id.coor_delete:
                         coorModel.coorCollect(myCollectCoorData.getWork_id(),MyCollFragment.this);
                         break;
                     case R.id.rl_all:
                         Intent intent = new Intent(getContext(), CoorDetailActivity.class);
                         intent.putExtra("work_id",myCollectCoorData.getWork_id());
                         startActivity(intent);
                         break;
                 }
            }
        });

    }

    @Override
    public void initData() {
        coorModel = new CoorModel();
        coorModel.myCollectCoor(page,"1",this);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_my_coll;
    }

    @Override
    public void onRefresh() {
        // Page 1 makes succCollCoor replace the rows instead of appending to them.
        page = 1;
        initData();
    }

    @Override
    public void succCollCoor(MyCollectCoorResult result) {
        swpColl.setRefreshing(false);
        List<MyCollectCoorResult.DataBean> data = result.getData();

        // each item gets a random background color
        for (int i=0;i<data.size();i++){
            // Each row gets a new color index on every load, so a row's color can change after a
            // refresh, and neighbouring rows can share a color.
            int g=new Random().nextInt(12);
            data.get(i).setColorBg(bgColor[g]);
        }

        for (int j = 0; j < data.size(); j++) {
            // Appends each row's own head image to the end of that row's work user list before the
            // rows are handed to the adapter.
            data.get(j).getWork_users().add(data.get(j).getHead_img());
        }

        if (page == 1) {
            myCoorCollectAdapter.setNewData(data);
            // On page 1, fewer than ten rows ends load-more; for example, 4 rows stops any further
            // requests. Later pages only mark the load complete and leave ending to noCoor.
            if (data != null && data.size() < 10) {
                myCoorCollectAdapter.loadMoreEnd();
            }
        } else {
            myCoorCollectAdapter.addData(data);
            myCoorCollectAdapter.loadMoreComplete();
        }
    }

    @Override
    public void errorCoollCoor(String throwable) {
        swpColl.setRefreshing(false);
        setNoComment();
        // A failed later page steps page back, e.g. 2 to 1, so the next load-more asks for page 2
        // again.
        if (page > 1) {
            page--;
            myCoorCollectAdapter.loadMoreFail();
        }
        showToast(throwable);
    }

    @Override
    public void noCoor() {
        swpColl.setRefreshing(false);
        // An empty first page clears the list so the empty view shows with its image; an empty
        // later page keeps the rows and ends load-more.
        if (page == 1) {
            setNoComment();
            myCoorCollectAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            myCoorCollectAdapter.loadMoreEnd();
        }
    }

    /**
     * Reloads from page 1 after a delete, so the removed row drops out of the replaced list.
     */
    @Override
    public void onSuccessCollect(AirCoorCollectResult airCoorCollectResult) {
        showToast("操作成功");
        onRefresh();
    }

    /**
     * Sets the no-data image above the empty view's text and clears the text.
     */
    private void setNoComment() {
        Drawable nothing = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, nothing, null, null);
        textView.setText("");
    }

    /**
     * A failed delete only shows the message; page and the rows stay as they were.
     */
    @Override
    public void onErrorCollect(String message) {
        showToast(message);
    }
}
