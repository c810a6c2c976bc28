/*
 * Binds each collected work into item_collect_work rows, showing its time and laying out its
 * images in one of four containers chosen by image count. Each bind first hides all four
 * containers, then shows the one that fits and loads that many images into it. All ten image views
 * and the delete button report taps to the host's child-click listener.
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

public class MyCollectWorksAdapter extends BaseQuickAdapter<MyCollectWorkResult.DataBean, BaseViewHolder> {


    public MyCollectWorksAdapter(int layoutResId) {
        super(R.layout.item_collect_work);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectWorkResult.DataBean item) {


        helper.setText(R.id.work_tv_time, item.getCreate_time());

        // Hiding everything first matters because rows are recycled: a row that showed three
        // images and is rebound to a one-image work would otherwise keep the three-image container
        // visible next to the single image.
        helper.getView(R.id.airport_work_cl_one).setVisibility(View.GONE);
        helper.getView(R.id.airport_work_ll).setVisibility(View.GONE);
        helper.getView(R.id.airport_work_rl).setVisibility(View.GONE);
        helper.getView(R.id.airport_work_imgll).setVisibility(View.GONE);


        // All ten image views are looked up on every bind, but only those in the container being
        // shown get a new image; the rest keep their earlier images while hidden.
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
        // Only 1 to 4 images have a layout; more than four images use the four-image layout, and
        // zero images leave every layout hidden. A null list throws.
        switch (Math.min(imgs.size(), 4)) {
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


                // Three images use the rl container, filled in order with airport_work_img31 to
                // airport_work_img33.
                helper.getView(R.id.airport_work_rl).setVisibility(View.VISIBLE);
                DrawableUtil.toRidius(10, imgs.get(0), airport_work_img31, R.drawable.two_icon);
                DrawableUtil.toRidius(10, imgs.get(1), airport_work_img32, R.drawable.two_icon);
                DrawableUtil.toRidius(10, imgs.get(2), airport_work_img33, R.drawable.one_icon);

                break;


            case 4:

                // For more than four images, only the first four are loaded; for example, a list
                // of 6 shows items 0 to 3.
                helper.getView(R.id.airport_work_imgll).setVisibility(View.VISIBLE);
                DrawableUtil.toRidius(10, imgs.get(0), airport_work_img41, R.drawable.two_icon);
                DrawableUtil.toRidius(10, imgs.get(1), airport_work_img42, R.drawable.two_icon);
                DrawableUtil.toRidius(10, imgs.get(2), airport_work_img43, R.drawable.two_icon);
                DrawableUtil.toRidius(10, imgs.get(3), airport_work_img44, R.drawable.two_icon);

                break;

            case 0:
                break;
            default:
                ToastUtils.showToast(BaseApplication.getInstance(), "请稍后再试");
                break;

        }


        // Clicks are registered on every image view whatever the count, but views inside hidden
        // containers are GONE and receive no taps. The host tells which image was tapped by view
        // id; for example, airport_work_img32 is the second image of a three-image work.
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


    }
}
