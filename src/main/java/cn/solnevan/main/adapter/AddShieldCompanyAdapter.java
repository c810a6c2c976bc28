/*
 * Shows company rows in a BaseQuickAdapter list: each row's name goes through FindUtil.findSearch
 * with a fixed colour and the key stored by getKey, and taps on rl_related are reported through
 * the adapter's child-click listener.
 */
package cn.solnevan.main.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.main.result.RelatedCompanyResult;
import cn.solnevan.utils.FindUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddShieldCompanyAdapter extends BaseQuickAdapter<RelatedCompanyResult.DataBean,BaseViewHolder> {

    public AddShieldCompanyAdapter(int layoutResId) {
        super(R.layout.related_company_item);
    }
    /**
     * Stores the key used at the next bind; it does not refresh rows already on screen.
     */
    public void getKey(String key){

        mkey = key;

    }
    private String mkey;
    @Override
    protected void convert(BaseViewHolder helper, RelatedCompanyResult.DataBean item) {
        TextView tx =helper.getView(R.id.tv_company_name);
        tx.setText(FindUtil.findSearch(Color.parseColor("#00ACFD"),item.getCompany_name(),mkey));

        helper.addOnClickListener(R.id.rl_related);
    }


}
