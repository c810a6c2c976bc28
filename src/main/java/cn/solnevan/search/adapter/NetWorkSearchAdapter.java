/*
 * Binds network search results into item_search_one rows showing nickname, sex icon, avatar, a
 * label cut to six characters, and a "constellation | area code" line. Row taps are not handled
 * here. Instead ll_all is registered as a child-click target for the adapter's listener.
 */
package cn.solnevan.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.search.result.NetworktypeResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NetWorkSearchAdapter extends BaseQuickAdapter<NetworktypeResult.DataBeanX.DataBean, BaseViewHolder> {
    private String state;

    public NetWorkSearchAdapter(int type) {
        super(R.layout.item_search_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetworktypeResult.DataBeanX.DataBean item) {
        ImageView iv_head = helper.getView(R.id.head);
        ImageView sex = helper.getView(R.id.sex);
        helper.setText(R.id.name, item.getNickname());
        // "1" selects the male icon and anything else the female one. getSex() is dereferenced, so
        // it must not be null.
        if (item.getSex().equals("1")) {
            sex.setImageResource(R.drawable.mutu_man);
        } else {
            sex.setImageResource(R.drawable.mutu_wom);
        }
        DrawableUtil.loadCircleWrite(item.getHead_img(), iv_head);
        TextView tv_lag = helper.getView(R.id.tv_lag);
        if (item.getLabel().isEmpty()) {
            tv_lag.setVisibility(View.GONE);
        } else {
            String labe = item.getLabel();

            // The cut is six characters, as in the other search rows, but line breaks are not
            // stripped in this adapter.
            if (labe.length() > 6) {
                state = labe.substring(0, 6) + "...";
            } else {
                state = labe;
            }
            tv_lag.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_lag, state);
        }
        // The two fields are joined with " | ", so a constellation "Leo" and area code "0571"
        // display as "Leo | 0571".
        helper.setText(R.id.tv_ac, item.getConstellation() + " | " + item.getArea_code());
        helper.addOnClickListener(R.id.ll_all);
    }
}
