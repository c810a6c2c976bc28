/*
 * Binds evaluation entries to comment_item rows. Each row gets a circular avatar, a nickname and
 * content, and hides the time view. The avatar, the delete view and the content area are
 * child-click targets for the owning screen.
 */
package cn.solnevan.meet.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.meet.result.GetMeetEvaluateResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MeetEvaluateAp extends BaseQuickAdapter<GetMeetEvaluateResult.DataBean, BaseViewHolder> {


    public MeetEvaluateAp(int layoutResId) {
        super(R.layout.comment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMeetEvaluateResult.DataBean item) {

        ImageView image = helper.getView(R.id.evalu_img_head);
        DrawableUtil.loadCircleMore(item.getHead_img(),image,"#ffffff");
        // Concatenating with an empty string turns a null nickname or content into the text "null"
        // instead of passing null to setText.
        helper.setText(R.id.evalu_tv_name,""+item.getNickname());
        helper.setText(R.id.evalu_tv_content,""+ item.getContent());
        helper.getView(R.id.evalu_tv_time).setVisibility(View.GONE);
        helper.addOnClickListener(R.id.evalu_img_head);
        helper.addOnClickListener(R.id.evalu_tv_delete);
        helper.addOnClickListener(R.id.rl_content);
    }
}
