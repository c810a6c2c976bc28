/*
 * Lists colleagues in item_change rows with a head image and name, and forwards taps on
 * colleague_rl to the owner's child-click listener.
 */
package cn.solnevan.main.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.main.result.ColleagueResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyChangeAdapter extends BaseQuickAdapter<ColleagueResult.DataBean.MyColleagueBean, BaseViewHolder> {

    public MyChangeAdapter(int mode) {
        super(R.layout.item_change);
    }


    @Override
    protected void convert(BaseViewHolder helper, ColleagueResult.DataBean.MyColleagueBean item) {
        ImageView img=helper.getView(R.id.colleague_img);
        // Passes 10 to toRidius, where MyColleagueAdapter and NewCollapplyAdapter pass 100 for the
        // same head image.
        DrawableUtil.toRidius(10,item.getHead_img(),img,R.drawable.one_icon);
        helper.setText(R.id.colleague_name,item.getName());
        helper.addOnClickListener(R.id.colleague_rl);
    }
}
