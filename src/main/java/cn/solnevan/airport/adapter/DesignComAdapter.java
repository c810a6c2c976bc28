/*
 * Binds comment rows with avatar, name, time and content. The content is plain, or is prefixed by
 * a colored "@name" reply marker when p_id is not "0". The avatar, delete label and content area
 * are child-click ids, and the delete label is visible only when is_myself is true.
 */
package cn.solnevan.airport.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.airport.result.AllViewEvaluResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DesignComAdapter extends BaseQuickAdapter<AllViewEvaluResult.DataBean, BaseViewHolder> {


    /**
     * The where argument is not used.
     */
    public DesignComAdapter(int where) {
        super(R.layout.comment_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, AllViewEvaluResult.DataBean item) {
        ImageView img_head = helper.getView(R.id.evalu_img_head);
        DrawableUtil.toRidius(600,
                item.getHead_img(),
                img_head,
                R.drawable.one_icon
        );

        // Concatenating with "" turns a null getter result into the text "null" instead of
        // throwing.
        helper.setText(R.id.evalu_tv_name, "" + item.getName());
        // A p_id of "0" shows the content as-is. Otherwise the text becomes "回复" + "@" + p_name +
        // ":" + content.
        if (item.getP_id().equals("0")) {
            helper.setText(R.id.evalu_tv_content, "" + item.getContent());
        } else {
            String fb = "@" + item.getP_name();

            // The span covers only "@name". Inserting "回复" at index 0 shifts it right, and
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the prefix and the appended text uncolored. For
            // p_name "ab", the span moves from 0–3 to 2–5.
            SpannableStringBuilder builder = new SpannableStringBuilder(fb);
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#669FE1"));
            builder.setSpan(blueSpan, 0, fb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.insert(0, "回复");
            builder.append(":").append(item.getContent());
            helper.setText(R.id.evalu_tv_content, builder);

        }

        helper.setText(R.id.evalu_tv_time, "" + item.getCreate_time());
        // Both visibility states are set so recycled rows do not inherit the delete label.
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
