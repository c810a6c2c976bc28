/*
 * Lists the user's promotion content page by page and returns the chosen item to the caller.
 * MediaAllModel.mediaPoint loads a page and answers through the three MediaPointView callbacks,
 * which replace the list on page 1 and append on later pages. A select tap marks one item and
 * stores it in item, name and img, and confirm sends its title, cover and point id back with
 * RESULT_OK. onResume resets to page 1 and reloads, so the list is refreshed on every return.
 */
package cn.solnevan.mediacloud.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.DesignReleaseActivity;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.mediacloud.adapter.SelectProAdapter;
import cn.solnevan.mediacloud.model.MediaAllModel;
import cn.solnevan.mediacloud.result.MediaPointResult;
import cn.solnevan.mediacloud.view.MediaPointView;
import cn.solnevan.my.activity.OtherContentActivity;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SelectProActivity extends BaseActivity implements MediaPointView, View.OnClickListener {
    /**
     * The page last requested: 1 means the reply replaces the list, and anything higher means a
     * load-more append.
     */
    private int page = 1;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private RecyclerView mSelectRecy;
    private ImageView mSelectRelease;
    private SelectProAdapter selectProAdapter;
    private MediaAllModel mediaAllModel;
    private List<MediaPointResult.DataBean> data;
    private TextView textView;
    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvConfirm;
    private String name;
    private String img;
    /**
     * The selected bean; it is set together with name and img on each select tap and read by
     * confirm.
     */
    private MediaPointResult.DataBean item;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_pro;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void initView() {
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mSelectRecy = findViewById(R.id.select_recy);
        mSelectRelease = findViewById(R.id.select_release);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mImgCancel.setOnClickListener(this);
        mTvTitle.setText("选择宣发内容");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, mImgCancel, 0);
        mSelectRelease.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mImgRightFore.setText("发文要求");
        mImgRightFore.setCompoundDrawablePadding(15);
        DrawableUtil.toDrable(R.drawable.xf_icon, 0, 0, 40, 40, mImgRightFore, 0);
        mImgRightFore.setOnClickListener(this);
        initAdapter();
    }

    private void initAdapter() {
        // The empty view is built in code as a centred grey 12sp label on white, inside a
        // RelativeLayout that fills the list area; setNoContent later puts an image above the
        // label.
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        selectProAdapter = new SelectProAdapter(0);
        mSelectRecy.setLayoutManager(new LinearLayoutManager(this));
        selectProAdapter.setEnableLoadMore(true);
        selectProAdapter.setEmptyView(relativeLayout);
        mSelectRecy.setAdapter(selectProAdapter);
        selectProAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request so the callbacks treat the reply as an append;
                // errorMediaPoint winds it back on failure.
                page++;
                mediaAllModel.mediaPoint(page, SelectProActivity.this);
            }
        });
        selectProAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_select: {
                        item = selectProAdapter.getItem(position);
                        // the adapter holds every loaded page, while data only holds the last one
                        for (Object bean : selectProAdapter.getData()) {
                            ((MediaPointResult.DataBean) bean).setIs_select(false);
                        }
                        // Clearing every bean first and then setting this one leaves exactly one
                        // is_select flag true across all loaded pages.
                        item.setIs_select(true);
                        selectProAdapter.notifyDataSetChanged();
                        img = item.getCover_img();
                        name = item.getTitle();
                    }
                    break;
                    case R.id.iv_bg: {
                        Intent intent = new Intent(SelectProActivity.this, MediaContentActivity.class);
                        // Tapping the cover opens MediaContentActivity for that item without
                        // changing the selection.
                        intent.putExtra("pointid",selectProAdapter.getItem(position).getPoint_id());
                        startActivity(intent);
                    }
                    break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        mediaAllModel = new MediaAllModel();
        // onResume also requests page 1, so mediaAllModel must already exist by the time onResume
        // runs.
        mediaAllModel.mediaPoint(page, this);
    }

    @Override
    public void sucMediaPoint(MediaPointResult mediaPointResult) {
        data = mediaPointResult.getData();
        if (page == 1) {
            selectProAdapter.setNewData(data);
            // A first page with fewer than 10 entries is treated as the whole list: 7 results end
            // load-more at once, while exactly 10 leave it on, so scrolling requests page 2.
            if (data != null && data.size() < 10) {
                selectProAdapter.loadMoreEnd();
            }
        } else {
            selectProAdapter.addData(data);
            // Later pages only complete the load, even when short; the next scroll asks for
            // another page, and the list ends when noMediaPoint reports nothing.
            selectProAdapter.loadMoreComplete();
        }
    }

    @Override
    public void errorMediaPoint(String msg) {
        if (page > 1) {
            // Undoes the increment from onLoadMoreRequested so a retry asks for the same page; a
            // failed first page only shows the message.
            page--;
            selectProAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void noMediaPoint() {
        if (page == 1) {
            // Clearing the list brings up the empty view, and setNoContent swaps its text for the
            // no-data image.
            selectProAdapter.setNewData(null);
            setNoContent();
        } else {
            selectProAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }

    private void setNoContent() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel: {
                finish();
            }
            break;
            case R.id.img_right_fore: {
                Intent intent = new Intent(this, OtherContentActivity.class);
                intent.putExtra("show_type", 12);
                startActivity(intent);
            }
            break;
            case R.id.select_release: {
                SPUtils.getInstance(BaseApplication.getInstance()).putValue("DES_VIEW", "1");
                Intent intent = new Intent(this, DesignReleaseActivity.class);
                intent.putExtra("jumptype", 2);
                startActivity(intent);
            }
            break;
            case R.id.tv_confirm: {
                // Confirm is refused only while both name and img are empty, which is the case
                // before any select tap.
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(img)) {
                    showToast("您好您还没有选择相关项目");
                    return;
                }
                // The caller reads only the extras, so the class named here launches nothing; the
                // values are read again from item.
                Intent intent = new Intent(this, PurchasePackageActivity.class);
                intent.putExtra("name", item.getTitle());
                intent.putExtra("img", item.getCover_img());
                intent.putExtra("point_id", item.getPoint_id());
                setResult(RESULT_OK, intent);
                finish();
            }
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 makes the reply replace the list rather than append to it, which
        // refreshes the list after returning from another screen.
        page = 1;
        mediaAllModel.mediaPoint(page, this);
    }
}
