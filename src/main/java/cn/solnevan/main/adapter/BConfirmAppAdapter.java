/*
 * Binds match rows for a BaseQuickAdapter list: an avatar, a position and a name clipped to fixed
 * lengths, two point values, and a group of views whose visibility follows the is_openser flag set
 * before binding. Taps and long presses on rl_all are reported through the adapter's child
 * listeners.
 */
package cn.solnevan.main.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.main.result.GetMatchManDataResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BConfirmAppAdapter extends BaseQuickAdapter<GetMatchManDataResult.DataBean,BaseViewHolder> {
    /**
     * Read only in convert, so a change shows on rows only as they are next bound.
     */
    public void setIs_openser(boolean is_openser) {
        this.is_openser = is_openser;
    }

    private boolean is_openser;
    public BConfirmAppAdapter(int layoutResId) {
        super(R.layout.item_bconfirm_application);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMatchManDataResult.DataBean item) {
        ImageView imageView= helper.getView(R.id.head_img);
        DrawableUtil.toRidius(100,item.getHead_img(),imageView,R.drawable.one_icon);

        // Positions longer than 8 characters keep the first 8 plus an ellipsis, so a 10-character
        // position is shown as 11 characters.
        if(item.getPosition().length()<=8){
            helper.setText(R.id.name_job_tv, item.getPosition());
        }else{
            helper.setText(R.id.name_job_tv, item.getPosition().substring(0,8)+"...");
        }
        if(item.getName().length()<=16){
            helper.setText(R.id.name_company_tv, item.getName());
        }else{
            helper.setText(R.id.name_company_tv, item.getName().substring(0,16)+"...");
        }
        // Both branches set every view explicitly because recycled holders keep the last row's
        // visibility; rl_bg is GONE either way.
        if(is_openser){
            helper.getView(R.id.tv_envp).setVisibility(View.GONE);
            helper.getView(R.id.tv_bzj).setVisibility(View.GONE);
            helper.getView(R.id.gray_shijidian).setVisibility(View.GONE);
            helper.getView(R.id.rl_bg).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_envp).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_bzj).setVisibility(View.VISIBLE);
            helper.getView(R.id.gray_shijidian).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_bg).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_bzj,item.getEncourage_point());
        // Appending an empty string turns the value into a String so setText shows it as text.
        helper.setText(R.id.tv_glj,item.getAssure_point()+"");

        helper.addOnClickListener(R.id.rl_all);
        helper.addOnLongClickListener(R.id.rl_all);

    }
}
