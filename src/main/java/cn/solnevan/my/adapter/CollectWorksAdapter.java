/*
 * Binds collected work rows. Each row shows one of four image layouts, chosen by how many images
 * the item has. The adapter also has a check or edit mode that controls the delete area and
 * selection icon. Every layout is hidden first, then at most one is shown and filled with rounded
 * images. setEditMode changes the mode for all rows at once by redrawing the whole list.
 */
package cn.solnevan.my.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.my.result.MyCollectWorkResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CollectWorksAdapter extends BaseQuickAdapter<MyCollectWorkResult.DataBean, BaseViewHolder> {


    /**
     * Value 0 is check mode. mEditMode holds the current mode, and any other value counts as edit
     * mode in convert.
     */
    private static final int MYLIVE_MODE_CHECK = 0;// 选择模式
    int mEditMode = MYLIVE_MODE_CHECK;

    public CollectWorksAdapter(int layoutResId) {
        super(R.layout.my_workslist_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectWorkResult.DataBean item) {

        helper.setText(R.id.work_tv_time, item.getCreate_time());
        // All four layouts are hidden first, so a reused row does not keep the layout from its
        // previous item.
        helper.getView(R.id.airport_work_cl_one).setVisibility(View.GONE);
        helper.getView(R.id.airport_work_ll).setVisibility(View.GONE);
        helper.getView(R.id.airport_work_rl).setVisibility(View.GONE);
        helper.getView(R.id.airport_work_imgll).setVisibility(View.GONE);

        ImageView airport_img_one = helper.getView(R.id.airport_img_one);
        ImageView airport_work_img21 = helper.getView(R.id.airport_work_img21);
        ImageView airport_work_img22 = helper.getView(R.id.airport_work_img22);
        ImageView airport_work_img31 = helper.getView(R.id.airport_work_img31);
        ImageView airport_work_img32 = helper.getView(R.id.airport_work_img32);
        ImageView airport_work_img33 = helper.getView(R.id.airport_work_img33);
        ImageView airport_work_img41 = helper.getView(R.id.airport_work_img41);
        ImageView airport_work_img42 = helper.getView(R.id.airport_work_img42);
        ImageView airport_work_img43 = helper.getView(R.id.airport_work_img43);
        ImageView airport_work_img44 = helper.getView(R.id.airport_work_img44);


        List<String> imgs = item.getImgs();

        // A null image list throws here. More than 4 images use the four-image grid, and a count
        // of 0 shows no grid.
        switch (Math.min(imgs.size(), 4)) {
            // For example, 2 images use the two-image row and 7 images use the four-image grid
            // with only the first four shown.
            case 1:
                helper.getView(R.id.airport_work_cl_one).setVisibility(View.VISIBLE);
                DrawableUtil.toRidius(10, imgs.get(0), airport_img_one, R.drawable.two_icon);
                break;
            case 2:
                helper.getView(R.id.airport_work_ll).setVisibility(View.VISIBLE);

                DrawableUtil.toRidius(10, imgs.get(0), airport_work_img21, R.drawable.one_icon);
                DrawableUtil.toRidius(10, imgs.get(1), airport_work_img22, R.drawable.one_icon);


                break;
            case 3:
                helper.getView(R.id.airport_work_rl).setVisibility(View.VISIBLE);
                DrawableUtil.toRidius(10, imgs.get(0), airport_work_img31, R.drawable.two_icon);
                DrawableUtil.toRidius(10, imgs.get(1), airport_work_img32, R.drawable.two_icon);
                DrawableUtil.toRidius(10, imgs.get(2), airport_work_img33, R.drawable.one_icon);

                break;
            case 4:
                helper.getView(R.id.airport_work_imgll).setVisibility(View.VISIBLE);

                DrawableUtil.toRidius(10, imgs.get(0), airport_work_img41, R.drawable.two_icon);
                DrawableUtil.toRidius(10, imgs.get(1), airport_work_img42, R.drawable.two_icon);
                DrawableUtil.toRidius(10, imgs.get(2), airport_work_img43, R.drawable.two_icon);
                DrawableUtil.toRidius(10, imgs.get(3), airport_work_img44, R.drawable.two_icon);

                break;
            // With no images every layout stays hidden, and only the time and mode views are set.
            case 0:
                break;
            default:
                ToastUtils.showToast(BaseApplication.getInstance(), "请稍后再试");
                break;

        }

        // Child clicks are registered on all ten image views and the delete view whatever the
        // image count. Clicks reach the adapter's item child click listener, which can tell them
        // apart by view id.
        helper.addOnClickListener(R.id.airport_img_one);
        helper.addOnClickListener(R.id.airport_work_img21);
        helper.addOnClickListener(R.id.airport_work_img22);
        helper.addOnClickListener(R.id.airport_work_img31);
        helper.addOnClickListener(R.id.airport_work_img32);
        helper.addOnClickListener(R.id.airport_work_img33);
        helper.addOnClickListener(R.id.airport_work_img41);
        helper.addOnClickListener(R.id.airport_work_img42);
        helper.addOnClickListener(R.id.airport_work_img43);
        helper.addOnClickListener(R.id.airport_work_img44);
        helper.addOnClickListener(R.id.delete);

        /**
         * 编辑模式下显示删除区域及选中状态
         */
        if (mEditMode == MYLIVE_MODE_CHECK) {
            // Only the delete view is changed in check mode; img_select keeps whatever background
            // it had before.
            helper.getView(R.id.delete).setVisibility(View.GONE);

        } else {
            helper.getView(R.id.delete).setVisibility(View.VISIBLE);
            // The selection icon follows the item's own isSelect flag, so selection state lives in
            // the data, not in the adapter.
            if (item.isSelect()) {
                helper.getView(R.id.img_select).setBackgroundResource(R.drawable.xingbie_sel);
            } else {
                helper.getView(R.id.img_select).setBackgroundResource(R.drawable.xingbie_del);
            }
        }

    }

    /**
     * 设置编辑
     */
    public void setEditMode(int mEditMode) {
        // Redraws every row after storing the mode, because each row only applies the mode in
        // convert.
        this.mEditMode = mEditMode;
        notifyDataSetChanged();
    }

}
