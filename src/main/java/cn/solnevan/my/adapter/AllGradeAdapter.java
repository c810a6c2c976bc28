/*
 * Binds one row per grade level. The row's id picks the badge image, and the points and price
 * texts are set under it. The grade's open_grades value is then passed through fastjson and Gson
 * into a string map. The row layout is always item_all_grade.
 */
package cn.solnevan.my.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.my.result.AllGradeResult;
import cn.solnevan.utils.DrawableUtil;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class AllGradeAdapter extends BaseQuickAdapter<AllGradeResult.DataBean, BaseViewHolder> {


    /**
     * The layoutResId argument is not used; the layout is fixed.
     */
    public AllGradeAdapter(int layoutResId) {
        super(R.layout.item_all_grade);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllGradeResult.DataBean item) {

        ImageView taskLable=helper.getView(R.id.task_label);
        // The id is compared as a string, so only "1" to "5" match. Any other id sets neither the
        // badge nor the two texts, and a reused row keeps what it showed before.
        switch (item.getId()) {
            case "1":


                DrawableUtil.toRidius(0,R.drawable.all_mj, taskLable, R.drawable.one_icon);

                // Every case sets the same two texts: points followed by 积分, and price followed by
                // "+". For example, point 200 and price 50 show "200积分" and "50+".
                helper.setText(R.id.tv_task_label,item.getPoint()+"积分");
                helper.setText(R.id.tv_task_label_com,item.getPrice()+"+");

                break;
            case "2":

                DrawableUtil.toRidius(0,R.drawable.all_zt, taskLable, R.drawable.one_icon);

                helper.setText(R.id.tv_task_label,item.getPoint()+"积分");
                helper.setText(R.id.tv_task_label_com,item.getPrice()+"+");

                break;
            case "3":
                DrawableUtil.toRidius(0,R.drawable.all_by, taskLable, R.drawable.one_icon);
                helper.setText(R.id.tv_task_label,item.getPoint()+"积分");
                helper.setText(R.id.tv_task_label_com,item.getPrice()+"+");

                break;
            case "4":
                DrawableUtil.toRidius(0,R.drawable.all_hj, taskLable, R.drawable.one_icon);
                helper.setText(R.id.tv_task_label,item.getPoint()+"积分");
                helper.setText(R.id.tv_task_label_com,item.getPrice()+"+");

                break;
            case "5":

                DrawableUtil.toRidius(0,R.drawable.all_zs, taskLable, R.drawable.one_icon);
                helper.setText(R.id.tv_task_label,item.getPoint()+"积分");
                helper.setText(R.id.tv_task_label_com,item.getPrice()+"+");

                break;

        }

        // open_grades is serialized to a JSON string with fastjson here, then parsed back by Gson
        // below.
        String str1 = JSON.toJSONString(item.getOpen_grades());

        Gson gson = new Gson();
        // Gson is given only the raw HashMap class, so the map's value types come from the JSON
        // and are not checked against String.
        Map<String,String> userMap = gson.fromJson(str1,new HashMap<String,String>().getClass());

    }

}
