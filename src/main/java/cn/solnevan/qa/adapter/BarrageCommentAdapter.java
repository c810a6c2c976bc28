/*
 * Shows each answer to a question as one barrage row: the name and avatar, time, like count and
 * content, plus a heart icon that reflects whether the answer is collected. Anonymous answers get
 * a fixed label and a default avatar picked at random from the array below. Taps on the heart and
 * the avatar reach the host through the adapter's child-click listener.
 */
package cn.solnevan.qa.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.qa.result.QaHomeResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Random;

public class BarrageCommentAdapter extends BaseQuickAdapter<QaHomeResult.DataBean.QuestionBean.EvalusBean, BaseViewHolder> {
    /**
     * Holds twelve default avatars, indexed 0 to 11, which matches the nextInt(12) bound below;
     * changing the array's length means changing that bound too.
     */
    int[] imgReshead = {
            R.drawable.o_tou,
            R.drawable.o_tous,
            R.drawable.o_touss,
            R.drawable.o_tousss,
            R.drawable.o_toussss,
            R.drawable.o_s_tou,
            R.drawable.o_ss_tou,
            R.drawable.o_sss_tou,
            R.drawable.o_ssss_tou,
            R.drawable.os_tou,
            R.drawable.oss_tou,
            R.drawable.osss_tou
    };

    /**
     * The type argument is ignored; only the row layout is passed up.
     */
    public BarrageCommentAdapter(int type) {
        super(R.layout.item_barrage_com);
    }

    @Override
    protected void convert(BaseViewHolder helper, QaHomeResult.DataBean.QuestionBean.EvalusBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        // An anonymous flag of "0" means a named answer; equals is called on the flag itself, so
        // the flag must not be null.
        if(item.getAnonymous().equals("0")){
            helper.setText(R.id.tv_name, item.getNickname());
            DrawableUtil.loadCircleWrite(item.getHead_img(), iv_head);
        }else{
            helper.setText(R.id.tv_name, "匿名");
            //匿名时随机显示一个默认头像
            Random rand = new Random();
            // A new pick is made on every bind, so the same anonymous row may show a different
            // avatar after scrolling or a refresh.
            int pos = rand.nextInt(12);
            DrawableUtil.toRidius(100, imgReshead[pos], iv_head, R.drawable.tou);
        }
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_heart, item.getCollect_num());
        TextView tv_heart = helper.getView(R.id.tv_heart);
        helper.setText(R.id.tv_title, item.getContent());
        // A collected answer gets the filled heart, any other the outline heart, both at 45 by 40.
        if (item.isIs_collect()) {
            DrawableUtil.toDrable(R.drawable.brr_hearts, 0, 0, 45, 40, tv_heart, 0);
        } else {
            DrawableUtil.toDrable(R.drawable.brr_heart, 0, 0, 45, 40, tv_heart, 0);
        }
        // The host tells the two clickable views apart by their view ids.
        helper.addOnClickListener(R.id.tv_heart);
        helper.addOnClickListener(R.id.iv_head);
    }
}
