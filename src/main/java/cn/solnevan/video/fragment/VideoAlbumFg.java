/*
 * Shows a bottom sheet, two thirds of the screen tall, where the user picks one album from a paged
 * two-column grid and returns the choice to the host activity through VideoCallBack. Each
 * VideoModel request answers through the CourseAlbumView methods, which replace or extend the
 * adapter's list or end paging. Load-more and an AddAlbumEvent from EventBus both send the same
 * request, with page advanced or reset to 1. A row tap marks one bean selected and keeps it in
 * item, and the bottom button then clears a preset album or returns the tapped one.
 */
package cn.solnevan.video.fragment;

import android.app.Dialog;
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
import android.view.Window;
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
import cn.solnevan.video.AddAlbumEvent;
import cn.solnevan.video.activity.CreateAlbumActivity;
import cn.solnevan.video.adapter.CourseAlAdapter;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.CourseAlbumResult;
import cn.solnevan.video.view.CourseAlbumView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoAlbumFg extends BottomSheetDialogFragment implements CourseAlbumView {
    /**
     * One-based page of the last requested album list; the result callbacks compare it with 1 to
     * choose between replacing and appending rows.
     */
    private int page = 1;
    private TextView de_cancel, tv_albumname;
    private VideoModel videoModel;
    private CourseAlAdapter courseAlAdapter;
    private List<CourseAlbumResult.DataBean> data;
    private TextView textView;
    /**
     * Bean of the last child view tapped in the grid, or null until a tap; the bottom button sends
     * its id and name back.
     */
    private CourseAlbumResult.DataBean item;
    /**
     * Album passed in through the arguments; a non-empty name switches the bottom button into
     * clearing that choice.
     */
    private String albumId, albumName;
    private VideoCallBack callBack;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement VideoCallBack, or this cast throws ClassCastException
        // when the sheet attaches.
        callBack = (VideoCallBack) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
        // Dims the host activity's window while the sheet is open; the button handler and
        // onDestroyView set it back to 1.0.
        backgroundAlpha(0.5f);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_album, container, false);
        // Fixes the sheet's height at two thirds of the display, e.g. 2400 px tall gives 1600 px;
        // integer division drops any remainder.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight(getActivity()) * 2 / 3);
        view.setLayoutParams(params);
        // Registered here and unregistered in onDestroy, so getonRefresh can reload the list once
        // an album has been created.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView mRecycler = view.findViewById(R.id.album_recy);
        RelativeLayout create = view.findViewById(R.id.create_album);
        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseApplication.getInstance(), CreateAlbumActivity.class);
                startActivity(intent);
            }
        });
        videoModel = new VideoModel();
        // The first request is sent before initAdapter runs; the callbacks use courseAlAdapter, so
        // the result must not arrive before the adapter exists.
        videoModel.courseAlbum(page, "0", "0",this);
        initAdapter(mRecycler);

        tv_albumname = view.findViewById(R.id.tv_albumname);
        de_cancel = view.findViewById(R.id.de_cancel);

        Bundle bundle = getArguments();
        if (bundle != null) {
            albumId = bundle.getString("album_id");
            albumName = bundle.getString("albumName");
        }
        // The label and the button text depend on whether the sheet opened with an album already
        // chosen.
        if (!TextUtils.isEmpty(albumName)) {
            tv_albumname.setText("您现在选择的专辑是：" + albumName);
            de_cancel.setText("取消");
        } else {
            tv_albumname.setText("");
            de_cancel.setText("确定");
        }
        de_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a preset album, the button clears it by sending empty strings, whatever was
                // tapped in the grid.
                if (!TextUtils.isEmpty(albumName)){
                    callBack.albumCallback("", "");
                    backgroundAlpha(1.0f);
                    dismiss();
                }else {
                    // Without a preset album, the button returns the tapped bean if there is one
                    // and otherwise just closes the sheet.
                    if (item != null) {
                        callBack.albumCallback(item.getAlbum_id(), item.getName());
                        backgroundAlpha(1.0f);
                        dismiss();
                    } else {
                        backgroundAlpha(1.0f);
                        dismiss();
                    }
                }
            }
        });
    }

    private void initAdapter(RecyclerView recycler) {
        // Builds the empty view shown by the adapter when the list has no rows; setNoComment later
        // adds an image to this TextView.
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout layout = new RelativeLayout(getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(textView);

        courseAlAdapter = new CourseAlAdapter(0);
        // Load-more only fires after the first page has been set; each trigger asks VideoModel for
        // the next page.
        courseAlAdapter.setEnableLoadMore(true);
        recycler.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 2));
        courseAlAdapter.setEmptyView(layout);
        recycler.setAdapter(courseAlAdapter);
        courseAlAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request so the callbacks see the new page; onErCourAlb moves
                // it back if the request fails.
                page++;
                videoModel.courseAlbum(page, "0", "0", VideoAlbumFg.this);
            }
        });
        courseAlAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored for any child click, not only a tap on ll_all, so the button sends
                // whichever row was touched last.
                item = courseAlAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_all:
                        // the adapter holds every loaded page, so positions index its list; all
                        // rows are redrawn, so the one selected before loses its selected look
                        for (Object bean : courseAlAdapter.getData()) {
                            ((CourseAlbumResult.DataBean) bean).setIs_select(false);
                        }
                        item.setIs_select(true);
                        courseAlAdapter.notifyDataSetChanged();
                        tv_albumname.setText(item.getName());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void backgroundAlpha(float bgAlpha) {
        // Throws NullPointerException if the fragment is no longer attached to an activity.
        WindowManager.LayoutParams lp = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }
    /**
     * Uses the default display's full height in pixels, read through the deprecated
     * Display.getHeight.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        backgroundAlpha(1.0f);
    }

    @Override
    public void onSucCourAlb(CourseAlbumResult data) {
        // Page 1 replaces the rows and also covers a reload after AddAlbumEvent; later pages
        // append. A first page of fewer than 10 rows, e.g. 7, ends paging at once because no
        // further page is expected.
        this.data = data.getData();
        if (page == 1) {
            courseAlAdapter.setNewData(this.data);
            if (this.data != null && this.data.size() < 10) {
                courseAlAdapter.loadMoreEnd();
            }
        } else {
            courseAlAdapter.addData(this.data);
            courseAlAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErCourAlb(String message) {
        // Sets the empty-state image; it only shows if the adapter's list is empty.
        setNoComment();
        if (page > 1) {
            // Rolls the counter back so the next load-more asks again for the page that failed;
            // e.g. a failed page 3 leaves page 2, and the retry sends 3 again.
            page = page - 1;
            courseAlAdapter.loadMoreFail();
        }
        ToastUtils.showToast(BaseApplication.getInstance(), message);
    }

    @Override
    public void onNoCourAlb() {
        // An empty first page clears the grid and shows the empty view; an empty later page only
        // ends load-more with a notice.
        if (page == 1) {
            courseAlAdapter.setNewData(null);
            setNoComment();
        } else {
            ToastUtils.showToast(BaseApplication.getInstance(), "没有更多了");
            courseAlAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setNoComment() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getonRefresh(AddAlbumEvent event) {
        // Reloads from the first page so onSucCourAlb replaces the grid with a list that includes
        // the newly created album.
        page = 1;
        videoModel.courseAlbum(page, "0", "0", this);
    }

    public interface VideoCallBack {
        void albumCallback(String album_id, String albumName);
    }
}
