/*
 * Lists a user's course albums in a two-column grid that loads more on scroll. The uid and type
 * extras are passed with every courseAlbum request. initData creates videoModel and asks for page
 * 1. The load-more listener reuses that videoModel, so initData must run before any scroll. The
 * callbacks replace, append or empty the list, and tapping ll_all opens AlbumCourseActivity for
 * that album.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.adapter.AlbumListAdapter;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.CourseAlbumResult;
import cn.solnevan.video.view.CourseAlbumView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class AlbumListActivity extends BaseActivity implements CourseAlbumView {
    /**
     * One-based page number; raised before each load-more and lowered when a request fails.
     */
    private int page = 1;

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView recyAlbum;
    private AlbumListAdapter albumListAdapter;
    private VideoModel videoModel;
    private String uid;
    private String type;
    /**
     * Label inside the empty view; setNoComment puts the no-data image on it.
     */
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album_list;
    }

    @Override
    protected void initView() {

        //用户的是uid
        uid = getIntent().getStringExtra("uid");
        // Both extras are stored once and sent unchanged with every page request.
        type = getIntent().getStringExtra("type");

       imgCancel.setOnClickListener(view -> finish());
       DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50, imgCancel,0);
       tvTitle.setText("课程专辑");



        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);//设置TextView的布局
        textView.setGravity(Gravity.CENTER);

        // A white wrapper that fills the list area, so the centred label sits in the middle when
        // empty.
        RelativeLayout relativeLayout = new RelativeLayout(this);
        ViewGroup.LayoutParams relativeLayoutlp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(relativeLayoutlp);//设置布局
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);


        //初始化
        recyAlbum.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));
        // Two spans here and in the GridLayoutManager, so the spacing decoration lines up with the
        // columns.
        recyAlbum.setHasFixedSize(true);
        recyAlbum.setLayoutManager(new GridLayoutManager(this, 2));
        //绑定数据
        albumListAdapter = new AlbumListAdapter(0);
        albumListAdapter.setEnableLoadMore(true);
        albumListAdapter.setEmptyView(relativeLayout);
        recyAlbum.setAdapter(albumListAdapter);
        //上拉加载
        albumListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                // Unlike AlbumCourseActivity, this calls the stored videoModel directly instead of
                // going through initData.
                videoModel.courseAlbum(page,uid,type,AlbumListActivity.this);

            }
        });
        albumListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CourseAlbumResult.DataBean item = albumListAdapter.getItem(position);
                if (view.getId() == R.id.ll_all) {
                    Intent intent = new Intent(AlbumListActivity.this, AlbumCourseActivity.class);
                    intent.putExtra("album_id", item.getAlbum_id());
                    // AlbumCourseActivity needs both extras: album_id for its requests and name
                    // for its title.
                    intent.putExtra("name", item.getName());

                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        //接口实例化
        videoModel = new VideoModel();
        videoModel.courseAlbum(page,uid,type,this);

    }

    @Override
    public void onSucCourAlb(CourseAlbumResult courseAlbumResult) {
        List<CourseAlbumResult.DataBean> data = courseAlbumResult.getData();
        // Page 1 replaces the list, and fewer than 10 items ends load-more; later pages append and
        // call loadMoreComplete.
        if (page == 1) {
            albumListAdapter.setNewData(data);
            if (data != null && data.size() < 10)
                albumListAdapter.loadMoreEnd();
        } else {
            albumListAdapter.addData(data);
            albumListAdapter.loadMoreComplete();


        }
    }

    @Override
    public void onErCourAlb(String msg) {
        // Shows the empty image and steps page back, e.g. 4 to 3, so the next scroll requests 4
        // again.
        setNoComment();
        if (page > 1) {
            page--;
            albumListAdapter.loadMoreFail();
        }
        showToast(msg);

    }

    @Override
    public void onNoCourAlb() {
        //这里没有数据
        if(page == 1){
            // No first page: clear the list and stop here, so the end of load-more and the toast
            // below only happen for later pages.
            setNoComment();
            //这里清空数据
            albumListAdapter.setNewData(null);
            return;
        }
        albumListAdapter.loadMoreEnd();
        showToast("没有更多了");
    }
    //没有数据时显示空页面图片
    private void setNoComment() {
        // Sets the no-data image above the empty label and clears its text.
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

}
