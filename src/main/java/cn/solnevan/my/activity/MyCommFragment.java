/*
 * A paged, pull-to-refresh list of one user's project entries, which the owner can open or delete.
 * Arguments from the bundle choose whose list is loaded and whether the adapter runs in "other" or
 * "homepage" mode. `initData` asks CoorModel for the current `page`, and the result arrives
 * through the AirCoorAllView callbacks. Load-more raises `page` before calling `initData`, and
 * refresh sets it back to 1, so every callback reads `page` to decide between replacing the list
 * and appending to it. Deletion goes through DeleteCoorView, with the row index kept in `delepos`
 * until the callback arrives.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.CoorDetailActivity;
import cn.solnevan.airport.adapter.AirCoorAllAdapter;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.AirCoorAllResult;
import cn.solnevan.airport.result.DeleteCoorResult;
import cn.solnevan.airport.view.AirCoorAllView;
import cn.solnevan.airport.view.DeleteCoorView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.utils.LogUtils;

import java.util.List;
import java.util.Random;

public class MyCommFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AirCoorAllView, DeleteCoorView {

    RecyclerView myCommRecy;
    SwipeRefreshLayout myCommSwp;
    private AirCoorAllAdapter airCoorAllAdapter;
    /**
     * Holds twelve colours, matching the bound of nextInt(12) in onSuccessAirCoor, which picks
     * each row's background at random.
     */
    String[] bgColor = {"#CCB3E8", "#E8B3BB", "#8C9DDA", "#C9A596", "#B3E4E8", "#6173A0", "#F498DF",
            "#8085A8", "#BDF4C4", "#B3CFE8", "#DDE8B3", "#A6BE92"};
    /**
     * Assigned only in initData, so the delete path relies on at least one load having run first.
     */
    private CoorModel coorModel;
    private List<AirCoorAllResult.DataBean> data;
    private String cataId = "";
    private String SelectType = "";
    private String tagsCode = "";
    private String keyword = "";
    /**
     * The page to request next. It starts at 1, goes up on load-more, goes back to 1 on refresh,
     * and is rolled back when a later page fails.
     */
    private int page = 1;
    private TextView textView;
    private String uid;
    private String usertype;
    private String other;//1：他人项目
    private int distance;
    /**
     * Row index saved when a delete is confirmed, and removed from the adapter in deleteCoorSuc.
     */
    private int delepos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_my_comm;
    }

    @Override
    public void initView() {

        // Without arguments, uid, usertype and other stay null and are sent or compared as such
        // below.
        Bundle bundle = getArguments();
        if (bundle!=null){
            uid = bundle.getString("uid");
            usertype = bundle.getString("user_type");
            other =   bundle.getString("other");
            LogUtils.debug("\u9879\u76ee"+usertype);

        }

        myCommSwp.setOnRefreshListener(this);
        myCommSwp.setRefreshing(true);

        // Builds a white RelativeLayout with a grey TextView centred in it as the adapter's empty
        // view. setNoComment later puts an image on this same TextView.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        myCommRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        airCoorAllAdapter = new AirCoorAllAdapter(0);
        // The literal "1" marks another user's list and switches the adapter to "other" mode. Any
        // other value uses "homepage".
        if (other.equals("1")){
            airCoorAllAdapter.setHomepage("other");
        }else {
            airCoorAllAdapter.setHomepage("homepage");
        }
        //设置滚动加载
        airCoorAllAdapter.setEnableLoadMore(true);
        //无数据时的空布局
        airCoorAllAdapter.setEmptyView(relativeLayout);
        myCommRecy.setAdapter(airCoorAllAdapter);
        // Raises `page` before asking for data, so the success path appends the new rows and the
        // error path can undo the step.
        airCoorAllAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        // 条目中子控件点击事件
        airCoorAllAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            AirCoorAllResult.DataBean item = airCoorAllAdapter.getItem(i);
            switch (view.getId()) {
                case R.id.card:
                    Intent intent = new Intent(getContext(), CoorDetailActivity.class);
                    intent.putExtra("work_id", item.getWork_id());
                    startActivity(intent);

                    break;
                case R.id.tv_delete:
                    CommonDialog dialog = new CommonDialog(getContext());
                    // Row index and work id are captured now but used only after the user
                    // confirms. The index is stored in delepos so the delete callback knows which
                    // row to remove.
                    dialog.setOnConfirmListener(v1 -> {

                        delepos = i;
                        coorModel.deletecoor(item.getWork_id(), this);
                        dialog.dismiss();

                    });
                    dialog.deletermination();
                    break;
            }

        });
    }

    @Override
    public void initData() {
        // A new CoorModel is created on every load, and the delete path reuses whichever one was
        // made last.
        coorModel = new CoorModel();
        coorModel.getAirCoorAll(page, keyword, cataId, tagsCode, SelectType, uid, usertype, this);
    }


    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onSuccessAirCoor(AirCoorAllResult airCoorAllResult) {
        if (myCommSwp != null) myCommSwp.setRefreshing(false);
        data = airCoorAllResult.getData();
        // Each row gets a random colour from the twelve in bgColor, so the colours change on every
        // reload.
        for (int i = 0; i < data.size(); i++) {
            int random = new Random().nextInt(12);
            data.get(i).setColorBg(bgColor[random]);
        }
        for (int i = 0; i < data.size(); i++) {
            // Appends each entry's head_img to that entry's own work_users list before the list is
            // shown.
            data.get(i).getWork_users().add(data.get(i).getHead_img());
        }
        // On page 1 the list is replaced. Fewer than 10 rows means there is nothing more to load,
        // so load-more is ended, e.g. 7 rows ends it and 10 leaves it open. Later pages are
        // appended and the load-more footer is reset.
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
    public void onErrorAirCoor(String error) {
        if (myCommSwp != null)
            myCommSwp.setRefreshing(false);
        setNoComment();
        // Undoes the load-more increment, e.g. page 3 fails so page goes back to 2, and the next
        // load-more asks for 3 again.
        if (page > 1) {
            page--;
            airCoorAllAdapter.loadMoreFail();
        }
        showToast(error);
    }

    @Override
    public void onCoorNo() {
        if (myCommSwp != null)
            myCommSwp.setRefreshing(false);
        // On page 1, an empty result clears the list and shows the empty image. On a later page it
        // only shows a message and ends load-more.
        if (page == 1) {
            airCoorAllAdapter.setNewData(null);
            setNoComment();
        } else {
            showToast("\u6ca1\u6709\u66f4\u591a\u4e86");
            airCoorAllAdapter.loadMoreEnd();
        }
    }

    private void setNoComment() {
        // Puts the drawable above the text and clears the text, so the empty view shows only the
        // image.
        Drawable drawable = this.getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Override
    public void deleteCoorSuc(DeleteCoorResult deleteCoorResult) {
        showToast("\u5220\u9664\u6210\u529f");
        // Removes the row at the index saved when the delete was confirmed.
        airCoorAllAdapter.remove(delepos);
    }

    @Override
    public void deleteCoorEr(String error) {
        showToast(error);
    }
}
