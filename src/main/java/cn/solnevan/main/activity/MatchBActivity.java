/*
 * Shows the person matches for the card id in the "cid" extra as a two-column grid, fetching page
 * 1 of them again through MainPresenter. When the result arrives, the first three people are
 * preselected. Each cell's select toggle adds or removes that person in a shared selection list.
 * The match row sends the selected people's match ids and rates to ApplyActivity and closes this
 * screen. Tapping a cell opens CoustomCSelectActivity with every result's ids and rates plus the
 * tapped position, leaving this screen open. selectedMans is read by both the adapter and the
 * click handler, so its contents decide both what is shown as selected and what is sent.
 */
package cn.solnevan.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.GetMatchJobDataResult;
import cn.solnevan.main.result.GetMatchManDataResult;
import cn.solnevan.main.view.MatchDataView;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class MatchBActivity extends BaseActivity implements MatchDataView {


    @InjectView(R.id.tv_left)
    TextView tvLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.v_title)
    RelativeLayout vTitle;
    @InjectView(R.id.rv_job)
    RecyclerView rvJob;
    @InjectView(R.id.tv_empty)
    TextView tvEmpty;
    @InjectView(R.id.re_tv_match)
    TextView reTvMatch;
    @InjectView(R.id.re_rl_match)
    RelativeLayout reRlMatch;
    /**
     * Null until onGetMatchBData runs, and stays null if the result carries no data.
     */
    private ArrayList<GetMatchManDataResult.DataBean> mans;
    /**
     * Holds references to beans from mans; contains and remove match entries with the bean's
     * equals.
     */
    private ArrayList<GetMatchManDataResult.DataBean> selectedMans;
    private ManAdapter manAdapter;
    private String cid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_b;
    }

    @Override
    protected void initView() {
        tvTitle.setText("匹配结果");
        rvJob.setLayoutManager(new GridLayoutManager(this, 2));
        tvEmpty.setText("该职位没有匹配到任何简历，换个职位试试吧");
        // MatchActivity forwards the card id under this "cid" key.
        cid = getIntent().getExtras().getString("cid");


    }

    @Override
    protected void initData() {
        new MainPresenter().getMatchManData(cid, 1, this);
        // selectedMans must exist before onGetMatchBData runs, because that callback clears and
        // refills it.
        selectedMans = new ArrayList<>();
    }

    @OnClick({R.id.tv_left, R.id.tv_right, R.id.re_rl_match})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.re_rl_match:
                Intent intent = new Intent(MatchBActivity.this, ApplyActivity.class);
                // c_ids and matchingRates are index-aligned, entry i coming from the i-th selected
                // bean in selection order; with nothing selected both are sent empty.
                ArrayList<String> c_ids = new ArrayList<>();
                ArrayList<String> matchingRates = new ArrayList<>();
                ArrayList<String> uids = new ArrayList<>();
                for (int i = 0; i < selectedMans.size(); i++) {
                    c_ids.add(selectedMans.get(i).getCmatch_id());
                    matchingRates.add(selectedMans.get(i).getGl());
                    uids.add(selectedMans.get(i).getUid());
                }
                intent.putExtra("cid", cid);
                intent.putExtra("card_ids", c_ids);
                intent.putExtra("matching_rates", matchingRates);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetMatchData(GetMatchJobDataResult result) {
        ArrayList<GetMatchJobDataResult.DataBean> data = result.getData() == null ? null : new ArrayList<>(result.getData());

    }

    @Override
    public void onGetMatchBData(GetMatchManDataResult result) {
        ArrayList<GetMatchManDataResult.DataBean> data = result.getData() == null ? null : new ArrayList<>(result.getData());
        // Each result replaces the list and the adapter.
        mans = data;
        manAdapter = new ManAdapter(this, R.layout.item_match_job, this.mans);
        rvJob.setAdapter(manAdapter);
        if (mans != null) {
            selectedMans.clear();
            // Example: with 5 results, indexes 0 to 2 are preselected; with 2 results, both are.
            if (mans.size() > 3)
                selectedMans.addAll(mans.subList(0, 3));
            else
                selectedMans.addAll(mans);
        }
        // convert reads selectedMans to set each tv_select state, so the preselection filled above
        // is what the grid shows.
        manAdapter.setDatas(mans);
    }

    @Override
    public void onError(String error) {
        // Unlike MatchActivity, an error only shows a toast and keeps this screen open.
        showToast(error);
    }

    /**
     * Binds each match bean into an item_match_job cell and handles its select toggle and cell tap
     * through the outer activity's selection and card id.
     */
    private class ManAdapter extends CommonRecyclerAdapter<GetMatchManDataResult.DataBean> {

        public ManAdapter(Context context, int layoutId, List<GetMatchManDataResult.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, final GetMatchManDataResult.DataBean item, final int pos) {

            holder.getView(R.id.tv_edu).setVisibility(View.VISIBLE);
            // The head image is drawn with corner radius 6, with one_icon as fallback.
            DrawableUtil.toRidius(6, item.getHead_img(), (ImageView) holder.getView(R.id.iv_cover), R.drawable.one_icon);
            holder.setText(item.getGl(), R.id.tv_match);
            holder.setText(item.getArea(), R.id.tv_area);
            TextView textView=holder.getView(R.id.tv_name);
            holder.setText(item.getEducation(),R.id.tv_edu  );
            holder.setText(item.getMoney(),R.id.tv_money  );
            textView.setText(item.getName());

            holder.setText(item.getPosition(), R.id.tv_job_title);
            // The selected state is set on every bind, so a recycled cell never keeps the previous
            // item's state.
            if (selectedMans.contains(item))
                holder.getView(R.id.tv_select).setSelected(true);
            else
                holder.getView(R.id.tv_select).setSelected(false);
            ImageView  imageView = holder.getView(R.id.bgimgs);
            // An empty works image falls back to the local air_bgs drawable, with the same radius
            // and fallback as the head image.
            if(!item.getWorks_img().equals(""))
            {
                DrawableUtil.toRidius(6, item.getWorks_img(), imageView, R.drawable.one_icon);
            }
            else
            {
                DrawableUtil.toRidius(6, R.drawable.air_bgs, imageView, R.drawable.one_icon);
            }
            holder.getView(R.id.bgimg).setBackgroundResource(R.drawable.touming);

            // Toggles membership without a limit, so manual picks can grow the selection beyond
            // the three preselected.
            holder.getView(R.id.tv_select).setOnClickListener(v -> {
                if (selectedMans.contains(item)) {
                    selectedMans.remove(item);
                    v.setSelected(false);
                } else {
                    selectedMans.add(item);
                    v.setSelected(true);
                }
            });
            // Sends the full result list, not just the selection, and passes the cell's adapter
            // position as "coustom" so the target can tell which card was tapped.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(MatchBActivity.this, CoustomCSelectActivity.class);
                ArrayList<String> c_ids = new ArrayList<>();
                ArrayList<String> matchingRates = new ArrayList<>();
                ArrayList<String> uids = new ArrayList<>();
                for (int i = 0; i < mans.size(); i++) {
                    c_ids.add(mans.get(i).getCmatch_id());
                    matchingRates.add(mans.get(i).getGl());
                    uids.add(mans.get(i).getUid());
                }
                intent.putExtra("cid", cid);
                intent.putExtra("card_ids", c_ids);
                intent.putExtra("matching_rates", matchingRates);
                intent.putExtra("coustom", pos);
                startActivity(intent);

            });
        }

        @Override
        public void convert(ViewHolder holder, GetMatchManDataResult.DataBean item) {

        }
    }

}
