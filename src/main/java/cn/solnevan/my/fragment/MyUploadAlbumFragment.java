/*
 * Lists album rows in a vertical, paged, pull-to-refresh list fed by VideoModel.courseAlbum, and
 * lets each row be opened or deleted. initView builds a white empty view with a grey, centred
 * TextView and a MyUploadAlbumAdapter; the adapter's load-more and child-click listeners drive the
 * rest. Listing requests share the page counter: onRefresh sets it to 1 and load-more raises it.
 * The CourseAlbumView callbacks use page to replace or append rows. Deletes go through the
 * VideoModel that initData made most recently, and their DelAlbumView callbacks consume entries
 * from deleting in the order the deletes were started.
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
import cn.solnevan.base.BaseFragment;
import cn.solnevan.my.adapter.MyUploadAlbumAdapter;
import cn.solnevan.video.activity.AlbumListVideoActivity;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.AlbumDeleteResult;
import cn.solnevan.video.result.CourseAlbumResult;
import cn.solnevan.video.view.CourseAlbumView;
import cn.solnevan.video.view.DelAlbumView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's uploaded albums, requested with "0","0", where rows can be deleted. deleting holds the
 * rows whose deletion is in flight, oldest first.
 */
public class MyUploadAlbumFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CourseAlbumView, DelAlbumView {

    RecyclerView recy;
    SwipeRefreshLayout swip;
    private MyUploadAlbumAdapter myUploadAlbumAdapter;
    private TextView textView;
    /**
     * Page number of the latest listing request; it starts at 1 and drops back by one when a later
     * page fails.
     */
    private int page = 1;
    /**
     * videoModel is replaced by each initData call and is also used for deletes, so initData must
     * have run before a delete is tapped.
     */
    private VideoModel videoModel;
    private List<CourseAlbumResult.DataBean> data;
    private final List<CourseAlbumResult.DataBean> deleting = new ArrayList<>();

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void initView() {
        // The spinner is shown before the first page arrives, and each listing callback turns it
        // off.
        swip.setRefreshing(true);
        swip.setOnRefreshListener(this);
        // textView is kept as a field so that setNoComment can later put the no-data image on it.
        // It is built on the BaseApplication instance rather than the fragment's context.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);//设置文本框中内容的对齐方式
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT );
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        myUploadAlbumAdapter = new MyUploadAlbumAdapter(0);
        myUploadAlbumAdapter.setEnableLoadMore(true);
        myUploadAlbumAdapter.setEmptyView(relativeLayout);
        recy.setAdapter(myUploadAlbumAdapter);
        // Load-more raises page and fetches it through the same initData path that refresh uses.
        myUploadAlbumAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                initData();
            }
        });
        myUploadAlbumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CourseAlbumResult.DataBean item = myUploadAlbumAdapter.getItem(position);
                switch (view.getId()){
                    // rl_all opens AlbumListVideoActivity with the row's name and album_id.
                    case R.id.rl_all:
                        Intent intent = new Intent(getContext(), AlbumListVideoActivity.class);
                        intent.putExtra("name",item.getName());
                        intent.putExtra("id",item.getAlbum_id());
                        startActivity(intent);
                        break;
                    // The row is recorded before the async delete call, so delsucAlbum removes
                    // it wherever it now is, also when a second delete starts before the first
                    // returns.
                    case R.id.tv_delete:
                        deleting.add(item);
                        videoModel.delAlbum(item.getAlbum_id(),MyUploadAlbumFragment.this);
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler;
    }

    @Override
    public void initData() {
        // A new VideoModel is made for each listing request; the two "0" arguments are passed
        // unchanged on every page.
        videoModel = new VideoModel();
        videoModel.courseAlbum(page,"0","0",this);
    }

    @Override
    public void onSucCourAlb(CourseAlbumResult result) {
        swip.setRefreshing(false);
        // data holds only the latest page's list, not every row in the adapter.
        data = result.getData();
        if (page == 1){
            myUploadAlbumAdapter.setNewData(data);
            // A first page with fewer than 10 rows, for example 4, is taken as the last page, so
            // load-more is ended at once. A null first page is set without ending load-more.
            if (data != null && data.size() < 10){
                myUploadAlbumAdapter.loadMoreEnd();
            }
        }else{
            // A later page is appended, and loadMoreComplete lets the footer ask for the next one.
            myUploadAlbumAdapter.addData(data);
            myUploadAlbumAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErCourAlb(String msg) {
        swip.setRefreshing(false);
        // The no-data image is set on the empty view after any error; the empty view appears only
        // while the adapter has no rows.
        setNoComment();
        // A failed later page undoes the increment, for example page 2 goes back to 1, so the next
        // load-more asks for the same page again.
        if (page > 1){
            page--;
            myUploadAlbumAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void onNoCourAlb() {

        swip.setRefreshing(false);
        // An empty first page clears the list and shows the no-data image.
        if (page == 1){
            myUploadAlbumAdapter.setNewData(null);
            setNoComment();
        }else{
            // A later page with no rows shows the no-more toast and ends load-more.
            showToast("没有更多了");
            myUploadAlbumAdapter.loadMoreEnd();
        }

    }

    /**
     * Puts the no-data drawable above empty text in the empty view's TextView.
     */
    private void setNoComment(){
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        textView.setText("");
    }

    /**
     * The oldest pending album's row is removed from the adapter's list at its current index.
     */
    @Override
    public void delsucAlbum(AlbumDeleteResult result) {
        showToast("删除成功");
        // Example: rows A, B and C are shown, and deletes of A and then C are pending. The first
        // success pops A, finds it at index 0 and removes it; the second pops C, which is now at
        // index 1. An empty deleting list, or a row that indexOf no longer finds in the adapter's
        // list, gives -1, and nothing is removed.
        int at = deleting.isEmpty() ? -1 : myUploadAlbumAdapter.getData().indexOf(deleting.remove(0));
        if (at >= 0) {
            myUploadAlbumAdapter.remove(at);
        }
    }

    @Override
    public void delerAlbum(String msg) {
        // A failed delete still pops the oldest pending entry, so the next result is matched to
        // the next pending row; the failed row stays in the list.
        if (!deleting.isEmpty()) {
            deleting.remove(0);
        }
        showToast(msg);
    }
}
