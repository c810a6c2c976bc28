/*
 * Shows mentioned users as circular avatars. Tapping one opens OtherNewUserActivity directly, with
 * the user's uid and user type as extras.
 */
package cn.solnevan.meet.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.meet.result.HomeMeetResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MentionMeetTijiAp extends BaseQuickAdapter<HomeMeetResult.DataBean.MentionUsersBean, BaseViewHolder> {
    public MentionMeetTijiAp(int layoutResId) {
        super(R.layout.item_mention_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMeetResult.DataBean.MentionUsersBean item) {
        ImageView iv_mention_head = helper.getView(R.id.iv_mention_head);
        DrawableUtil.loadCircleMore(item.getHead_img(), iv_mention_head, "#FFFFFF");
        // The listener is set on each bind instead of registered as a child click. Taps therefore
        // bypass the adapter's child-click listener, and a recycled view opens the item it was
        // last bound to.
        iv_mention_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                intent.putExtra("uid", item.getUid());
                intent.putExtra("type",item.getUser_type());
                // The application context is not an Activity, so Android needs
                // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(intent);
            }
        });
    }
}
