/*
 * Lists colleagues in colleague_item rows and marks the first row with tv_mark. In edit mode it
 * shows a delete button on every row except the first, and setEditMode switches the mode and
 * redraws all rows.
 */
package cn.solnevan.main.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.main.result.ColleagueResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyColleagueAdapter extends BaseQuickAdapter<ColleagueResult.DataBean.MyColleagueBean, BaseViewHolder> {

    public MyColleagueAdapter(int mode) {
        super(R.layout.colleague_item);
    }
    /**
     * 0 is view mode, and any other value enables edit mode.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    int mEditMode = MYLIVE_MODE_CHECK;
    @Override
    protected void convert(BaseViewHolder helper, ColleagueResult.DataBean.MyColleagueBean item) {
        ImageView img=helper.getView(R.id.colleague_img);
        DrawableUtil.toRidius(100,item.getHead_img(),img,R.drawable.one_icon);
        helper.setText(R.id.colleague_name,item.getName());

        helper.addOnClickListener(R.id.colleague_rl);
        helper.addOnClickListener(R.id.delete);
        // The mark depends on layout position, not on the item itself, so whichever item sits at
        // position 0 after a redraw gets it.
        int position = helper.getLayoutPosition(); //设置标志

        if (position==0){
            helper.getView(R.id.tv_mark).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_mark).setVisibility(View.INVISIBLE);
        }
        if(mEditMode == MYLIVE_MODE_CHECK){
            helper.getView(R.id.delete).setVisibility(View.GONE);
        }else{
            // The first row keeps its delete button hidden even in edit mode, so no delete tap can
            // come from that row.
            if (position == 0) {
                helper.getView(R.id.delete).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.delete).setVisibility(View.VISIBLE);
            }
        }
    }

    public void setEditMode(int editMode)
    {
        mEditMode = editMode;
        notifyDataSetChanged();
    }
}
