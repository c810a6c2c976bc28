/*
 * Bottom popup that shows one user's profile card, loaded by uid and type, and lets the viewer
 * open that user's home page or toggle following them. Callers must call setUid and setType before
 * the popup is created, because onCreate reads both once to request the profile from
 * CloudMeetModel. The profile arrives through sucMeetUser, which fills the views and keeps the
 * data bean; onFollowSucc then flips that bean's follow flag and restyles the button, so the
 * button state is tracked locally in data.
 */
package cn.solnevan.meet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.GetMeetUserDesData;
import cn.solnevan.meet.view.GetMeetUserDesView;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.utils.DrawableUtil;

import com.lxj.xpopup.core.BottomPopupView;

/**弹框用户信息*/
public class CustomPopup extends BottomPopupView implements GetMeetUserDesView, FollowView {
    private ImageView iv_head;
    private TextView name,funs_num,attention_num,getheart_num,rl_tv_attention,tv_posname;
    private RelativeLayout rl_home,rl_attention;
    private CloudMeetModel cloudMeetModel;
    /**
     * Stays -1 until setUid is called; onCreate sends whatever value is here at creation time.
     */
    private int uid = -1;
    private String type = "";
    private MyPostFollowPre myPostFollowPre;
    /**
     * Profile from the last successful load; null until sucMeetUser runs, and onFollowSucc reads
     * and updates its follow flag.
     */
    GetMeetUserDesData.DataBean data;

    public CustomPopup(Context context) {
        super(context);
    }
    public void setUid(int uid){
        this.uid = uid;
    }
    public void setType(String type){
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        cloudMeetModel = new CloudMeetModel();
        myPostFollowPre = new MyPostFollowPre();
        iv_head = findViewById(R.id.iv_head);
        name = findViewById(R.id.name);
        funs_num = findViewById(R.id.funs_num);
        attention_num = findViewById(R.id.attention_num);
        getheart_num = findViewById(R.id.getheart_num);
        rl_tv_attention = findViewById(R.id.rl_tv_attention);
        rl_home = findViewById(R.id.rl_home);
        rl_attention = findViewById(R.id.rl_attention);
        tv_posname = findViewById(R.id.tv_posname);
        // Fired once per creation with the current uid and type; the reply comes back through
        // sucMeetUser or erMeetUser on this popup.
        cloudMeetModel.getMeetUserDes(uid,type,this);
        /**首页*/
        rl_home.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OtherNewUserActivity.class);
                intent.putExtra("uid", String.valueOf(uid));
                intent.putExtra("type", type);
                intent.putExtra("meet",1);
                intent.putExtra("meetTj",2);
                // The intent is started from the application context, not an Activity, which
                // Android only allows with FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(intent);
            }
        });
        /**关注*/
        rl_attention.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
             // The same call is made whether the user is followed or not; onFollowSucc decides the
             // new state from the stored flag rather than from the reply.
             if (data == null) return;
             myPostFollowPre.postFollow(String.valueOf(uid),type,CustomPopup.this);
            }
        });
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_meet_user_des;
    }

    @Override
    public void sucMeetUser(GetMeetUserDesData getMeetUserDesData) {
        data = getMeetUserDesData.getData();
        DrawableUtil.loadCircle(getContext(),data.getHead_img(),iv_head);
        name.setText(data.getNickname());
        tv_posname.setText(data.getCompany_name()+data.getPosition_name());
        funs_num.setText(data.getFuns_num());
        attention_num.setText(data.getFollow_num());
        // Followed users get the gray background with gray text, others the blue background with
        // white text, the same two styles onFollowSucc switches between.
        if (data.isIs_follow()){
            rl_tv_attention.setText(BaseApplication.getInstance().getString(R.string.follows));
            rl_attention.setBackgroundResource(R.drawable.meet_user_des_bg_gray);
            rl_tv_attention.setTextColor(Color.parseColor("#737373"));
        }else {
            rl_attention.setBackgroundResource(R.drawable.meet_user_des_bg_blue);
            rl_tv_attention.setText(BaseApplication.getInstance().getString(R.string.follow));
            rl_tv_attention.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void erMeetUser(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void onFollowSucc(String message) {
        // Flips is_follow in the stored bean so the next success toggles back; for example a
        // followed user becomes unfollowed and shows the blue style.
        if (data.isIs_follow()){
            data.setIs_follow(false);
            rl_tv_attention.setText(BaseApplication.getInstance().getString(R.string.follow));
            rl_attention.setBackgroundResource(R.drawable.meet_user_des_bg_blue);
            rl_tv_attention.setTextColor(Color.parseColor("#ffffff"));
        }else {
            data.setIs_follow(true);
            rl_tv_attention.setText(BaseApplication.getInstance().getString(R.string.follows));
            rl_attention.setBackgroundResource(R.drawable.meet_user_des_bg_gray);
            rl_tv_attention.setTextColor(Color.parseColor("#737373"));
        }
    }

    @Override
    public void onFollowError(String message) {
        // On failure only the message is shown and the button keeps its current style.
        ToastUtils.showToast(getContext(), message);
    }
}
