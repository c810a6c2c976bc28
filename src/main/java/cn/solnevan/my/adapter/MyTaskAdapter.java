/*
 * Lists tasks with an image, title, description and a completion icon that is either task_iscom or
 * goto_task_com, depending on is_complete. Taps on that icon reach the screen's item-child click
 * listener.
 */
package cn.solnevan.my.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.my.result.TaskResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/***********************************************
 * 功能描述：我的-任务Adapter
 ***********************************************/
public class MyTaskAdapter extends BaseQuickAdapter<TaskResult.DataBean, BaseViewHolder> {

    /**
     * The layoutResId argument is ignored; item_task is always used.
     */
    public MyTaskAdapter(int layoutResId) {
        super(R.layout.item_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskResult.DataBean item) {
        ImageView taskIv = helper.getView(R.id.task_iv);
        // The image is loaded with radius 0 and one_icon as the placeholder.
        DrawableUtil.toRidius(0,item.getImg(),taskIv,R.drawable.one_icon);
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_contant,item.getDesc());
        ImageView taskCom = helper.getView(R.id.task_com);
        // Both branches set the icon, so reused rows never show a stale state.
        if (item.isIs_complete()){
           taskCom.setImageResource(R.drawable.task_iscom);
        }else {
            taskCom.setImageResource(R.drawable.goto_task_com);
        }
        helper.addOnClickListener(R.id.task_com);//去完成任务
    }
}
