/*
 * Binds project search results to item_project_list rows. Each bind hides the topic area and shows
 * the card with the official icon, title, creation time and area name on a white background. It
 * also builds a nested horizontal list of the project's labels. Tapping a label opens
 * CoorLabelActivity for that label, while taps on the card go to the adapter's child-click
 * listener.
 */
package cn.solnevan.search.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.CoorLabelActivity;
import cn.solnevan.airport.adapter.InitiateLabelAdapter;
import cn.solnevan.search.result.SearchResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchThreeAdapter extends BaseQuickAdapter<SearchResult.DataBean.ProJectBean, BaseViewHolder> {
    /**
     * Label adapter of the most recently bound row; it is replaced on every convert call.
     */
    private InitiateLabelSearchAdapter initiateLabelAdapter;

    public SearchThreeAdapter(int layoutResId) {
        super(R.layout.item_project_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchResult.DataBean.ProJectBean item) {
        item.getType();
        ImageView iv = helper.getView(R.id.iv);
        ImageView ivs = helper.getView(R.id.ivs);
        LinearLayout ll_bg = helper.getView(R.id.ll_bg);
        helper.getView(R.id.rl_topic).setVisibility(View.GONE);
        helper.getView(R.id.card).setVisibility(View.VISIBLE);
        helper.setText(R.id.t_name, item.getTitle());
        iv.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the second icon's space in the layout.
        ivs.setVisibility(View.INVISIBLE);
        iv.setImageResource(R.drawable.official_icon);
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_adv_num, item.getArea_name());
        ll_bg.setBackgroundColor(Color.parseColor("#ffffff"));
        List<SearchResult.DataBean.ProJectBean.LabelsBean> labels = item.getLabels();
        helper.addOnClickListener(R.id.card);
        RecyclerView recy_label = helper.getView(R.id.recy_label);
        // A new label adapter and layout manager are created on each bind, so a recycled
        // RecyclerView shows only this project's labels.
        initiateLabelAdapter = new InitiateLabelSearchAdapter();
        recy_label.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false));
        initiateLabelAdapter.setLabelsBeanList(labels);
        recy_label.setAdapter(initiateLabelAdapter);
        initiateLabelAdapter.setOnItemClickListener(new InitiateLabelAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int i, View view, int position) {
                // Only the -11 code opens the label page. The label id comes from the labels list
                // captured for this row, indexed by the clicked position.
                if (i == -11) {
                    Intent intent = new Intent(BaseApplication.getInstance(), CoorLabelActivity.class);
                    intent.putExtra("topic_id", labels.get(position).getLabel_id());
                    // The activity is started from the application context, which Android requires
                    // to carry FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getInstance().startActivity(intent);
                }
            }
        });

    }

}
