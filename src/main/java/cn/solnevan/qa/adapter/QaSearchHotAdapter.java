/*
 * Lists hot questions by rank: the title is cut to 20 characters, the rank number is 1-based with
 * the first three highlighted, and a hot badge follows the is_hot flag. Row taps go to the host as
 * child clicks.
 */
package cn.solnevan.qa.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.qa.result.QaSearchAndMyResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class QaSearchHotAdapter extends BaseQuickAdapter<QaSearchAndMyResult.DataBean, BaseViewHolder> {

    public QaSearchHotAdapter(int type) {
        super(R.layout.item_qa_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, QaSearchAndMyResult.DataBean item) {
        // A title longer than 20 characters keeps its first 20 and gains "..." (so 25 characters
        // become 20 plus "..."); a title of exactly 20 is shown whole.
        if (item.getTitle().length() > 20) {
            helper.setText(R.id.tv_tt, item.getTitle().substring(0, 20) + "...");
        }else{
            helper.setText(R.id.tv_tt, item.getTitle());
        }
        // The rank comes from layout position, so position 0 shows "1".
        int pos = helper.getLayoutPosition();
        helper.setText(R.id.tv_rank, "" + (pos + 1));
        TextView rank = helper.getView(R.id.tv_rank);
        // Only the first three positions get the highlight color; all other rows are grey.
        if (pos == 0 || pos == 1 || pos == 2) {
            rank.setTextColor(Color.parseColor("#FFF470"));
        } else {
            rank.setTextColor(Color.parseColor("#A5A5A5"));
        }
        // A flag of "0" hides the hot badge and any other value shows it.
        if(item.getIs_hot().equals("0")){
            helper.getView(R.id.iv_hot).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.iv_hot).setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.ll_all_qa);
    }
}
