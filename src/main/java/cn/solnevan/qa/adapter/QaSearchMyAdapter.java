/*
 * Fills each row of the search or "my questions" list with the avatar, the title on one line, the
 * answer count followed by the "条回答" suffix, and a new-answer badge shown unless is_new_evalu is
 * "0". The row forwards both a click and a long click to the host.
 */
package cn.solnevan.qa.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.qa.result.QaSearchAndMyResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class QaSearchMyAdapter extends BaseQuickAdapter<QaSearchAndMyResult.DataBean, BaseViewHolder> {

    public QaSearchMyAdapter(int type) {
        super(R.layout.qa_search_my_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, QaSearchAndMyResult.DataBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        DrawableUtil.loadCircleWrite(item.getHead_img(), iv_head);
        // Every carriage return and line feed is removed, so a multi-line title stays on one line.
        helper.setText(R.id.tv_title, item.getTitle().replaceAll("\r|\n", ""));
        helper.setText(R.id.tv_num, item.getEvalu_num() + "条回答");
        helper.addOnClickListener(R.id.rl_qa);
        // The same row id is registered for click and long click, so the host tells the two apart
        // by which listener fires.
        helper.addOnLongClickListener(R.id.rl_qa);
        if(item.getIs_new_evalu().equals("0")){
            helper.getView(R.id.iv_newaqa).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.iv_newaqa).setVisibility(View.VISIBLE);
        }
    }
}
