/*
 * Shows each picture entry in a re_backcom_item cell and switches every cell between a view mode,
 * where the delete button is hidden, and an edit mode, where delete and a selection marker are
 * shown. setEditMode flips the mode and redraws the whole list.
 */
package cn.solnevan.main.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.main.result.MyComPicResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyBackAdapter extends BaseQuickAdapter<MyComPicResult.DataBean, BaseViewHolder> {
    public MyBackAdapter(int mode) {
        super(R.layout.re_backcom_item);
    }
    /**
     * Mode 0 is view-only, and any other value passed to setEditMode counts as edit mode.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    int mEditMode = MYLIVE_MODE_CHECK;
    @Override
    protected void convert(BaseViewHolder helper, MyComPicResult.DataBean item) {
        ImageView imageView = helper.getView(R.id.img);

        DrawableUtil.toRidius(10,item.getImg(),imageView,R.drawable.one_icon);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.img);

        if(mEditMode == MYLIVE_MODE_CHECK){
            helper.getView(R.id.delete).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.delete).setVisibility(View.VISIBLE);
            // img_select is updated only in edit mode, and is_select chooses between the two
            // marker drawables.
            if (item.isIs_select()){
                helper.getView(R.id.img_select).setBackgroundResource(R.drawable.xingbie_sel);
            }else {
                helper.getView(R.id.img_select).setBackgroundResource(R.drawable.xingbie_del);
            }
        }
    }

    public void setEditMode(int editMode)
    {
        mEditMode = editMode;
        notifyDataSetChanged();
    }

}
