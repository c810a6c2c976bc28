/*
 * Shows comments with avatar, nickname, content and time. A reply, whose parent id is not "0", is
 * prefixed with "回复" and a colored "@name" before ":" and the content. The delete control appears
 * only on the user's own comments. Taps on the avatar, the delete control and the content area go
 * to the host.
 */
package cn.solnevan.video.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.result.AllVideoCommentResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EvaluAdapter extends BaseQuickAdapter<AllVideoCommentResult.DataBean, BaseViewHolder> {
    public EvaluAdapter(int layoutResId) {
        super(R.layout.comment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllVideoCommentResult.DataBean item) {
        ImageView head = helper.getView(R.id.evalu_img_head);//头像
        //圆形头像
        DrawableUtil.toRidius(600,item.getHead_img(),head,R.drawable.one_icon);
        //昵称
        helper.setText(R.id.evalu_tv_name, item.getName() + "");
        if (item.getP_id().equals("0")) {
            helper.setText(R.id.evalu_tv_content, item.getContent() + "");
        } else {
            String pName = "@" + item.getP_name();//用户名
            SpannableStringBuilder style = new SpannableStringBuilder(pName);//设置指定位置颜色
            // The span covers only "@name". Inserting "回复" at index 0 shifts the span along with
            // its text, and the exclusive flags keep the appended ":" and content uncolored. For
            // p_name "abc" and content "hi", the result is "回复@abc:hi" with only "@abc" colored.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#669FE1")), 0, pName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.insert(0, "回复");
            style.append(":").append(item.getContent());
            helper.setText(R.id.evalu_tv_content, style);
        }
        //评论时间
        helper.setText(R.id.evalu_tv_time, item.getCreate_time()+"");
        // Setting GONE in the else branch keeps a recycled row from showing a delete control left
        // over from someone's own comment.
        if (item.isIs_myself() == true) {

            helper.getView(R.id.evalu_tv_delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.evalu_tv_delete).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.evalu_img_head);//头像
        helper.addOnClickListener(R.id.evalu_tv_delete);//删除
        helper.addOnClickListener(R.id.rl_content);//内容
    }

}
