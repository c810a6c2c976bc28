/*
 * Binds one collaboration search hit per row. Each row ends with the card visible, the topic block
 * hidden, the official icon shown and a white background. The row's labels go into a nested
 * horizontal InitiateLabelSearchAdapter. A label tap with code -11 starts CoorLabelActivity with
 * that label's id as the "topic_id" extra.
 */
package cn.solnevan.search.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.CoorLabelActivity;
import cn.solnevan.airport.adapter.InitiateLabelAdapter;
import cn.solnevan.search.result.CollaResult;
import cn.solnevan.search.result.SearchResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CollSearchAdapter extends BaseQuickAdapter<CollaResult.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it only ever refers to the label adapter of the last row bound.
     */
    private InitiateLabelSearchAdapter initiateLabelAdapter;

    public CollSearchAdapter(int layoutResId) {
        // The layout is always item_project_list, whatever layoutResId is.
        super(R.layout.item_project_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollaResult.DataBeanX.DataBean item) {
        item.getType();
        ImageView iv = helper.getView(R.id.iv);
        ImageView ivs = helper.getView(R.id.ivs);
        LinearLayout ll_bg = helper.getView(R.id.ll_bg);
        helper.getView(R.id.card).setVisibility(View.GONE);
        helper.getView(R.id.rl_topic).setVisibility(View.GONE);
        helper.getView(R.id.card).setVisibility(View.VISIBLE);
        helper.setText(R.id.t_name, item.getTitle());
        iv.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the second icon's space in the layout, unlike GONE.
        ivs.setVisibility(View.INVISIBLE);
        iv.setImageResource(R.drawable.official_icon);
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_adv_num, item.getArea_name());
        ll_bg.setBackgroundColor(Color.parseColor("#ffffff"));

        // A raw List is passed straight to the label adapter; the click handler below casts each
        // element to SearchResult's LabelsBean to read its id.
        final List labels = item.getLabels();
        RecyclerView recy_label = helper.getView(R.id.recy_label);
        initiateLabelAdapter = new InitiateLabelSearchAdapter();
        recy_label.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false));
        initiateLabelAdapter.setLabelsBeanList(labels);
        recy_label.setAdapter(initiateLabelAdapter);
        initiateLabelAdapter.setOnItemClickListener(new InitiateLabelAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int keycode, View view, int position) {
                if (keycode == -11) {
                    Intent intent = new Intent(BaseApplication.getInstance(), CoorLabelActivity.class);
                    intent.putExtra("topic_id",((SearchResult.DataBean.ProJectBean.LabelsBean) labels.get(position)).getLabel_id());
                    // The activity is started from the application context, not an Activity, which
                    // Android only allows with FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getInstance().startActivity(intent);
                }
            }
        });

        // Makes card taps reach the screen's child-click listener.
        helper.addOnClickListener(R.id.card);
    }
}
