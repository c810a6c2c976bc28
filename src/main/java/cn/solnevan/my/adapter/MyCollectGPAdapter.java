/*
 * Binds each collected post into item_gp_collect rows with name, job, avatar, time and a recommend
 * badge. Tapping the row opens one of two detail screens, chosen by the entry's type. Taps on
 * tv_check go to the host's child-click listener.
 */
package cn.solnevan.my.adapter;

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

public class MyCollectGPAdapter extends BaseQuickAdapter<MyCollectpostResult.DataBeanX.DataBean, BaseViewHolder> {


    public MyCollectGPAdapter(int layoutResId) {
        super(R.layout.item_gp_collect);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectpostResult.DataBeanX.DataBean item) {

        helper.setText(R.id.tv_name, item.getName());

        helper.setText(R.id.tv_work, item.getJob_name());

        ImageView img_head = helper.getView(R.id.head_img);
        DrawableUtil.toRidius(10, item.getHead_img(), img_head, R.drawable.one_icon);

        helper.setText(R.id.time, item.getCreate_time());
        // "0" hides the badge and any other value shows it; a null is_recommend throws.
        if (item.getIs_recommend().equals("0")) {
            helper.getView(R.id.sj_recommend).setVisibility(View.GONE);

        } else {
            helper.getView(R.id.sj_recommend).setVisibility(View.VISIBLE);
        }

        String type = item.getType();


        // Type "1" opens CAirActivity and type "2" opens BAirActivity. Both receive the match id
        // as "id", the name as "nikename" and open_type "0". Other types set no listener during
        // this bind, and a null type throws.
        if (type.equals("1")) {

            helper.getView(R.id.collect_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(BaseApplication.getInstance(), CAirActivity.class);
                    intent.putExtra("id",item.getMatch_id());
                    intent.putExtra("open_type","0");
                    intent.putExtra("nikename",item.getName());
                    // The intent is built with the application context but started through the
                    // adapter's own context, which the base adapter supplies.
                    mContext.startActivity(intent);

                }
            });

        } else if (type.equals("2")) {
            helper.getView(R.id.collect_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(BaseApplication.getInstance(), BAirActivity.class);
                    intent.putExtra("id",item.getMatch_id());
                    intent.putExtra("nikename",item.getName());
                    intent.putExtra("open_type","0");
                    mContext.startActivity(intent);
                }
            });
        }


        helper.addOnClickListener(R.id.tv_check);

    }

}
