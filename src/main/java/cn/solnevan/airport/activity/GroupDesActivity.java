/*
 * Shows a group's profile and lets its text rows be edited. initView binds the views, reads the
 * group id from the intent and registers with EventBus. initData asks AirportModel for the
 * profile, and onGroupDesSucc stores the reply in data and fills the views. Taps on the three text
 * rows open the editor only once data has arrived, and each GroupDeseEvent repeats initData so the
 * views show the saved change. The EventBus registration in initView is paired with the
 * unregistration in onDestroy.
 */
package cn.solnevan.airport.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.airport.event.GroupDeseEvent;
import cn.solnevan.airport.fragment.CreateDialogFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.GroupDesResult;
import cn.solnevan.airport.view.GetGroupDesView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.utils.DrawableUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A group's profile for editing, opened from the group home's "edit" entry with the group id as
 * "targetId": head, name, description and fans name of {@code commonApi/group/groups_info}. Each
 * text row opens {@link CreateDialogFragment} ("edit" 0 name, 1 description, 2 fans name), which
 * saves it and posts {@link GroupDeseEvent}; the profile is then read again.
 */
public class GroupDesActivity extends BaseActivity implements View.OnClickListener, GetGroupDesView {

    TextView tvLeft;
    TextView tvTitle;
    ImageView groupHead;
    TextView tvGroupName;
    TextView tvGroupDesc;
    TextView tvFansName;
    private String groupId;
    /**
     * Last loaded profile. It is null until the first onGroupDesSucc, and onClick ignores the edit
     * rows until then because edit reads the admin flag from it.
     */
    private GroupDesResult.DataBean data;
    private AirportModel airportModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_des;
    }

    @Override
    protected void initView() {
        tvLeft = findViewById(R.id.tv_left);
        tvTitle = findViewById(R.id.tv_title);
        groupHead = findViewById(R.id.group_head);
        tvGroupName = findViewById(R.id.tv_group_name);
        tvGroupDesc = findViewById(R.id.tv_group_desc);
        tvFansName = findViewById(R.id.tv_fans_name);
        tvTitle.setText("群资料");
        // Read once here and reused for every reload and as the editor's ground_id argument.
        groupId = getIntent().getStringExtra("targetId");
        airportModel = new AirportModel();
        tvLeft.setOnClickListener(this);
        tvGroupName.setOnClickListener(this);
        tvGroupDesc.setOnClickListener(this);
        tvFansName.setOnClickListener(this);
        // Paired with the unregister in onDestroy; without it the default bus would keep
        // delivering GroupDeseEvent to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Also called from onGroupChanged, so each saved edit causes a fresh request instead of
        // patching the views locally.
        airportModel.getGroupDes(groupId, this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_left) {
            finish();
        } else if (data != null) {
            if (id == R.id.tv_group_name) {
                edit("0", data.getGroup_name());
            } else if (id == R.id.tv_group_desc) {
                edit("1", data.getGroup_desc());
            } else if (id == R.id.tv_fans_name) {
                edit("2", data.getFans_name());
            }
        }
    }

    /** Opens the bottom editor of one field; only the group's admin may change it. */
    private void edit(String edit, String contant) {
        CreateDialogFragment dialog = new CreateDialogFragment();
        // These keys must be spelled exactly as CreateDialogFragment reads them, so renaming one
        // here alone would break the hand-off.
        Bundle bundle = new Bundle();
        bundle.putString("edit", edit);
        bundle.putString("contant", contant);
        bundle.putString("ground_id", groupId);
        // The admin flag comes from the loaded profile, which is why edit is reached only while
        // data is non-null.
        bundle.putBoolean("is_admin", data.isIs_admin());
        dialog.setArguments(bundle);
        dialog.show(getFragmentManager(), "CreateDialogFragment");
    }

    /**
     * MAIN delivery lets the reload start and its views be touched even when the event is posted
     * from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChanged(GroupDeseEvent event) {
        initData();
    }

    @Override
    public void onGroupDesSucc(GroupDesResult result) {
        // Stored before the views are filled, so row taps from now on pass these values to the
        // editor.
        data = result.getData();
        DrawableUtil.toRidius(6, data.getGroup_img(), groupHead, R.drawable.one_icon);
        tvGroupName.setText(data.getGroup_name());
        tvGroupDesc.setText(data.getGroup_desc());
        tvFansName.setText(data.getFans_name());
    }

    @Override
    public void onGroupDesErr(String msg) {
        // On failure data keeps its previous value, so after a failed reload the rows still edit
        // the last loaded profile.
        showToast(msg);
    }
}
