/*
 * Binds each entry of the examine-info list to a row that shows its image through
 * DrawableUtil.loadCircleWrite and its title in the name field; this adapter registers no child
 * click listeners.
 */
package cn.solnevan.my.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.my.result.GetExamineInfoResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PersonAndComAdapter extends BaseQuickAdapter<GetExamineInfoResult.DataBean.ListBean, BaseViewHolder> {

    public PersonAndComAdapter(int type) {
        super(R.layout.person_com_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetExamineInfoResult.DataBean.ListBean item) {

        ImageView one_img_cus = helper.getView(R.id.one_img_cus);
        DrawableUtil.loadCircleWrite(item.getImg(),one_img_cus);
        helper.setText(R.id.tv_name, item.getTitle());
    }

}
