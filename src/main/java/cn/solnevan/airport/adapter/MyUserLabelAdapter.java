/*
 * Lists the user's labels and switches every row between a view mode and an edit mode. In edit
 * mode each label shows a delete icon. setEditMode stores the mode and redraws every row, and each
 * bind reads the stored mode to show or hide that icon.
 */
package cn.solnevan.airport.adapter;

import android.view.View;

import cn.solnevan.R;
import cn.solnevan.airport.result.GetMylabelResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyUserLabelAdapter extends BaseQuickAdapter<GetMylabelResult.DataBean, BaseViewHolder> {
    /**
     * Mode value 0 is view mode; any other int passed to setEditMode counts as edit mode.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    int mEditMode = MYLIVE_MODE_CHECK;

    public MyUserLabelAdapter(int layoutResId) {
        super(R.layout.item_user_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMylabelResult.DataBean item) {
        helper.setText(R.id.tv_user_label,item.getName());
        // In view mode the delete icon is GONE, so it takes no space; in every other mode it is
        // visible.
        if (mEditMode == MYLIVE_MODE_CHECK) {
            helper.getView(R.id.iv_label_delete).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_label_delete).setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.iv_label_delete);
        helper.addOnClickListener(R.id.ll_user_label);
    }

    /**
     * A full refresh is needed because the mode affects every visible row at once.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }
}
