/*
 * Shows the user's collected items as a paged, pull-to-refresh list grouped by year. initView
 * wires the header and reads a stored "type", which picks both the title and the category code
 * that initData sends to the presenter. Pages start at 1 and rise by one on each load-more. The
 * presenter answers through onSuccessmatch, onError or onNoData; each stops the spinner, switches
 * between the list and the empty layout, and either replaces the adapter data on page 1 or appends
 * on later pages. A refresh resets to page 1, and a popup menu can switch the type and reload.
 */
package cn.solnevan.main.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.adapter.CollectPostAdapter;
import cn.solnevan.my.presenter.MyCollectPostPre;
import cn.solnevan.my.result.MyCollectpostResult;
import cn.solnevan.my.result.MyCoustomCollBean;
import cn.solnevan.my.view.MyCollectMatchView;
import cn.solnevan.utils.DrawableUtil;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CollectPostActivity extends BaseActivity implements View.OnClickListener, MyCollectMatchView, SwipeRefreshLayout.OnRefreshListener {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightOne;
    TextView imgRightTwo;
    RecyclerView collectRecy;
    /**
     * Read from SPUtils in initView and reassigned by the popup options; "1" selects one title and
     * request code, and every other value selects the other.
     */
    private String type;
    private MyCollectPostPre myCollectPostPre;
    TextView imgRightThree;
    private PopupWindow pw;
    RelativeLayout vTitle;
    /**
     * The 1-based page of the current request; load-more increments it before asking, and onError
     * decrements it after a failed later page so a retry asks for the same page again.
     */
    private int page = 1;
    private CollectPostAdapter adapter;
    SwipeRefreshLayout swp;
    RelativeLayout rlEmpty;


    @Override
    public void initView() {
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imgCancel.setOnClickListener(this);
        imgRightOne.setOnClickListener(this);
        // The spinner is turned on before any data is requested; each presenter callback turns it
        // off again.
        swp.setRefreshing(true);
        swp.setOnRefreshListener(this);

        // Falls back to the empty string when nothing is stored, which takes the else branch.
        type = SPUtils.getInstance(this).getValue("type", "");
        if (type.equals("1")) {
            tvTitle.setText("我收藏的职位");
        } else {
            tvTitle.setText("我收藏的人才");
        }
        // Creates the presenter and adapter that initData and the callbacks use, so this must
        // happen before any request is made.
        initAdapter();
    }


    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        collectRecy.setLayoutManager(linearLayoutManager);
        myCollectPostPre = new MyCollectPostPre();
        adapter = new CollectPostAdapter(0);
        collectRecy.setAdapter(adapter);
        // Each load-more bumps page first, and because page is then above 1, onSuccessmatch
        // appends instead of replacing.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
    }

    @Override
    public void initData() {
        // Type "1" sends request code "2", and any other type sends "1"; for example, type "0"
        // chosen in the popup requests with "1".
        if (type.equals("1")) {
            myCollectPostPre.getcollectMatch(page, "2", this);
        } else {
            myCollectPostPre.getcollectMatch(page, "1", this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_work;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onSuccessmatch(MyCollectpostResult bean) {
        swp.setRefreshing(false);
        rlEmpty.setVisibility(View.GONE);
        swp.setVisibility(View.VISIBLE);
        List<MyCollectpostResult.DataBeanX> data = bean.getData();
        List<MyCoustomCollBean> myCollBensList = new ArrayList<>();
        int count = 0;
        for (MyCollectpostResult.DataBeanX dataBeanX : data) {
            // 按创建时间分组
            Multimap map = ArrayListMultimap.create();
            dataBeanX.getData().forEach(c -> map.put(c.getCreate_time(), c));
            count += dataBeanX.getData().size();
            myCollBensList.add(new MyCoustomCollBean(dataBeanX.getYear(), map));
        }
        if (page == 1) {
            adapter.setNewData(myCollBensList);
            // Counts the items across all year groups; fewer than 15 in total, say 9, ends
            // load-more right after the first page.
            if (count < 15) {
                adapter.loadMoreEnd();
            }
        } else {
            // New year groups are appended whole, so a year whose items span two pages can show up
            // as two separate groups.
            adapter.addData(myCollBensList);
            // A short later page does not end load-more here; the end is signalled only when
            // onNoData arrives for a later page.
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onError(String str) {
        // 加载失败时回退页码
        swp.setRefreshing(false);
        showToast(str);
        // Only a failed first page shows the empty layout; after a failed later page the list
        // stays visible and load-more is marked as failed.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
            return;
        }
        rlEmpty.setVisibility(View.VISIBLE);
        swp.setVisibility(View.GONE);
    }

    @Override
    public void onNoData(String str) {
        swp.setRefreshing(false);
        // On page 1 the list is cleared and hidden behind the empty layout; on a later page,
        // load-more just ends with a toast.
        if (page == 1) {
            adapter.setNewData(null);
            rlEmpty.setVisibility(View.VISIBLE);
            swp.setVisibility(View.GONE);
        } else {
            showToast("没有更多了");
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh() {
        // Restarting from page 1 makes onSuccessmatch replace the adapter data instead of
        // appending to it.
        page = 1;
        initData();
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window; showPop dims it to 0.8 and restores 1
        // when the popup is dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void showPop() {
        View view = getLayoutInflater().inflate(R.layout.pop_more, null, false);
        int w = WindowManager.LayoutParams.WRAP_CONTENT;
        int h = WindowManager.LayoutParams.WRAP_CONTENT;
        // Focusable, so the popup takes input while it is shown.
        pw = new PopupWindow(view, w, h, true);
        backgroundAlpha(0.8f);//透明度  0.0 - 1.0
        pw.setBackgroundDrawable(new ColorDrawable(0));
        // Restores full opacity however the popup is closed.
        pw.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
        LinearLayout perWork = view.findViewById(R.id.per_work);
        LinearLayout companyWork = view.findViewById(R.id.company_work);
        LinearLayout all = view.findViewById(R.id.all);
        TextView tvPer = view.findViewById(R.id.tv_per);
        TextView tvMan = view.findViewById(R.id.tv_man);
        TextView tvMore = view.findViewById(R.id.tv_more);
        tvPer.setText("收藏职位");
        tvMan.setText("收藏简历");
        tvMore.setText("默认查看");

        // 判断 选择哪一个
        ImageView imgOne = view.findViewById(R.id.img_one);
        ImageView imgTwo = view.findViewById(R.id.img_two);
        ImageView imgThreid = view.findViewById(R.id.img_threid);
        // Shows one of three check marks based on the current type; a type other than "0", "1" or
        // "2" leaves all three as inflated.
        switch (type) {
            case "1":
                imgOne.setVisibility(View.GONE);
                imgThreid.setVisibility(View.VISIBLE);
                imgTwo.setVisibility(View.GONE);
                break;
            case "2":
                imgTwo.setVisibility(View.VISIBLE);
                imgThreid.setVisibility(View.GONE);
                imgOne.setVisibility(View.GONE);
                break;
            case "0":
                imgThreid.setVisibility(View.GONE);
                imgTwo.setVisibility(View.GONE);
                imgOne.setVisibility(View.VISIBLE);
                break;
        }

        // Each option sets the type, resets to page 1 and reloads before dismissing; initData maps
        // "1" to request code "2", and both "2" and "0" to "1".
        perWork.setOnClickListener(v -> {
            type = "1";
            page = 1;
            initData();
            pw.dismiss();
            imgOne.setVisibility(View.VISIBLE);
            imgThreid.setVisibility(View.GONE);
            imgTwo.setVisibility(View.GONE);
        });

        companyWork.setOnClickListener(v -> {
            type = "2";
            page = 1;
            initData();
            pw.dismiss();
            imgTwo.setVisibility(View.VISIBLE);
            imgThreid.setVisibility(View.GONE);
            imgOne.setVisibility(View.GONE);
        });

        all.setOnClickListener(v -> {
            type = "0";
            page = 1;
            initData();
            pw.dismiss();
            imgThreid.setVisibility(View.VISIBLE);
            imgTwo.setVisibility(View.GONE);
            imgOne.setVisibility(View.GONE);
        });
    }


    /**
     * Compares strings character by character, so "10" sorts before "9".
     */
    static class MapKeyCompartor implements Comparator<String> {

        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }
    }

}
