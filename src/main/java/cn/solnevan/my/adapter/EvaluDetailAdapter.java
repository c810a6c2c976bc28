/*
 * Binds the replies of a comment detail into comment_item rows, filling in avatar, name, time and
 * either the plain content or a reply line that highlights the addressed name. The delete button
 * is shown only for the user's own replies. Taps on the avatar, the delete button and the content
 * area all go to the host's child-click listener, which tells them apart by view id.
 */
package cn.solnevan.my.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.my.result.CommentDetailResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EvaluDetailAdapter extends BaseQuickAdapter<CommentDetailResult.DataBean.ReplysBean, BaseViewHolder> {

    public EvaluDetailAdapter(int layoutResId) {
        super(R.layout.comment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDetailResult.DataBean.ReplysBean item) {


        ImageView img_head = helper.getView(R.id.evalu_img_head);

        DrawableUtil.toRidius(6,item.getHead_img(), img_head, R.drawable.one_icon);

        helper.setText(R.id.evalu_tv_name,"" + item.getName());



            // A p_id of "0" shows the content alone, and any other value builds the reply form; a
            // null p_id throws here.
            if (item.getP_id().equals("0")) {
                helper.setText(R.id.evalu_tv_content, "" + item.getContent());
            } else {
                String reply = "@" + item.getP_name();
                SpannableStringBuilder ssb = new SpannableStringBuilder(reply);
                // The span covers only "@name". Inserting the prefix at 0 shifts the span along,
                // and the exclusive flags keep appended text uncolored. For a name "ab", the span
                // over 0–3 of "@ab" becomes 2–5 of "回复@ab", and then ":" and the content follow in
                // plain text.
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#669FE1")), 0, reply.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.insert(0, "回复");
                ssb.append(":").append(item.getContent());
                helper.setText(R.id.evalu_tv_content, ssb);
            }



        // String concatenation turns a null time into the text "null" instead of throwing.
        helper.setText(R.id.evalu_tv_time,""+ item.getCreate_time());


        if (item.isIs_myself()) {
            helper.getView(R.id.evalu_tv_delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.evalu_tv_delete ).setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.evalu_img_head);
        helper.addOnClickListener(R.id.evalu_tv_delete);
        helper.addOnClickListener(R.id.rl_content);
    }
}
