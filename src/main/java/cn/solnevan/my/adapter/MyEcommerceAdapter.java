/*
 * Lists the e-commerce entries of a company: a round image, the name and the link URL, plus a
 * delete button whose clicks reach the screen's item-child click listener.
 */
package cn.solnevan.my.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.main.result.EditCompanyResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

    /**
     * 展示
     */
    public class MyEcommerceAdapter extends BaseQuickAdapter<EditCompanyResult.DataBean.ECommerceBean, BaseViewHolder> {

        /**
         * The layoutResId argument is ignored; my_e_commerce_item is always used.
         */
        public MyEcommerceAdapter(int layoutResId) {
            super(R.layout.my_e_commerce_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, EditCompanyResult.DataBean.ECommerceBean item) {
            ImageView imageView = helper.getView(R.id.head);
            DrawableUtil.loadCircleWrite(item.getImg(),imageView);
            helper.setText(R.id.tv_name,item.getName());
            helper.setText(R.id.tv_web,item.getLink_url());
            helper.addOnClickListener(R.id.tv_delete);
        }
    }
