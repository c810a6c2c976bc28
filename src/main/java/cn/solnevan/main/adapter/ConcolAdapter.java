/*
 * Binds one collected item into a BaseQuickAdapter row: name, job name, head image and a recommend
 * badge. A tap on the row opens a detail screen chosen by the item's type. That screen receives
 * the item's match id under "id" and its name under "nikename".
 */
package cn.solnevan.main.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.BAirActivity;
import cn.solnevan.airport.activity.CAirActivity;
import cn.solnevan.my.result.MyCollectpostResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ConcolAdapter extends BaseQuickAdapter<MyCollectpostResult.DataBeanX.DataBean, BaseViewHolder> {
    public ConcolAdapter(int flag) {
        super(R.layout.collect_conteent_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyCollectpostResult.DataBeanX.DataBean item) {

        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_work,item.getJob_name());
        ImageView view=helper.getView(R.id.head_img);
        DrawableUtil.toRidius(10,item.getHead_img(),view,R.drawable.one_icon);
        // An Is_recommend of "0" hides the badge and any other value shows it. Both branches set
        // the visibility, so a reused row never keeps the previous item's state.
        if(item.getIs_recommend().equals("0")){
            helper.getView(R.id.sj_recommend).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.sj_recommend).setVisibility(View.VISIBLE);
        }
        String type=item.getType();
        // Type "1" opens CAirActivity and "2" opens BAirActivity. For any other type the click
        // listener is cleared, so a recycled view does not keep the listener from its previous item.
        if(type.equals("1")){
            helper.getView(R.id.collect_ll).setOnClickListener(v->{

                Intent intent = new Intent(BaseApplication.getInstance(), CAirActivity.class);
                intent.putExtra("id",item.getMatch_id());
                intent.putExtra("nikename",item.getName());
                // The intent is built with the application context but started through mContext,
                // the context BaseQuickAdapter holds for this adapter.
                mContext. startActivity(intent);
            });
        }else if(type.equals("2")){
            helper.getView(R.id.collect_ll).setOnClickListener(v->{

                Intent intent = new Intent(BaseApplication.getInstance(), BAirActivity.class);
                intent.putExtra("id",item.getMatch_id());
                intent.putExtra("nikename",item.getName());
                mContext. startActivity(intent);

            });
        }else {
            helper.getView(R.id.collect_ll).setOnClickListener(null);
        }




    }
}
