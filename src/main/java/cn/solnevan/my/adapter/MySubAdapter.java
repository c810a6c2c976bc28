/*
 * Binds one followed user per row: round avatar, name, a sex icon beside the birthday text, a
 * label cut to eight characters, and a horizontal strip of that user's courses. The strip gets a
 * new MySubCourseAdapter on every bind, with the list set before it is attached. Only avatar
 * clicks are registered for the screen's item-child click listener; course taps are handled inside
 * the nested adapter.
 */
package cn.solnevan.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.my.result.MySubResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/***********************************************
 * 功能描述：我的关注-动态列表
 ***********************************************/
public class MySubAdapter extends BaseQuickAdapter<MySubResult.DataBean, BaseViewHolder> {

    /**
     * The layoutResId argument is ignored; item_mysub is always used.
     */
    public MySubAdapter(int layoutResId) {
        super(R.layout.item_mysub);
    }

    /**
     * shownLabel is only a scratch holder for the label text within one bind.
     */
    private String shownLabel;

    @Override
    protected void convert(BaseViewHolder helper, MySubResult.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        DrawableUtil.loadCircleWrite(item.getHead_img(),imageView);
        helper.setText(R.id.tv_name,item.getNickname());
        TextView ivSex = helper.getView(R.id.iv_sex);
        // A sex value of "0" puts mutu_wom as a 35 by 35 drawable on the text view, and any other
        // value uses mutu_man.
        if (item.getSex().equals("0")){
            DrawableUtil.toDrable(R.drawable.mutu_wom,0,0,35,35,ivSex,0);
        }else {
            DrawableUtil.toDrable(R.drawable.mutu_man,0,0,35,35,ivSex,0);
        }
        helper.setText(R.id.tv_xb_age,item.getBirthday());
        TextView tvlabel = helper.getView(R.id.labe);
        if (item.getLabel().isEmpty()){
            tvlabel.setVisibility(View.GONE);
        }else {
            String label = item.getLabel();
            // Labels longer than eight characters are cut and marked with an ellipsis. For
            // example, "abcdefghij" (ten characters) becomes "abcdefgh...", while an
            // eight-character label is shown whole.
            if (label.length() > 8){
                shownLabel = label.substring(0, 8)+"...";
            }else {
                shownLabel = label;
            }
            tvlabel.setVisibility(View.VISIBLE);
            helper.setText(R.id.labe,shownLabel);
        }
        List<MySubResult.DataBean.CourseBean> courseBeans = item.getCourse();
        RecyclerView recyclerView = helper.getView(R.id.recy_cour);
        // The course strip scrolls horizontally and is given a fresh layout manager on each bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(),LinearLayoutManager.HORIZONTAL, false));
        MySubCourseAdapter adapter = new MySubCourseAdapter();
        adapter.setList(courseBeans);
        recyclerView.setAdapter(adapter);
        helper.addOnClickListener(R.id.iv_head);//头像
    }

}
