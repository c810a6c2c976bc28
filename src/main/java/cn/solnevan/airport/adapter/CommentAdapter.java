/*
 * Binds one comment row: round head image, name, text and creation time. A comment whose getP_id
 * is "0" shows its content as is; any other value renders it as a reply with the replied-to name
 * colored. The delete label appears only on the user's own comments, and taps on head, delete
 * label and content area reach the host as child clicks.
 */
package cn.solnevan.airport.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.airport.result.EvaluResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommentAdapter extends BaseQuickAdapter<EvaluResult.DataBean, BaseViewHolder> {

    public CommentAdapter(int layoutResId) {
        super(R.layout.comment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluResult.DataBean item) {

        ImageView iv = helper.getView(R.id.evalu_img_head);
        DrawableUtil.toRidius(600, item.getHead_img(), iv, R.drawable.one_icon);
        // Concatenating with "" turns a null name into the text "null" rather than passing null to
        // setText.
        helper.setText(R.id.evalu_tv_name, item.getName() + "");


        if (item.getP_id().equals("0")) {
            helper.setText(R.id.evalu_tv_content, "" + item.getContent());
        } else {

            //回复@xx:内容...
            String person = "@" + item.getP_name();

            SpannableStringBuilder builder = new SpannableStringBuilder(person);
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#669FE1"));
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            builder.setSpan(blueSpan, 0, person.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The prefix is inserted after the span is set, and SpannableStringBuilder shifts the
            // span: for p_name "ab", the colored range moves from 0–3 to 2–5 and still covers
            // "@ab".
            builder.insert(0, "回复");
            // The exclusive span flags keep the appended colon and content uncolored, giving
            // "回复@ab:hi" with only "@ab" colored.
            builder.append(":").append(item.getContent());


            helper.setText(R.id.evalu_tv_content, builder);

        }


        helper.setText(R.id.evalu_tv_time, "" + item.getCreate_time());


        // Set both ways so a recycled row never keeps another comment's delete label.
        if (item.isIs_myself()) {
            helper.getView(R.id.evalu_tv_delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.evalu_tv_delete).setVisibility(View.GONE);

        }


        helper.addOnClickListener(R.id.evalu_img_head);
        helper.addOnClickListener(R.id.evalu_tv_delete);
        helper.addOnClickListener(R.id.rl_content);

    }
}
