/*
 * Lists all video albums in a paged two-column grid and opens an album's course screen when one is
 * tapped. initView sets up the title bar, a centred label inside a white container, and the
 * adapter with load-more. initData asks VideoModel for the current page, and each load-more scroll
 * increments page and calls initData again. VideoModel reports back through the GetAlbumView
 * callbacks, which replace the list for page 1, append for later pages, and step page back when a
 * later request fails.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.AirAlbumAdapter;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.activity.AlbumCourseActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.GetAlbumResult;
import cn.solnevan.video.view.GetAlbumView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

//获取所有视频专辑
public class AirGetAlbumActivity extends BaseActivity implements GetAlbumView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView airAlbumRecy;
    private VideoModel videoModel;
    /**
     * One-based page number shared by the load-more listener, initData and the callbacks; only the
     * listener raises it, and onGetAlumEr lowers it again after a failed later page.
     */
    private int page=1;
    private AirAlbumAdapter airAlbumAdapter;
    /**
     * Kept as a field so setNoComment can later change its picture and text.
     */
    private TextView textView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_get_album;
    }

    @Override
    protected void initView() {
        imgCancel.setOnClickListener(v -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        tvTitle.setText("视频专辑");

        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams textParams =  new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(textParams);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);


        // The decoration is given the same span count, 2, as the GridLayoutManager below; if one
        // changes, the other has to change with it.
        airAlbumRecy.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));
        airAlbumRecy.setHasFixedSize(true);
        airAlbumRecy.setLayoutManager(new GridLayoutManager(this, 2));
        airAlbumAdapter = new AirAlbumAdapter(0);
        airAlbumAdapter.setEnableLoadMore(true);
        airAlbumRecy.setAdapter(airAlbumAdapter);
        airAlbumAdapter.setEmptyView(relativeLayout);
         // Each scroll to the end asks for the next page, and onGetAlumSuc appends that result
         // because page is then above 1.
         airAlbumAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        airAlbumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GetAlbumResult.DataBean item = (GetAlbumResult.DataBean) airAlbumAdapter.getItem(position);
                if (view.getId()==R.id.ll_all){
                    Intent intent = new Intent(AirGetAlbumActivity.this, AlbumCourseActivity.class);
                    intent.putExtra("album_id", item.getAlbum_id());
                    intent.putExtra("name", item.getName());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // A new VideoModel is created on every call, including each load-more.
        videoModel = new VideoModel();
        videoModel.getAlbum(page,this);
    }

    @Override
    public void onGetAlumSuc(GetAlbumResult getAlbumResult) {
        List<GetAlbumResult.DataBean> data = getAlbumResult.getData();
       // The first page replaces the list; a short page, e.g. 7 items (fewer than 10), means
       // nothing more to load, so load-more ends at once, and a null list skips this check.
       if (page==1){
           airAlbumAdapter.setNewData(data);
           if (data!=null&&data.size()<10){
               airAlbumAdapter.loadMoreEnd();
           }
       }else {
           // Later pages are appended, and loadMoreComplete resets the loading footer so the next
           // scroll can trigger another request.
           airAlbumAdapter.addData(data);
           airAlbumAdapter.loadMoreComplete();
       }
    }

    @Override
    public void onGetAlumEr(String err) {
        setNoComment();
        // Undoes the listener's increment, e.g. a failed page 3 sets page back to 2 so the next
        // scroll asks for page 3 again; page 1 is never decremented.
        if (page>1){
            page--;
            airAlbumAdapter.loadMoreFail();
        }
        showToast(err);
    }

    @Override
    public void onNoAlum() {
        // An empty first page clears the list, while an empty later page shows a toast, ends
        // load-more and leaves page as it is.
        if (page==1){
            setNoComment();
            airAlbumAdapter.setNewData(null);
        }else {
            showToast("没有更多了");
            airAlbumAdapter.loadMoreEnd();
        }
    }

    /**
     * 没有数据，显示空数据图片
     */
    private void setNoComment() {
        // Places the no-data image above the label and clears its text so only the picture shows.
        Drawable top = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        textView.setText("");
    }
}
