/*
 * Lists the user's or company's works in a paged, pull-to-refresh list, lets the user mark works
 * for deletion, and previews a work's images. MyWorksPresenter loads pages into MyWorksAdapter
 * through ongetWorkList, onNoData and onError, and page tracks the last number requested.
 * MyDeleteWorks sends the marked ids and answers through selectDelete or onErrorDelete, which both
 * reload and toggle edit mode. CompletePerenter reports whether the profile is complete, which
 * decides whether the add button opens WorksRelaseActivity or a prompt to finish the profile.
 * onResume calls onRefresh, so each return restarts from page 1.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.WorksRelaseActivity;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.activity.EditCompanyActivity;
import cn.solnevan.main.presenter.CompletePerenter;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.view.CompleteView;
import cn.solnevan.my.adapter.MyWorksAdapter;
import cn.solnevan.my.presenter.MyDeleteWorks;
import cn.solnevan.my.presenter.MyWorksPresenter;
import cn.solnevan.my.result.MyWorkListResult;
import cn.solnevan.my.view.DeleteWorkView;
import cn.solnevan.my.view.WorksListView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.SelectDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：我的作品
 */
public class MyWorksActivity extends BaseActivity implements View.OnClickListener, WorksListView, SwipeRefreshLayout.OnRefreshListener, DeleteWorkView, CompleteView {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightOne;
    TextView imgRightTwo;
    RecyclerView myWorksRecy;
    SwipeRefreshLayout myWorksSwip;
    TextView imgRightThree;
    RelativeLayout vTitle;
    TextView no;
    TextView yes;
    LinearLayout llSelect;
    RelativeLayout rlEmpty;
    TextView year;


    /**
     * Page number of the last list request: onRefresh sets it to 1, load-more raises it, and the
     * error and empty callbacks can lower it again.
     */
    private int page = 0;
    /**
     * Holds only the items of the most recent response, not everything the adapter shows.
     */
    private List<MyWorkListResult.DataBean> data;
    private MyWorksAdapter myadapter;
    private MyWorksPresenter myWorksPresenter;
    /**
     * Overwritten in initView from SPUtils; "1" selects the personal title and profile screen, any
     * other value the company ones.
     */
    private String type = "0";
    private MyDeleteWorks myDeleteWorks;
    /**
     * mEditMode toggles between this value and 1; editorStatus mirrors it, being true at 1, and
     * gates item selection.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private int mEditMode = MYLIVE_MODE_CHECK;
    private boolean editorStatus = false;
    private CompletePerenter completePerenter;
    /**
     * False until CompletePerenter answers, so until then the add button shows the completion
     * dialog.
     */
    private boolean is_complete;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_works;
    }

    @Override
    public void initView() {
        imgRightTwo.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
        imgRightOne.setOnClickListener(this);
        myWorksSwip.setOnRefreshListener(this);
        // The spinner shows at once and is cleared by whichever list callback answers first.
        myWorksSwip.setRefreshing(true);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
        myWorksPresenter = new MyWorksPresenter();
        myDeleteWorks = new MyDeleteWorks();
        completePerenter = new CompletePerenter();
        // Gives an empty string when nothing is stored, which falls into the company branch below.
        type = SPUtils.getInstance(this).getValue("type", "");
        if (type.equals("1")) {
            tvTitle.setText("我的作品");
        } else {
            tvTitle.setText("公司作品");
        }
        DrawableUtil.toDrable(R.drawable.adds, 0, 0, 50, 50, imgRightTwo, 0);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        DrawableUtil.toDrable(R.drawable.new_delete_bg, 0, 0, 45, 45, imgRightOne, 0);
        initAdapter();
    }


    private void initAdapter() {
        myWorksRecy.setLayoutManager(new LinearLayoutManager(this));
        myadapter = new MyWorksAdapter(0);
        myadapter.setEnableLoadMore(true);
        myWorksRecy.setAdapter(myadapter);
        // Each load-more asks for the next page; through initData it also re-requests the
        // completeness state.
        myadapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        myadapter.setOnItemChildClickListener((adapter, view, i) -> {
            MyWorkListResult.DataBean item = myadapter.getItem(i);
            List<String> img = item.getImgs();
            // Every image view in a row opens the same full list of that item's images, starting
            // at the tapped one.
            switch (view.getId()) {
                case R.id.airport_img_one:
                    gotoImg(img, 0);
                    break;
                case R.id.airport_work_img21:
                    gotoImg(img, 0);
                    break;
                case R.id.airport_work_img22:
                    gotoImg(img, 1);
                    break;
                case R.id.airport_work_img31:
                    gotoImg(img, 0);
                    break;
                case R.id.airport_work_img32:
                    gotoImg(img, 1);
                    break;
                case R.id.airport_work_img33:
                    gotoImg(img, 2);
                    break;
                case R.id.airport_work_img41:
                    gotoImg(img, 0);
                    break;
                case R.id.airport_work_img42:
                    gotoImg(img, 1);
                    break;
                case R.id.airport_work_img43:
                    gotoImg(img, 2);
                    break;
                case R.id.airport_work_img44:
                    gotoImg(img, 3);
                    break;
                // The delete child toggles the item's mark only while edit mode is on; outside it
                // the tap is ignored. notifyDataSetChanged then redraws every row.
                case R.id.delete:
                    if (editorStatus) {
                        if (!item.isSelect()) {
                            item.setSelect(true);
                        } else {
                            item.setSelect(false);
                        }
                        myadapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        });
    }


    @Override
    public void initData( ) {
        // Sends the list request for the current page and the completeness check together; both
        // answer through this activity's callbacks.
        myWorksPresenter.workslist(page, this);
        completePerenter.complete(type, this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields declared above to the layout's views through
        // MyWorksActivity$$ViewInjector.
        ButterKnife.inject(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            // The trash icon and the selection bar's no button both call updata, so the same
            // toggle enters edit mode from one and leaves it from the other.
            case R.id.img_right_one:
                updata();
                myadapter.notifyDataSetChanged();
                break;
            case R.id.img_right_two:
                if (is_complete) {
                    Intent intent = new Intent(this, WorksRelaseActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("work", "0");
                    startActivity(intent);
                } else {
                    initDialog();
                }
                break;
            case R.id.no:
                updata();
                myadapter.notifyDataSetChanged();
                break;
            case R.id.yes:
                delete();
                break;
            default:
                // Reached only for a view that uses this activity as its listener but has no case
                // here.
                ToastUtils.showToast(BaseApplication.getInstance(), "请稍后重试");
                break;
        }
    }

    /**
     * Reused across delete calls and cleared at the start of each one.
     */
    private ArrayList<String> ids = new ArrayList<>();

    /**
     * Walks the adapter's items from last to first and collects works_id of each marked item, so the
     * ids come out in reverse list order. String.valueOf turns the list into its toString form:
     * with marked items "3" at index 0 and "7" at index 2, the request receives "[7, 3]". When
     * nothing is marked, no request is made and a toast is shown.
     */
    private void delete() {
        ids.clear();
        List<MyWorkListResult.DataBean> items = myadapter.getData();
        for (int s = items.size(); s > 0; s--) {
            if (items.get(s - 1).isSelect()) {
                String work_id = items.get(s - 1).getWorks_id();
                ids.add(work_id);
            }
        }
        if (ids.size() != 0) {
            myDeleteWorks.deleteworks(String.valueOf(ids), this);
        } else {
            showToast("您未选择任何作品");
        }
    }


    @Override
    public void ongetWorkList(MyWorkListResult result) {
        myWorksSwip.setRefreshing(false);
        data = result.getData();
        rlEmpty.setVisibility(View.GONE);
        myWorksSwip.setVisibility(View.VISIBLE);
        imgRightOne.setVisibility(View.VISIBLE);
        year.setVisibility(View.VISIBLE);
        // Page 1 replaces the adapter's content, and fewer than 10 items, say 7, marks the list as
        // fully loaded so load-more stops firing. Later pages are appended and load-more is
        // re-armed.
        if (page == 1) {
            myadapter.setNewData(data);
            if (data != null && data.size() < 10) {
                myadapter.loadMoreEnd();
            }
        } else {
            myadapter.addData(data);
            myadapter.loadMoreComplete();
        }

    }

    @Override
    public void onLogine() {
    }

    @Override
    public void onSuccess(CompleteResult result) {
        // Read by the add button in onClick.
        is_complete = result.getData().isIs_complete();
    }


    @Override
    public void onError(String result) {
        // Page 1 stays at 1 on failure, while a later page steps back: page 3 failing returns to
        // 2, and the next load-more asks for 3 again. A later page marks load-more failed and
        // keeps the list, while a failed first page swaps the list for the empty view.
        myWorksSwip.setRefreshing(false);
        showToast(result);
        if (page > 1) {
            page--;
            myadapter.loadMoreFail();
            return;
        }
        rlEmpty.setVisibility(View.VISIBLE);
        myWorksSwip.setVisibility(View.GONE);
        imgRightOne.setVisibility(View.GONE);
        year.setVisibility(View.GONE);
    }

    @Override
    public void onNoData(String result) {
        myWorksSwip.setRefreshing(false);
        // An empty first page clears the adapter and shows the empty view, and an empty later page
        // ends load-more. page is lowered in both cases, for example from 2 to 1, or from 1 to 0
        // until the next refresh sets it back to 1.
        if (page == 1) {
            myadapter.setNewData(null);
            rlEmpty.setVisibility(View.VISIBLE);
            myWorksSwip.setVisibility(View.GONE);
            imgRightOne.setVisibility(View.GONE);
            year.setVisibility(View.GONE);
        } else {
            myadapter.loadMoreEnd();
        }
        page--;
    }

    @Override
    public void onRefresh() {
        // Only the works list is requested here; unlike initData, it does not repeat the
        // completeness check.
        page = 1;
        myWorksSwip.setRefreshing(true);
        myWorksPresenter.workslist(page, this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    private void updata() {
        // Flips 0 to 1 and 1 to 0, and the adapter is given the same new mode.
        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? 1 : 0;
        if (mEditMode == 1) {
            editorStatus = true;
            llSelect.setVisibility(View.VISIBLE);
        } else {
            editorStatus = false;
            llSelect.setVisibility(View.GONE);
        }
        myadapter.setEditMode(mEditMode);

    }

    @Override
    public void selectDelete(String result) {
        showToast(result);
        onRefresh();
        updata();
        llSelect.setVisibility(View.GONE);
    }

    /**
     * Failure takes the same steps as success: a toast, a reload, a mode toggle and the selection
     * bar hidden.
     */
    @Override
    public void onErrorDelete(String result) {
        showToast(result);
        onRefresh();
        updata();
        llSelect.setVisibility(View.GONE);

    }

    /**
     * The positive button opens EditprofileActivity when type is "1" and EditCompanyActivity
     * otherwise; either button dismisses the dialog first.
     */
    private void initDialog() {
        SelectDialog dialog = new SelectDialog(this);
        dialog.setMessage("")
                .setTitle("请把信息填写完整后开始匹配哦!")
                .setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                if (type.equals("1")) {
                    Intent intent = new Intent(BaseApplication.getInstance(), EditprofileActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(BaseApplication.getInstance(), EditCompanyActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }

    private void gotoImg(List<String> img, int index) {
        List<String> imgs = new ArrayList<>();
        for (int i = 0; i < img.size(); i++) {
            // strip the suffix after the last '-' from these image urls to preview the original
            if (img.get(i).startsWith("http" + "://jc")) {
                // For example, a matching URL ending in "photo.jpg-w200" becomes "photo.jpg",
                // while URLs without '-' or with another prefix pass through unchanged.
                if (img.get(i).contains("-")) {
                    String s = img.get(i).substring(0, img.get(i).lastIndexOf("-"));
                    imgs.add(s);
                } else {
                    imgs.add(img.get(i));

                }
            } else {
                imgs.add(img.get(i));
            }
        }
        // Each URL serves as both the original and the thumbnail, so the preview loads the same
        // address for both.
        List<ImageInfo> imageInfo = new ArrayList<>();
        for (String url : imgs) {
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(url);
            info.setThumbnailUrl(url);
            imageInfo.add(info);
        }

        // Opens at the given index with a close button and uses "recruitImg" as its folder name.
        ImagePreview.getInstance()
                .setContext(this)
                .setIndex(index)
                .setFolderName("recruitImg")
                .setShowCloseButton(true)
                .setImageInfoList(imageInfo)
                .start();
    }

}
