/*
 * Drives a paged list of collected works. initView builds the list, its empty view and the tap
 * handlers, and initData sends the request for the current page. The page field is shared state:
 * refresh and a delete's success set it to 1, load-more increments it, and the list callbacks read
 * it to replace or append rows, or step it back after a failed load-more. Image taps open a
 * full-screen preview of the row's pictures, and the delete button posts a collect toggle through
 * the airport model. initView must run before initData, whose callbacks use the adapter and label
 * it builds, and initData must run before a delete tap, because it creates the airport model.
 */
package cn.solnevan.my.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.my.adapter.MyCollectWorksAdapter;
import cn.solnevan.my.presenter.MyCollectWorkPre;
import cn.solnevan.my.result.MyCollectWorkResult;
import cn.solnevan.my.view.MyCollectworkView;
import cn.solnevan.notify.view.EmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's collected works a page at a time, with pull-to-refresh and load-more. It is the
 * view for the list request, and its onSuccess also takes the uncollect call's success.
 */
public class MyCollectWorksFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MyCollectworkView, EmptyView {

    /**
     * The 1-based page that the next list request asks for.
     */
    private int page = 1;
    /**
     * A fixed type argument sent with every list request. Nothing in this class changes it.
     */
    private String type = "0";
    private MyCollectWorksAdapter myCollectWorksAdapter;
    private MyCollectWorkPre myCollectWorkPre;
    /**
     * Holds only the most recently returned page, not every row the adapter shows.
     */
    private List<MyCollectWorkResult.DataBean> data;
    /**
     * The label inside the empty view, which setNoComment gives a picture.
     */
    private TextView textView;
    private AirportModel airportModel;
    RecyclerView collectRecyWork;
    SwipeRefreshLayout mycollectWorkSwip;

    @Override
    public void initView() {
        mycollectWorkSwip.setOnRefreshListener(this);
        // The spinner starts on because initData sends the first request, and each list callback
        // turns it off.
        mycollectWorkSwip.setRefreshing(true);
        // The label is centred in a full-size white RelativeLayout, which becomes the adapter's
        // empty view below.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);

        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        collectRecyWork.setLayoutManager(new LinearLayoutManager(getContext()));
        myCollectWorksAdapter = new MyCollectWorksAdapter(0);
        myCollectWorksAdapter.setEnableLoadMore(true);
        myCollectWorksAdapter.setEmptyView(relativeLayout);
        collectRecyWork.setAdapter(myCollectWorksAdapter);
        // Moves to the next page before asking for it. If that request fails, onError steps the
        // page back.
        myCollectWorksAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        myCollectWorksAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // These are the row's image URLs, and the tapped slot picks which one the preview
            // opens at.
            MyCollectWorkResult.DataBean dataBean = myCollectWorksAdapter.getItem(position);
            List<String> imgs = dataBean.getImgs();
            switch (view.getId()) {
                // Every image slot in a row opens the same preview, at the tapped image.
                case R.id.airport_img_one:
                case R.id.airport_work_img21:
                case R.id.airport_work_img31:
                case R.id.airport_work_img41:
                    gotoImg(imgs, 0);
                    break;
                case R.id.airport_work_img22:
                case R.id.airport_work_img32:
                case R.id.airport_work_img42:
                    gotoImg(imgs, 1);
                    break;
                case R.id.airport_work_img33:
                case R.id.airport_work_img43:
                    gotoImg(imgs, 2);
                    break;
                case R.id.airport_work_img44:
                    gotoImg(imgs, 3);
                    break;
                case R.id.delete:
                    // Posts the collect toggle for this work. Success comes back through onSuccess;
                    // a failure only toasts, so onError stays the list request's own and never
                    // steps page back or marks load-more failed for a failed uncollect.
                    airportModel.postWorksCollect(dataBean.getWorks_id(), new EmptyView() {
                        @Override
                        public void onSuccess(String msg) {
                            MyCollectWorksFragment.this.onSuccess(msg);
                        }

                        @Override
                        public void onError(String msg) {
                            showToast(msg);
                        }
                    });
            }
        });
    }

    @Override
    public void initData() {
        // A fresh model and presenter are made on every call. This one request serves the first
        // load, refresh, load-more and the reload after a delete.
        airportModel = new AirportModel();
        myCollectWorkPre = new MyCollectWorkPre();
        myCollectWorkPre.collectWork(page, type, this);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.my_collectworks_fragment;
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    /**
     * Builds the preview list from the row's URLs and opens it at index, which must lie within the
     * list.
     */
    private void gotoImg(List list, int index) {
        List urls = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            String img = (String) list.get(i);
            // Only URLs with this prefix that contain a hyphen are cut, at the last hyphen: a name
            // "a-b-c" after the prefix comes out as "a-b". Every other URL is kept as it is.
            if (img.startsWith("http://jc")) {
                if (img.contains("-")) {
                    String imgNew = img.substring(0, img.lastIndexOf("-"));
                    urls.add(imgNew);
                } else {
                    urls.add(img);
                }
            } else {
                urls.add(img);
            }
        }
        // Each URL serves as both origin and thumbnail, so the preview is given no separate
        // thumbnail.
        List<ImageInfo> mImageInfoList = new ArrayList<>();
        for (Object item : urls) {
            ImageInfo info = new ImageInfo();
            String path = (String) item;
            info.setOriginUrl(path);
            info.setThumbnailUrl(path);
            mImageInfoList.add(info);
        }
        ImagePreview
                .getInstance()
                .setContext(getActivity())
                .setIndex(index)
                .setFolderName("recruitImg")
                .setShowCloseButton(true)
                .setImageInfoList(mImageInfoList)
                .start();
    }

    @Override
    public void ongetWorkList(MyCollectWorkResult list) {
        mycollectWorkSwip.setRefreshing(false);
        data = list.getData();
        // Page 1 replaces the rows. Later pages are appended, and the load-more footer returns to
        // idle.
        if (page == 1) {
            myCollectWorksAdapter.setNewData(data);
            // A first page of fewer than 10 items, say 7, is taken as the only page, so load-more
            // is ended. A null list skips this check.
            if (data != null && data.size() < 10) {
                myCollectWorksAdapter.loadMoreEnd();
            }
        } else {
            myCollectWorksAdapter.addData(data);
            myCollectWorksAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String msg) {
        showToast("删除成功");
        // Reloads from page 1 so the list is replaced with the server's first page after a delete.
        myCollectWorksAdapter.notifyDataSetChanged();
        // The page is reset before initData so that ongetWorkList replaces the rows instead of
        // appending page 1 to them.
        page = 1;
        initData();
    }

    @Override
    public void onError(String msg) {
        // Puts the no-collection picture in the empty view, which the adapter shows when it has no
        // rows.
        setNoComment();
        mycollectWorkSwip.setRefreshing(false);
        // Only a failed load-more rolls back. For example, a failure on page 3 returns page to 2,
        // so the retry asks for 3 again. A failed first page leaves page at 1.
        if (page > 1) {
            page--;
            myCollectWorksAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void onNoData(String msg) {
        mycollectWorkSwip.setRefreshing(false);
        // An empty first page clears any rows so the empty view shows. An empty later page means
        // the end of the list was reached.
        if (page == 1) {
            setNoComment();
            myCollectWorksAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            myCollectWorksAdapter.loadMoreEnd();
        }
    }

    /**
     * Sets the picture above the label and leaves the text blank.
     */
    private void setNoComment() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_collection);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }
}
