/*
 * Shows a paged list of the user's collected works, lets the user filter it by type, and has an
 * edit mode for deleting several works at once. initView wires listeners, the two presenters and
 * the adapter. initData asks myCollectWorkPre for the current page and type. The answer comes back
 * through ongetWorkList, onNoData or onError, which set the adapter's load-more state and switch
 * between the list and the empty panel. Load-more raises page before it asks; refresh, filter and
 * delete callbacks set page back to 1. updata toggles edit mode and keeps mEditMode, editorStatus,
 * the adapter and the select bar in step. delete sends the chosen ids to myDeleteWorks, whose
 * callbacks reload the first page.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.adapter.CollectWorksAdapter;
import cn.solnevan.my.presenter.MyCollectWorkPre;
import cn.solnevan.my.presenter.MyDeleteWorks;
import cn.solnevan.my.result.MyCollectWorkResult;
import cn.solnevan.my.view.DeleteWorkView;
import cn.solnevan.my.view.MyCollectworkView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.photocat.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * [我的收藏作品]
 */
public class CollectWorksActivity extends BaseActivity implements View.OnClickListener, MyCollectworkView, SwipeRefreshLayout.OnRefreshListener, DeleteWorkView {


    @InjectView(R.id.img_cancel)
    TextView imgCancel;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.img_right_one)
    TextView imgRightOne;
    @InjectView(R.id.img_right_two)
    TextView imgRightTwo;
    @InjectView(R.id.collect_recy_work)
    RecyclerView collectRecyWork;
    @InjectView(R.id.mycollect_work_swip)
    SwipeRefreshLayout mycollectWorkSwip;
    @InjectView(R.id.img_right_three)
    TextView imgRightThree;
    @InjectView(R.id.v_title)
    RelativeLayout vTitle;
    @InjectView(R.id.no)
    TextView no;
    @InjectView(R.id.yes)
    TextView yes;
    @InjectView(R.id.ll_select)
    LinearLayout llSelect;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private CollectWorksAdapter collectWorksAdapter;
    private MyCollectWorkPre myCollectWorkPre;
    /**
     * The page to request next, starting at 1. Load-more raises it; the error and no-data
     * callbacks lower it again.
     */
    private int page = 1;
    /**
     * The filter sent with each request. The popup sets "0" for all, "1" for personal and "2" for
     * company works.
     */
    private String type = "0";
    private PopupWindow pw;
    private List<MyCollectWorkResult.DataBean> data;
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    /**
     * Only updata changes this, and it sets editorStatus to match.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    private MyDeleteWorks myDeleteWorks;
    /**
     * Field reused across deletes; delete() clears it before collecting.
     */
    private ArrayList<String> ids = new ArrayList<>();
    private boolean editorStatus =false;

    @Override
    public void initView() {
        tvTitle.setText("我的收藏作品");
        //三个textview设置drawableleft
        DrawableUtil.toDrable(R.drawable.air_sort, 0, 0,
                50, 50, imgRightTwo, 0);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0,
                0, 50, 50, imgCancel, 0);
        DrawableUtil.toDrable(R.drawable.new_delete_bg,
                0, 0, 50, 50, imgRightOne, 0);
        //设置点击监听
        imgCancel.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        imgRightOne.setOnClickListener(this);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);


        mycollectWorkSwip.setOnRefreshListener(this);
        // Shows the spinner until the first response clears it.
        mycollectWorkSwip.setRefreshing(true);
        myCollectWorkPre = new MyCollectWorkPre();
        myDeleteWorks = new MyDeleteWorks();


        initAdapter();
    }

    private void initAdapter() {

        collectRecyWork.setLayoutManager(new LinearLayoutManager(this));
        // Starts the adapter in check mode, matching the starting value of mEditMode.
        collectWorksAdapter = new CollectWorksAdapter(MYLIVE_MODE_CHECK);
        collectWorksAdapter.setEnableLoadMore(true);
        collectRecyWork.setAdapter(collectWorksAdapter);

        // Raises page first, so initData asks for the next page with the current filter.
        collectWorksAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });

        // Each image view opens the pager at its own index in the item's image list. For example,
        // airport_work_img33, the third image of a three-image row, opens at index 2.
        collectWorksAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyCollectWorkResult.DataBean dataBean = collectWorksAdapter.getItem(position);
            List<String> list = dataBean.getImgs();
            // Copied into an ArrayList because imageBrower needs one to put in the intent.
            ArrayList<String> objects = new ArrayList<>(list);
            String content = dataBean.getTitle();

            switch (view.getId()) {
                case R.id.airport_img_one:
                    imageBrower(0, objects, content);
                    break;
                case R.id.airport_work_img21:
                    imageBrower(0, objects, content);
                    break;
                case R.id.airport_work_img22:
                    imageBrower(1, objects, content);
                    break;
                case R.id.airport_work_img31:
                    imageBrower(0, objects, content);
                    break;
                case R.id.airport_work_img32:
                    imageBrower(1, objects, content);
                    break;
                case R.id.airport_work_img33:
                    imageBrower(2, objects, content);
                    break;
                case R.id.airport_work_img41:
                    imageBrower(0, objects, content);
                    break;
                case R.id.airport_work_img42:
                    imageBrower(1, objects, content);
                    break;
                case R.id.airport_work_img43:
                    imageBrower(2, objects, content);
                    break;
                case R.id.airport_work_img44:
                    imageBrower(3, objects, content);
                    break;
                case  R.id.delete:
                    // Taps on the delete view flip the item's selected flag only in edit mode;
                    // outside edit mode they are ignored.
                    if (editorStatus) {
                        if (!dataBean.isSelect()) {
                            dataBean.setSelect(true);
                        } else {
                            dataBean.setSelect(false);
                        }
                        collectWorksAdapter.notifyDataSetChanged();
                    }
                    break;

            }

        });


    }

    /**
     * Opens ImagePagerActivity with all image URLs, the index to start on, and the work's title.
     */
    public void imageBrower(int position, ArrayList<String> urls, String content) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        intent.putExtra("CONTENT", content);
        startActivity(intent);
    }

    @Override
    public void initData() {
        // Reads the page and type fields, so callers set those fields before calling.
        myCollectWorkPre.collectWork(page, type, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_works;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields after the base class has finished onCreate.
        ButterKnife.inject(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_one:
                // Both this button and no toggle edit mode, then redraw so the rows switch mode.
                updata();
                collectWorksAdapter.notifyDataSetChanged();
                break;
            case R.id.img_right_two:         //全部  个人  公司
                showPop();
                // Measures the popup content with unspecified sizes. The drop-down is then placed
                // left of the anchor by the anchor's width plus 10 px, and 35 px below it.
                pw.getContentView().measure(0, 0);
                pw.showAsDropDown(view, -view.getWidth() - 10, 35, 0);
                break;
            case R.id.no:
                updata();
                collectWorksAdapter.notifyDataSetChanged();
                break;

            case R.id.yes:
                delete();     //批量删除
                break;
            default:
                showToast("点击失败请稍后重试");
                break;
        }
    }

    //把选中的item的id添加到集合里面批量删除
    private void delete() {
        ids.clear();
        List<MyCollectWorkResult.DataBean> data = collectWorksAdapter.getData();
        // Walks from the last item to the first, so the ids come out in reverse list order. For
        // example, with items 0 and 2 selected, ids becomes [id2, id0].
        for (int i = data.size(); i > 0; i--) {
            if (data.get(i - 1).isSelect()) {
                String id = data.get(i - 1).getWorks_id();
                ids.add(id);
            }
        }

        if (ids.size() != 0) {
            //接口要传字符串
            myDeleteWorks.myCollectWorksdel(String.valueOf(ids), this);
        } else {
            showToast("您未选择任何作品");
        }
    }

    @Override
    public void ongetWorkList(MyCollectWorkResult mycollectwork) {
        // Any response hides the spinner and brings back the list, the delete button and the
        // hidden empty panel.
        mycollectWorkSwip.setRefreshing(false);
        data = mycollectwork.getData();
        rlEmpty.setVisibility(View.GONE); //为空不显示
        mycollectWorkSwip.setVisibility(View.VISIBLE);//rv显示
        imgRightOne.setVisibility(View.VISIBLE);//pg显示
        // Page 1 replaces the list. A page with fewer than 10 items also ends load-more: 6 items
        // stop it, while 10 leave it enabled.
        if (page == 1) {

            collectWorksAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                collectWorksAdapter.loadMoreEnd();
            }
        } else {
            // Later pages are appended, and the adapter is told this load finished.
            collectWorksAdapter.addData(data);
            collectWorksAdapter.loadMoreComplete();
        }
    }

    //数据请求错误时展示空界面
    @Override
    public void onError(String error) {

        // On the first page the empty panel is shown, the list is hidden and the delete button is
        // hidden.
        mycollectWorkSwip.setRefreshing(false);
        showToast(error);
        // Undoes the load-more increment so the failed page is asked for again next time, and
        // keeps the loaded list on screen; page never drops below 1 here.
        if (page > 1) {
            page--;
            collectWorksAdapter.loadMoreFail();
            return;
        }
        rlEmpty.setVisibility(View.VISIBLE); //显示假界面
        mycollectWorkSwip.setVisibility(View.GONE); //rv隐藏
        imgRightOne.setVisibility(View.GONE);//pg隐藏
    }

    //没有数据时的回调
    @Override
    public void onNoData(String nodata) {
        mycollectWorkSwip.setRefreshing(false);
        // On page 1 the list is cleared and the empty panel shown; on later pages load-more simply
        // ends with a toast.
        if (page == 1) {
            collectWorksAdapter.setNewData(null);
            rlEmpty.setVisibility(View.VISIBLE); //显示假界面
            mycollectWorkSwip.setVisibility(View.GONE); //rv隐藏
            imgRightOne.setVisibility(View.GONE);//pg隐藏

        } else {
            showToast("没有更多了");
            collectWorksAdapter.loadMoreEnd();
        }
        // Lowers page in both cases. After a later page this undoes the load-more raise. After
        // page 1 it leaves page at 0, so the next load-more asks for page 1 again, and refresh or
        // a filter sets it back to 1.
        page--;
    }

    //刷新页面
    @Override
    public void onRefresh() {
        // Goes back to page 1 and the "all" filter, and asks for it directly.
        page = 1;
        type = "0";   //恢复pop显示的选择为全部选项
        myCollectWorkPre.collectWork(page, type, this);
    }

    /**
     * 设置窗口透明度
     *
     * @param mAlpha
     */
    public void backgroundAlpha(float mAlpha) {
        // showPop dims the window to 0.8, and the popup's dismiss listener brings it back to 1.
        final WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = mAlpha;     //0.0-1.0
        this.getWindow().setAttributes(lp);
    }

    private void showPop() {
        //1.得到popupWindow布局
        View contentView = getLayoutInflater().inflate(R.layout.pop_more, null, false);
        //2.得到控件
        pw = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //3.创建一个背景
        backgroundAlpha(0.8f);
        pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pw.setOnDismissListener(() -> backgroundAlpha(1f));
        //4.点击事件
        LinearLayout per_work = contentView.findViewById(R.id.per_work);
        LinearLayout company_work = contentView.findViewById(R.id.company_work);
        LinearLayout all = contentView.findViewById(R.id.all);

        ImageView perwork = contentView.findViewById(R.id.img_one);
        ImageView companywork = contentView.findViewById(R.id.img_two);
        ImageView allwork = contentView.findViewById(R.id.img_threid);

        // Each filter option sets its type, goes back to page 1, reloads, closes the popup and
        // moves the check mark to itself.
        per_work.setOnClickListener(view -> {
            type = "1";
            page = 1;
            initData();
            pw.dismiss();
            perwork.setVisibility(View.VISIBLE);
            allwork.setVisibility(View.GONE);
            companywork.setVisibility(View.GONE);

        });
        company_work.setOnClickListener(view -> {
            type = "2";
            page = 1;
            initData();
            pw.dismiss();
            companywork.setVisibility(View.VISIBLE);
            allwork.setVisibility(View.GONE);
            perwork.setVisibility(View.GONE);


        });
        all.setOnClickListener(view -> {
            type = "0";
            page = 1;
            initData();
            pw.dismiss();
            allwork.setVisibility(View.VISIBLE);
            companywork.setVisibility(View.GONE);
            perwork.setVisibility(View.GONE);

        });
    }

    private void updata() {

        // Toggles between the two modes. Edit mode shows the select bar and turns on the per-item
        // selection taps in the item click handler.
        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            editorStatus =true;
            llSelect.setVisibility(View.VISIBLE);
        } else {
            editorStatus = false;
            llSelect.setVisibility(View.GONE);
        }
        // Passes the mode to the adapter so it can draw rows for the current mode.
        collectWorksAdapter.setEditMode(mEditMode);
    }


    //删除功能成功的回调；
    @Override
    public void selectDelete(String sucess) {
        // After a delete, page 1 is reloaded with the current filter. updata toggles edit mode,
        // and the bar is then hidden whichever way updata went.
        showToast(sucess);   //删除成功后，刷新数据，从新赋值；
        page = 1;
        initData();
        updata();
        llSelect.setVisibility( View.GONE);

    }

    @Override
    public void onErrorDelete(String error) {
        // A failed delete also reloads page 1, toggles edit mode and hides the bar, so the page
        // returns to browsing.
        showToast(error);
        page = 1;
        initData();
        updata();
        llSelect.setVisibility( View.GONE);
    }
}
