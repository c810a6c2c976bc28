/*
 * Lists columns in a two-column grid with pull-to-refresh and paged load-more. initData asks a
 * CloudMeetModel for the current page, and the result comes back through the MeetColumnView
 * callbacks for success, error or no data. The shared page counter drives each step: refresh sets
 * it to 1, load-more raises it, and an error on a later page lowers it again. The callbacks
 * replace the list on page 1 and append on later pages. An empty view built in code shows an image
 * when the first page has no data, and tapping an item's fl child opens ColumnDesActivity for that
 * column.
 */
package cn.solnevan.meet.activity;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.adapter.MeetColumnAllAp;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.MeetColumnResult;
import cn.solnevan.meet.view.MeetColumnView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MeetColumnAllActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, MeetColumnView {

    private SwipeRefreshLayout swp_column;
    private RecyclerView ry_column;
    private MeetColumnAllAp meetColumnAllAp;
    private TextView img_cancel;
    private TextView tv_title;
    /**
     * Page number sent with each request. When it is 1, a successful result replaces the list
     * instead of appending to it.
     */
    private int page = 1;
    private CloudMeetModel cloudMeetModel;
    /**
     * Centered text inside the adapter's empty view. setNoComment later puts the no-data image on
     * it.
     */
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meet_column_all;
    }

    @Override
    protected void initView() {
        swp_column = findViewById(R.id.swp_column);
        ry_column = findViewById(R.id.ry_column);
        img_cancel = findViewById(R.id.img_cancel);
        tv_title = findViewById(R.id.tv_title);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, img_cancel, 0);
        tv_title.setText("严选专栏");

        // The spinner is shown before any request is made, and each of the three callbacks turns
        // it off.
        swp_column.setRefreshing(true);
        swp_column.setOnRefreshListener(this);
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        WindowManager wm = this.getWindowManager();
        // Display width in pixels, handed to the adapter through setWightp.
        final int screenWidth = wm.getDefaultDisplay().getWidth();

        // The decoration's first argument, 2, matches the grid's span count of 2.
        ry_column.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
        ry_column.setLayoutManager(new GridLayoutManager(this, 2));
        meetColumnAllAp = new MeetColumnAllAp(0);
        meetColumnAllAp.setWightp(screenWidth);
        meetColumnAllAp.setEnableLoadMore(true);
        meetColumnAllAp.setEmptyView(relativeLayout);
        ry_column.setAdapter(meetColumnAllAp);
        meetColumnAllAp.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request. onErrorMeetColumn lowers it again if this
                // request fails.
                page++;
                initData();
            }
        });
        meetColumnAllAp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MeetColumnResult.DataBean column = meetColumnAllAp.getItem(position);
                // Only clicks on the child with id fl open the column detail, with the column's id
                // and name as extras. Clicks on other children are ignored.
                if (view.getId() == R.id.fl) {
                    Intent intent = new Intent(MeetColumnAllActivity.this, ColumnDesActivity.class);
                    intent.putExtra("column_id", column.getColumn_id());
                    intent.putExtra("columnName", column.getName());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        cloudMeetModel = new CloudMeetModel();
        // The activity itself is passed as the MeetColumnView that receives the result callbacks.
        cloudMeetModel.getMeetColumn(page, "0", MeetColumnAllActivity.this);
    }

    @Override
    public void onRefresh() {
        // Resetting the page to 1 makes the next success replace the list instead of appending to
        // it.
        page = 1;
        initData();
    }

    @Override
    public void onSucMeetColumn(MeetColumnResult s) {
        final List<MeetColumnResult.DataBean> data = s.getData();

        if (swp_column != null) {
            swp_column.setRefreshing(false);
        }
        if (page == 1) {
            meetColumnAllAp.setNewData(data);
            // A first page with fewer than 10 items, for example 7, ends load-more at once, while
            // exactly 10 keeps it open. A null list skips this check.
            if (data != null && data.size() < 10) {
                meetColumnAllAp.loadMoreEnd();
            }
        } else {
            // Later pages always append and keep load-more open. Load-more is ended only by
            // onNoMeetColumn or by a short first page.
            meetColumnAllAp.addData(data);
            meetColumnAllAp.loadMoreComplete();
        }
    }

    @Override
    public void onErrorMeetColumn(String err) {
        if (swp_column != null) {
            swp_column.setRefreshing(false);
        }
        // Example: if page 3 fails, page drops back to 2, so the next load-more requests page 3
        // again. A failed page 1 leaves both the list and the page unchanged.
        if (page > 1) {
            page--;
            meetColumnAllAp.loadMoreFail();
        }
        if (swp_column != null) {
            swp_column.setRefreshing(false);
        }

    }

    @Override
    public void onNoMeetColumn() {
        if (swp_column != null) {
            swp_column.setRefreshing(false);
        }
        if (swp_column != null) {
            swp_column.setRefreshing(false);
        }
        // On page 1 the list is cleared, so the adapter shows the empty view, now carrying the
        // no-data image. On a later page the counter is not lowered, and loadMoreEnd stops further
        // load-more requests.
        if (page == 1) {
            setNoComment();
            meetColumnAllAp.setNewData(null);
        } else {
            showToast(getString(R.string.no_more_data));
            meetColumnAllAp.loadMoreEnd();
        }
    }

    private void setNoComment() {
        // The no-data image is drawn above the empty text, and the text is blanked so that only
        // the image shows.
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }
}
