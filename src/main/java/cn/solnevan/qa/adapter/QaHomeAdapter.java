/*
 * Fills each full-page question item with the signed-in user's avatar read from stored
 * preferences, the asker's avatar or an anonymous default, the title on one line, the collect icon
 * and the cover image. Most interactive child views are registered as child clicks, so the hosting
 * screen handles asking, searching, answering and collecting by view id. The barrage view is only
 * made visible here and is not filled with answers in this method.
 */
package cn.solnevan.qa.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.qa.result.QaHomeResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.barragelibrary.adapter.BarrageAdapter;
import com.example.barragelibrary.ui.BarrageView;

public class QaHomeAdapter extends BaseQuickAdapter<QaHomeResult.DataBean.QuestionBean, BaseViewHolder> {

    private BarrageAdapter<QaHomeResult.DataBean.QuestionBean.EvalusBean> barrageAdapter;
    /**
     * Both fields are reassigned on every bind, so they only ever hold the views of the row bound
     * most recently.
     */
    private ImageView iv_my_head, iv_anon;

    public QaHomeAdapter(int type) {
        super(R.layout.qa_home_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, QaHomeResult.DataBean.QuestionBean item) {
        iv_my_head = helper.getView(R.id.iv_my_head);
        iv_anon = helper.getView(R.id.iv_anon);
        TextView tv_collect = helper.getView(R.id.collect);
        // The stored "user_cover" value, defaulting to an empty string, is read again on every
        // bind, so a changed avatar shows once rows are rebound.
        DrawableUtil.loadCircleYellow(SPUtils.getInstance(BaseApplication.getInstance()).getValue("user_cover",""), iv_my_head);
        ImageView iv_head = helper.getView(R.id.iv_head);
        ImageView qa_iv = helper.getView(R.id.qa_iv);
        // With a flag of "0" the asker's own avatar shows and the anonymous badge is hidden; any
        // other value shows the default avatar and makes the badge visible.
        if (item.getAnonymous().equals("0")) {
            DrawableUtil.loadCircleYellow(item.getHead_img(), iv_head);
            helper.getView(R.id.iv_head_anon).setVisibility(View.GONE);
        } else {
            DrawableUtil.toRidius(0, R.drawable.tou, iv_head, R.drawable.tou);
            helper.getView(R.id.iv_head_anon).setVisibility(View.VISIBLE);
        }
        BarrageView barrageView = helper.getView(R.id.barrage);
        // The regex removes every carriage return and line feed, so a title such as "A\r\nB" is
        // shown as "AB".
        helper.setText(R.id.tv_title, item.getTitle().replaceAll("\r|\n", ""));
        // Every registered id reaches the same child-click listener, which must branch on the view
        // id.
        helper.addOnClickListener(R.id.iv_ask);
        helper.addOnClickListener(R.id.iv_my);
        helper.addOnClickListener(R.id.et);
        helper.addOnClickListener(R.id.ll_anon);
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.iv_search);
        helper.addOnClickListener(R.id.iv_head);
        helper.addOnClickListener(R.id.barrage);
        helper.addOnClickListener(R.id.collect);
        helper.addOnClickListener(R.id.tv_anymore);
        helper.addOnClickListener(R.id.qa_iv);
        // A collected question gets the filled icon, any other the outline one, both at 100 by
        // 100.
        if (item.isIs_collect()) {
            DrawableUtil.toDrable(R.drawable.qa_home_cs, 0, 0, 100, 100, tv_collect, 1);
        } else {
            DrawableUtil.toDrable(R.drawable.qa_home_c, 0, 0, 100, 100, tv_collect, 1);
        }
        // TextUtils.isEmpty is true for both null and "", and in either case the built-in icon is
        // shown with radius 0; otherwise the URL loads with radius 20.
        if (TextUtils.isEmpty(item.getCover_img())) {
            DrawableUtil.toRidius(0, R.drawable.questions_icon, qa_iv, R.drawable.questions_icon);
        } else {
            DrawableUtil.toRidius(20, item.getCover_img(), qa_iv, R.drawable.questions_icon);
        }
        // Logs the answer count and the 1-based row position; getEvalus() must be non-null here.
        LogUtils.debug(item.getEvalus().size() + "   TAG  " + (helper.getLayoutPosition() + 1) + "   pos  ");
        barrageView.setVisibility(View.VISIBLE);
    }
}
