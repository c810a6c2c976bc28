/*
 * Binds each work entry to a list row that shows its creation time as a date header and up to four
 * rounded images in one of four fixed layouts. For each row, convert decides whether the header
 * shows by comparing the row with the previous item in mData. It then hides every image layout and
 * reveals only the one that matches the image count. A shared edit-mode value, changed through
 * setEditMode, switches every row between plain viewing and showing the delete control with a
 * selection mark.
 */
package cn.solnevan.my.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.my.result.MyWorkListResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyWorksAdapter extends BaseQuickAdapter<MyWorkListResult.DataBean, BaseViewHolder> {
    /**
     * Edit-mode value for plain viewing; convert treats any other value passed to setEditMode as
     * edit mode.
     */
    private static final int MYLIVE_MODE_CHECK = 0;

    /**
     * Every convert call reads this, so a change reaches a row only when that row is bound again,
     * which setEditMode forces.
     */
    int mEditMode = MYLIVE_MODE_CHECK;

    /**
     * The argument is not used; every row inflates the same item layout.
     */
    public MyWorksAdapter(int type) {
        super(R.layout.my_workslist_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyWorkListResult.DataBean item) {
        // The header rule needs the row's position so it can look up the item before it in mData;
        // consecutive rows with the same create_time string form one group.
        int adapterPosition = helper.getAdapterPosition();
        // For times A, A, B the rows show A, hidden, B: the first row always shows its header, and
        // later rows show it only when the string differs from the row above.
        if (adapterPosition == 0) {
            helper.getView(R.id.work_tv_time).setVisibility(View.VISIBLE);
        } else {
            // equals is called on this item's time, so a null create_time throws here, while a
            // null on the previous item only counts as different.
            if (item.getCreate_time().equals(mData.get(adapterPosition-1).getCreate_time())) {
                // INVISIBLE rather than GONE keeps the header's space in the row.
                helper.getView(R.id.work_tv_time).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.work_tv_time).setVisibility(View.VISIBLE);

            }
        }

        helper.setText(R.id.work_tv_time, item.getCreate_time());

        // All four layouts are hidden first because holders are recycled; a row that earlier
        // showed three images would otherwise keep that layout visible next to the new one.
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


        List<String> listImg = item.getImgs();
        // A null image list throws here; more than four images use the four-image layout, and zero
        // images leave all layouts hidden.
        switch (Math.min(listImg.size(), 4)) {


            case 1:
                helper.getView(R.id.airport_work_cl_one).setVisibility(View.VISIBLE);
                DrawableUtil.toRidius(10, listImg.get(0), airport_img_one, R.drawable.two_icon);
                break;
            case 2:
                helper.getView(R.id.airport_work_ll).setVisibility(View.VISIBLE);
                DrawableUtil.toRidius(10, listImg.get(0), airport_work_img21, R.drawable.one_icon);
                DrawableUtil.toRidius(10, listImg.get(1), airport_work_img22, R.drawable.one_icon);
                break;
            case 3:
                helper.getView(R.id.airport_work_rl).setVisibility(View.VISIBLE);
                DrawableUtil.toRidius(10, listImg.get(0), airport_work_img31, R.drawable.two_icon);
                DrawableUtil.toRidius(10, listImg.get(1), airport_work_img32, R.drawable.two_icon);
                DrawableUtil.toRidius(10, listImg.get(2), airport_work_img33, R.drawable.one_icon);
                break;
            case 4:
                helper.getView(R.id.airport_work_imgll).setVisibility(View.VISIBLE);
                DrawableUtil.toRidius(10, listImg.get(0), airport_work_img41, R.drawable.two_icon);
                DrawableUtil.toRidius(10, listImg.get(1), airport_work_img42, R.drawable.two_icon);
                DrawableUtil.toRidius(10, listImg.get(2), airport_work_img43, R.drawable.two_icon);
                DrawableUtil.toRidius(10, listImg.get(3), airport_work_img44, R.drawable.two_icon);
                break;

            case 0:
                break;
            default:
                ToastUtils.showToast(BaseApplication.getInstance(), "请稍后再试");
                break;
        }
        // Child clicks are registered for every image slot whatever the count, so the host's
        // item-child listener tells slots apart by view id; for example airport_work_img32 shows
        // getImgs().get(1).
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


        // Outside edit mode only the delete control is hidden; img_select is updated only in edit
        // mode, where isSelect picks between the two drawables.
        if (mEditMode == MYLIVE_MODE_CHECK) {
            helper.getView(R.id.delete).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.delete).setVisibility(View.VISIBLE);
            if (item.isSelect()) {
                helper.getView(R.id.img_select).setBackgroundResource(R.drawable.xingbie_sel);
            } else {
                helper.getView(R.id.img_select).setBackgroundResource(R.drawable.xingbie_del);
            }
        }

    }

    //设置为编辑状态
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        // notifyDataSetChanged rebinds every visible row, so all of them pick up the new mode
        // together.
        notifyDataSetChanged();
    }

}
