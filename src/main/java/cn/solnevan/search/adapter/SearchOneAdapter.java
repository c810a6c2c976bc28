/*
 * Binds user search results to rows of item_search_one. convert sets the nickname, a sex icon, an
 * optional previous-position line, the circular avatar, an optional label and a
 * constellation-and-area line, then registers ll_all for child clicks. Visibility is set in both
 * branches, so a recycled row never keeps the state of the user shown before it.
 */
package cn.solnevan.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.solnevan.R;
import cn.solnevan.search.result.SearchResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchOneAdapter extends BaseQuickAdapter<SearchResult.DataBean.UsersBean, BaseViewHolder> {
    /**
     * Holds the label text of the row being bound; it is reassigned on every bind that has a
     * label.
     */
    private String state;

    public SearchOneAdapter(int layoutResId) {
        super(R.layout.item_search_one);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchResult.DataBean.UsersBean item) {
        ImageView iv = helper.getView(R.id.head);
        ImageView iv_sex = helper.getView(R.id.sex);
        helper.setText(R.id.name, item.getNickname());
        // Only the value "1" selects the male icon; every other value shows the female icon.
        if (item.getSex().equals("1")) {
            iv_sex.setImageResource(R.drawable.mutu_man);
        } else {
            iv_sex.setImageResource(R.drawable.mutu_wom);
        }
        if (item.getWork_desc() == null || item.getWork_desc().length() == 0) {
            helper.getView(R.id.previous_position).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.previous_position).setVisibility(View.VISIBLE);
            helper.setText(R.id.previous_position, item.getWork_desc());
        }
        DrawableUtil.loadCircleWrite(item.getHead_img(), iv);
        TextView tv_lag = helper.getView(R.id.tv_lag);

        if (item.getLabel() == null || item.getLabel().isEmpty()) {
            tv_lag.setVisibility(View.GONE);
        } else {
            state = item.getLabel();
            // Labels over 8 characters keep their first 8 and gain "...", so a 10-character label
            // is shown as 11 characters.
            if (state.length() > 8) {
                state = state.substring(0, 8) + "...";
                tv_lag.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_lag, state);
            } else {
                tv_lag.setVisibility(View.VISIBLE);
                // Short labels have carriage returns and newlines removed before display.
                helper.setText(R.id.tv_lag, state.replaceAll("\r|\n", ""));
            }
        }
        helper.setText(R.id.tv_ac, item.getConstellation() + " | " + item.getArea_code());
        helper.addOnClickListener(R.id.ll_all);
    }

}
