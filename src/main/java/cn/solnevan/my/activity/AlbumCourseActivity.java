/*
 * Shows the courses of one album in a two-column grid that loads more on scroll. initView reads
 * the album_id and name extras, sets a shortened title, builds the empty view and sets up the
 * adapter. initData requests the current page through VideoModel. The three AlbumInCourseView
 * callbacks replace, append or empty the list. page is shared by the load-more listener and the
 * callbacks: it is raised before a request and lowered on error, so a retry asks for the same page
 * again. Tapping ll_in opens VideoDetailActivity.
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
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.video.activity.VideoDetailActivity;
import cn.solnevan.video.adapter.AlbumCourseInAdapter;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.AlbumInCourse;
import cn.solnevan.video.view.AlbumInCourseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class AlbumCourseActivity extends BaseActivity implements AlbumInCourseView {


    /**
     * One-based page number of the last requested page.
     */
    private int page = 1;
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView recyInAlbum;
    private String album_id;
    private String namestat;
    private String name;
    private AlbumCourseInAdapter albumCourseInAdapter;
    private VideoModel videoModel;

    /**
     * Label inside the empty view; setNoComment later puts the no-data image on it.
     */
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album_course;
    }

    @Override
    protected void initView() {
        //用于接收传递过来的数值
        album_id = getIntent().getStringExtra("album_id");
        // A name extra is required, since the title code below calls name.length() on it.
        name = getIntent().getStringExtra("name");

      imgCancel.setOnClickListener(view -> finish());
      DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50, imgCancel,0);


        // Names longer than 15 characters are cut: a 20-character name shows its first 15 plus
        // "...", and a 15-character name shows whole.
        if (name.length() > 15) {
            //标题过长时截取前15个字符
            namestat = name.substring(0, 15) + "...";
            tvTitle.setText(namestat);
        } else tvTitle.setText(namestat = name);





        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);//设置TextView的布局
        textView.setGravity(Gravity.CENTER);

        // A white wrapper that fills the list area, so the label stays centred when there is no
        // data.
        RelativeLayout relativeLayout = new RelativeLayout(this);
        ViewGroup.LayoutParams relativeLayoutlp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(relativeLayoutlp);//设置布局
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

      //实例化
       albumCourseInAdapter = new AlbumCourseInAdapter(0);
       // Span count 2 matches the GridLayoutManager below; spacing 30 with edges included.
       recyInAlbum.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));
       recyInAlbum.setHasFixedSize(true);
       recyInAlbum.setLayoutManager(new GridLayoutManager(this, 2));
       albumCourseInAdapter.setEnableLoadMore(true);
       albumCourseInAdapter.setEmptyView(relativeLayout);
       recyInAlbum.setAdapter(albumCourseInAdapter);
       albumCourseInAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
          @Override
          public void onLoadMoreRequested() {
              // Raises page first, then initData requests that page with a new VideoModel.
              page++;
              initData();
          }
       });
      //条目的点击事件
        albumCourseInAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //获取当前的item
                AlbumInCourse.DataBean item = albumCourseInAdapter.getItem(position);
                // Only taps on ll_in open the video, passing the course id as video_id.
                if(view.getId() == R.id.ll_in){
                    Intent intent = new Intent(AlbumCourseActivity.this,VideoDetailActivity.class);
                    intent.putExtra("video_id",item.getCourse_id());//视频id
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Called for the first page and again on every load-more with the current page.
     */
    @Override
    protected void initData() {
        //实例化
        videoModel = new VideoModel();
        //专辑课程内部接口
        videoModel.albumInCourse(album_id,page,this);


    }

    @Override
    public void onSucAlbumin(AlbumInCourse albumInCourse) {
        List<AlbumInCourse.DataBean> data = albumInCourse.getData();
        // Page 1 replaces the list; fewer than 10 items (say 7) means no more pages, so
        // loadMoreEnd stops further requests. Later pages are appended, and loadMoreComplete
        // allows the next trigger.
        if(page == 1){
            albumCourseInAdapter.setNewData(data);
            if (data != null && data.size() < 10)
                albumCourseInAdapter.loadMoreEnd();
        }else {
            albumCourseInAdapter.addData(data);
            albumCourseInAdapter.loadMoreComplete();


        }



    }

    @Override
    public void onErrAlumin(String msg) {

        // Shows the no-data image. Page 3 failing drops page to 2, so the next load-more asks for
        // 3 again.
        setNoComment();
        if (page > 1) {
            page--;
            albumCourseInAdapter.loadMoreFail();
        }
        showToast(msg);

    }

    @Override
    public void onNoAlubmIn() {
        //这里没有数据
        if(page == 1){
            // With no first page, the list is cleared so the empty view shows; on later pages
            // load-more is ended and a toast says there is no more.
            setNoComment();
            albumCourseInAdapter.setNewData(null);
        }else {
            albumCourseInAdapter.loadMoreEnd();
            showToast("没有更多了");
        }

    }
    //没有数据时显示空页面图片
    private void setNoComment() {
        // Puts the no-data image above the empty label and clears its text.
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

}
