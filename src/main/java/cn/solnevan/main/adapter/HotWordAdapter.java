/*
 * Shows one hot search keyword per row with an optional icon, and reports taps on the keyword text
 * through BaseQuickAdapter child clicks.
 */
package cn.solnevan.main.adapter;

import android.view.View;

import cn.solnevan.R;
import cn.solnevan.main.result.HotWordSearchResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HotWordAdapter extends BaseQuickAdapter<HotWordSearchResult.DataBean,BaseViewHolder> {
    public HotWordAdapter(int hot_word_search) {
        super(R.layout.item_hot_word_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotWordSearchResult.DataBean item) {
        // Keywords over 8 characters are cut to their first 7 plus "...", so a 9-character keyword
        // shows 7 characters and the ellipsis. An 8-character keyword is shown whole.
        if(item.getKeyword().length()>8){
            helper.setText(R.id.tv_hot,item.getKeyword().substring(0,7)+"...");
        }else {
            helper.setText(R.id.tv_hot,item.getKeyword());
        }
        // The icon is hidden first, so any Icon_type other than 1 or 2 leaves it hidden on a
        // reused row.
        helper.getView(R.id.iv_hot_icon).setVisibility(View.GONE);
        switch (item.getIcon_type()) {
            case 0:
                helper.getView(R.id.iv_hot_icon).setVisibility(View.GONE);

                break;
            case 1:
                helper.getView(R.id.iv_hot_icon).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_hot_icon).setBackgroundResource(R.drawable.hot_icon);
                break;
            case 2:
                helper.getView(R.id.iv_hot_icon).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_hot_icon).setBackgroundResource(R.drawable.hot_up_icon);
                break;


        }

        helper.addOnClickListener(R.id.tv_hot);
    }
}
