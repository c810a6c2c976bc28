/*
 * Binds company search results to the same item_search_one row used for users. The sex slot always
 * shows the company icon, the name is the short name and the avatar is the logo. The bottom line
 * joins company type, company size with a people suffix, and area code.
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

public class SearchSevenAdapter extends BaseQuickAdapter<SearchResult.DataBean.BusersBean, BaseViewHolder> {
    /**
     * Holds the label text of the row being bound; it is rewritten on every bind that has a
     * company label.
     */
    private String state;

    public SearchSevenAdapter(int layoutResId) {
        super(R.layout.item_search_one);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchResult.DataBean.BusersBean item) {
        ImageView iv = helper.getView(R.id.head);
        ImageView iv_sex = helper.getView(R.id.sex);
        helper.setText(R.id.name, item.getShort_name());
        iv_sex.setImageResource(R.drawable.mutu_company);

        DrawableUtil.loadCircleWrite(item.getLogo(), iv);
        TextView tv_lag = helper.getView(R.id.tv_lag);
        if (item.getCompany_label() == null || item.getCompany_label().isEmpty()) {
            tv_lag.setVisibility(View.GONE);
        } else {
            state = item.getCompany_label();
            // Over 8 characters, the label is cut to 8 plus "..." and then stripped of carriage
            // returns and newlines, so a 12-character label with one newline in its first 8 shows
            // as 10 characters.
            if (state.length() > 8) {
                state = state.substring(0, 8) + "...";
                tv_lag.setVisibility(View.VISIBLE);
                state = state.replaceAll("\r|\n", "");
                helper.setText(R.id.tv_lag, state);
            } else {
                state = item.getCompany_label();
                state = item.getCompany_label().replaceAll("\r|\n", "");
                tv_lag.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_lag, state);
            }
        }
        helper.setText(R.id.tv_ac, item.getCompany_type() + "|" + item.getCompany_size() + "人 | " + item.getArea_code());
        helper.addOnClickListener(R.id.ll_all);
    }

}
