/*
 * Lists colleague-apply entries in the same colleague_item layout that MyColleagueAdapter uses,
 * binding only the head image and name and forwarding taps on colleague_rl.
 */
package cn.solnevan.main.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.main.result.ColleagueResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewCollapplyAdapter extends BaseQuickAdapter<ColleagueResult.DataBean.NewColleagueApplyBean, BaseViewHolder> {

    public NewCollapplyAdapter(int mode) {
        super(R.layout.colleague_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, ColleagueResult.DataBean.NewColleagueApplyBean item) {
        ImageView img=helper.getView(R.id.colleague_img);
        DrawableUtil.toRidius(100,item.getHead_img(),img,R.drawable.one_icon);
        helper.setText(R.id.colleague_name,item.getName());
        // tv_mark and delete from the shared layout keep their inflated state, since this adapter
        // never sets their visibility.
        helper.addOnClickListener(R.id.colleague_rl);
    }
}
