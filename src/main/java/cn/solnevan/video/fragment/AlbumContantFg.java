/*
 * Shows the courses of one album as a paged two-column grid in a bottom sheet, and opens a
 * course's detail screen when the item's ll_in child is tapped. onViewCreated reads the album id
 * and name from the arguments and asks VideoModel for page 1. Results come back through the
 * AlbumInCourseView callbacks. These replace or append data, or end loading, depending on the
 * shared page counter, which the load-more listener advances. While the sheet is open the host
 * activity's window is dimmed to alpha 0.5, and it is restored to 1.0 on cancel and when the view
 * is destroyed.
 */
package cn.solnevan.video.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.video.activity.VideoDetailActivity;
import cn.solnevan.video.adapter.AlbumCourseInAdapter;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.AlbumInCourse;
import cn.solnevan.video.view.AlbumInCourseView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;
import java.util.Objects;

/**
 * 描述：专辑内容页面(课程)
 */
public class AlbumContantFg extends BottomSheetDialogFragment implements AlbumInCourseView {
    private AlbumCourseInAdapter albumCourseInAdapter;
    /**
     * Shared by the load-more listener and the callbacks: 1 means replace the list, higher values
     * append; it is raised before each further request and lowered again if that request fails.
     */
    private int page = 1;
    /**
     * Label inside the empty view built by initAdapter; setNoComment swaps its text for an image.
     */
    private TextView textView;
    private VideoModel videoModel;
    private String album_id;
    private String album_name;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless sheet styled by the custom bottom-sheet theme.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
        // backgroundAlpha requires the fragment to be attached, since it throws
        // NullPointerException when getActivity() is null.
        backgroundAlpha(0.5f);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_album_contant, container, false);
        // Height is two thirds of the screen height, multiplied before dividing: a 1920 px screen
        // gives 3840 / 3 = 1280 px.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AlbumContantFg.getScreenHeight(getActivity()) * 2 / 3);
        view.setLayoutParams(layoutParams);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView album_recy = view.findViewById(R.id.album_recy);
        TextView tv_alumname = view.findViewById(R.id.tv_alumname);
        RelativeLayout rl_cancel = view.findViewById(R.id.rl_cancel);
        videoModel = new VideoModel();
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            album_id = arguments.getString("album_id");
            album_name = arguments.getString("albumName");
        }
        // A null or empty name, including a missing argument, shows a fixed placeholder instead.
        if (TextUtils.isEmpty(album_name)) {
            tv_alumname.setText("暂无专辑");
        } else {
            tv_alumname.setText(album_name);
        }
        // The first page is requested before initAdapter runs, and the callbacks use
        // albumCourseInAdapter and textView, so the result has to arrive after initAdapter has
        // finished.
        videoModel.albumInCourse(album_id, page, this);
        initAdapter(album_recy);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores full opacity before dismissing; onDestroyView restores it again for
                // dismissals that skip this button.
                backgroundAlpha(1.0f);
                dismiss();
            }
        });
    }


    private void initAdapter(RecyclerView album_recy) {
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams etDeskSearchParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        etDeskSearchParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(etDeskSearchParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        albumCourseInAdapter = new AlbumCourseInAdapter(0);
        albumCourseInAdapter.setEnableLoadMore(true);
        // The decoration's column count of 2 matches the GridLayoutManager span of 2 below.
        album_recy.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
        album_recy.setHasFixedSize(true);
        album_recy.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 2));
        // Shown when the adapter has no items: a white full-size layout with the label centred.
        albumCourseInAdapter.setEmptyView(relativeLayout);
        album_recy.setAdapter(albumCourseInAdapter);

        //上拉加载
        albumCourseInAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter moves first so the request asks for the next page; onErrAlumin moves
                // it back, so the next load-more asks for the same page again.
                page++;
                videoModel.albumInCourse(album_id, page, AlbumContantFg.this);
            }
        });

        albumCourseInAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the ll_in child open the detail screen, which gets the course id
                // under the key "video_id".
                AlbumInCourse.DataBean item = albumCourseInAdapter.getItem(position);
                if (view.getId() == R.id.ll_in) {
                    Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                    intent.putExtra("video_id", item.getCourse_id());
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // Height in pixels of the default display, as reported by the window manager.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every teardown, including a swipe or an outside tap, so the host window is never
        // left dimmed.
        backgroundAlpha(1.0f);
    }

    @Override
    public void onSucAlbumin(AlbumInCourse albumInCourse) {
        List<AlbumInCourse.DataBean> data = albumInCourse.getData();
        // Page 1 replaces the list; fewer than 10 items ends loading at once, e.g. 7 items calls
        // loadMoreEnd, while exactly 10 keeps load-more active. Null data clears the list without
        // ending load-more.
        if (page == 1) {
            albumCourseInAdapter.setNewData(data);
            if (data != null) {
                if (data.size() < 10) {
                    albumCourseInAdapter.loadMoreEnd();
                }
            }
        } else {
            // Later pages append with no size check, so for them loading ends only through
            // onNoAlubmIn.
            albumCourseInAdapter.addData(data);
            albumCourseInAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrAlumin(String msg) {
        // The empty-view image is set on every error; only a failed later page rolls back the
        // counter and marks load-more as failed so it can be retried.
        setNoComment();
        ToastUtils.showToast(getContext(), msg);
        if (page > 1) {
            page--;
            albumCourseInAdapter.loadMoreFail();
        }
    }

    @Override
    public void onNoAlubmIn() {
        // No data on page 1 clears the list and shows the empty view; on later pages a "no more"
        // toast is shown and load-more is ended.
        if (page == 1) {
            setNoComment();
            albumCourseInAdapter.setNewData(null);
        } else {
            ToastUtils.showToast(getContext(),"没有更多了");
            albumCourseInAdapter.loadMoreEnd();
        }

    }

    /**
     * 设置窗口透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // The window attributes are read, changed and written back, because changing the returned
        // object alone does not apply the new alpha.
        WindowManager.LayoutParams lp = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    private void setNoComment() {
        // Puts the no-data image above an empty label.
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }
}
