/*
 * Shows the videos of one album as a paged list, using the album name and id passed in the
 * launching Intent. initView sets up the title, an empty-state view and the adapter's load-more
 * and child-click listeners. initData asks VideoModel for the current page, and the answer arrives
 * through myvideosuccess, videono or myvideoerror. Those callbacks share the page counter:
 * load-more raises it before fetching, and a failed fetch lowers it again. Deleting a row sends a
 * request, and the row is removed only when delsuccess arrives, found by the row saved at click
 * time.
 */
package cn.solnevan.video.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.adapter.AlbumListVideoAdapter;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.DelVideoResult;
import cn.solnevan.video.result.MyVideoResult;
import cn.solnevan.video.view.DelVideoview;
import cn.solnevan.video.view.MyVideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 专辑下的视频列表
 */
public class AlbumListVideoActivity extends BaseActivity implements MyVideoView, DelVideoview {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView recy;
    private String albumName = "";
    private String albumid = "";
    private AlbumListVideoAdapter albumListVideoAdapter;
    /**
     * 1-based page number sent to VideoModel.myvideo; page 1 replaces the adapter's list, and
     * later pages are appended to it.
     */
    private int page = 1;
    private VideoModel videoModel;
    private String state;
    /**
     * Holds only the most recently loaded page, not the whole list the adapter shows.
     */
    private List<MyVideoResult.DataBean> data;
    private TextView textView;
    /**
     * Rows whose delete was requested, oldest first, kept because delsuccess receives only the
     * server result; each reply removes the oldest wherever it now is.
     */
    private final List<MyVideoResult.DataBean> deleting = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album_list_video;
    }

    @Override
    protected void initView() {
        albumName = getIntent().getStringExtra("name");
        albumid = getIntent().getStringExtra("id");

        imgCancel.setOnClickListener(v -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        if (!TextUtils.isEmpty(albumName)) {
            // Long names are cut to their first 8 characters plus an ellipsis, e.g. a 12-character
            // name shows its first 8 characters followed by "...".
            if (albumName.length() > 8) {
                state = albumName.substring(0, 8);
                state = state + "...";
                tvTitle.setText(state);
            } else {
                tvTitle.setText(albumName);
            }
        } else {
            tvTitle.setText("视频专辑");
        }


        // Builds the empty-state view: a centered grey text view inside a full-size white
        // RelativeLayout. setNoComment later puts the no-data image on it.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout emptyLayout = new RelativeLayout(BaseApplication.getInstance());
        emptyLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyLayout.setBackgroundColor(Color.WHITE);
        emptyLayout.addView(textView);


        recy.setLayoutManager(new LinearLayoutManager(this));
        albumListVideoAdapter = new AlbumListVideoAdapter(0);
        albumListVideoAdapter.setEnableLoadMore(true);
        albumListVideoAdapter.setEmptyView(emptyLayout);
        recy.setAdapter(albumListVideoAdapter);
        // Raises page before fetching; myvideoerror lowers it again, so a failed load retries the
        // same page next time.
        albumListVideoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                initData();
            }
        });

        albumListVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyVideoResult.DataBean item = albumListVideoAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rl_all:
                        Intent intent = new Intent(AlbumListVideoActivity.this, VideoDetailActivity.class);
                        intent.putExtra("video_id", item.getCourse_id());
                        startActivity(intent);
                        break;
                    case R.id.tv_delete:
                        // The row is saved before the request because the delete result
                        // callback cannot tell which row it was for.
                        deleting.add(item);
                        videoModel.delvideo(item.getCourse_id(), AlbumListVideoActivity.this);
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // videoModel is assigned only here, so the delete click and load-more both depend on
        // initData having run before them.
        videoModel = new VideoModel();
        videoModel.myvideo(page,albumid, this);
    }

    @Override
    public void myvideosuccess(MyVideoResult myVideoResult) {

        data = myVideoResult.getData();
        List<MyVideoResult.DataBean> data = myVideoResult.getData();
        this.data = data;
        // A first page of fewer than 10 items, e.g. 7, ends paging at once, so no second request
        // is made.
        if (page == 1) {
            albumListVideoAdapter.setNewData(this.data);
            if (this.data != null) {
                if (this.data.size() < 10) {
                    albumListVideoAdapter.loadMoreEnd();
                }
            }
        } else {
            albumListVideoAdapter.addData(this.data);
            albumListVideoAdapter.loadMoreComplete();
        }


    }

    @Override
    public void myvideoerror(String error) {
        setNoComment();
        // Undoes the increment made by load-more, so page 3 failing leaves page at 2 and the next
        // load-more asks for 3 again.
        if (page > 1) {
            page--;
            albumListVideoAdapter.loadMoreFail();
        }
        showToast(error);


    }

    @Override
    public void videono() {

        // With no data on page 1 the list is cleared to show the empty view; on a later page it
        // only tells the user and stops further loading.
        if (page == 1) {
            setNoComment();
            albumListVideoAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            albumListVideoAdapter.loadMoreEnd();
        }
    }

    @Override
    public void delsuccess(DelVideoResult delVideoResult) {
        showToast("删除成功");
        int at = deleting.isEmpty() ? -1 : albumListVideoAdapter.getData().indexOf(deleting.remove(0));
        if (at >= 0) {
            albumListVideoAdapter.remove(at);
        }

    }

    @Override
    public void delerror(String error) {
        if (!deleting.isEmpty()) {
            deleting.remove(0);
        }
        showToast(error);
    }


    private void setNoComment() {
        Drawable drawable;
        drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }
}
