/*
 * Lists each entry's b_name in shield_item rows and forwards taps on the delete view to the
 * owner's child-click listener.
 */
package cn.solnevan.main.adapter;

import cn.solnevan.R;
import cn.solnevan.main.result.MyShieldCPResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyShieldAdapter extends BaseQuickAdapter<MyShieldCPResult.DataBean, BaseViewHolder> {
    public MyShieldAdapter(int mode) {
        super(R.layout.shield_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyShieldCPResult.DataBean item) {

        String tv_user=item.getB_name();

        // Names over 18 characters are cut to 18 plus "...". A 20-character name therefore shows
        // as 21 characters, while an 18-character name is shown whole.
        if (tv_user.length()>18){
            String name =tv_user.substring(0,18) ;
            helper.setText(R.id.tv_name, name+"..." );
        }else {
            helper.setText(R.id.tv_name, item.getB_name());
        }
        helper.addOnClickListener(R.id.delete);
    }
}
