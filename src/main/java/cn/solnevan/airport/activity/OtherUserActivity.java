/*
 * Shows another user's profile. initView reads uid and type from the launching intent, creates the
 * AirportModel and sets the click handlers on the two images. initData then asks the model for the
 * user, and the answer comes back through the OtherUserView callbacks. onUserContant stores the
 * result, fills the text and image views, and only then wires the works row and the cancel button.
 * Tapping either image opens ImagePagerActivity with a one-element URL list, and a not-logged-in
 * answer sends the user to LoginActivity in a cleared task.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.OtherUserResult;
import cn.solnevan.airport.view.OtherUserView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.photocat.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

public class OtherUserActivity extends BaseActivity implements OtherUserView, View.OnClickListener {

    @InjectView(R.id.img_cancel)
    TextView imgCancel;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.img_right_three)
    TextView imgRightThree;
    @InjectView(R.id.img_right_one)
    TextView imgRightOne;
    @InjectView(R.id.img_right_two)
    TextView imgRightTwo;
    @InjectView(R.id.v_title)
    RelativeLayout vTitle;
    @InjectView(R.id.re_img_head)
    ImageView reImgHead;
    @InjectView(R.id.re_img_head_two)
    ImageView reImgHeadTwo;
    @InjectView(R.id.re_tv_name)
    AppCompatTextView reTvName;
    @InjectView(R.id.re_tv_time_edu)
    AppCompatTextView reTvTimeEdu;
    @InjectView(R.id.re_tv_address)
    AppCompatTextView reTvAddress;
    @InjectView(R.id.re_tv_introduce_myself)
    AppCompatTextView reTvIntroduceMyself;
    @InjectView(R.id.img_works_other)
    ImageView imgWorksOther;
    @InjectView(R.id.rl_otehr_works)
    RelativeLayout rlOtehrWorks;

    /**
     * Set by onUserContant and read by onClick for the image URLs.
     */
    private OtherUserResult.DataBean data;
    private AirportModel airportModel;
	/**
	 * Extras from the launching intent; both are sent to getOtherUser and forwarded unchanged to
	 * OtehrWorksListActivity.
	 */
	private String uid,type;

	@Override
	public void initView() {

        uid = getIntent().getStringExtra("uid");
		type = getIntent().getStringExtra("type");

        airportModel=new AirportModel();
		DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50,imgCancel,0);
		reImgHead.setOnClickListener(this);
		reImgHeadTwo.setOnClickListener(this);
	}

	@Override
	public void initData() {
        // Uses the airportModel, uid and type set in initView, so initView has to run first. The
        // outcome arrives in onUserContant, onError, onNoData or onNoLog.
        airportModel.getOtherUser(uid,type,this);
	}

    @Override
    public void onUserContant(OtherUserResult result) {
	    data=result.getData();
        DrawableUtil.toRidius(6,data.getHead_img(),reImgHead,R.drawable.one_icon);
        DrawableUtil.toRidius(6,data.getBgimg(),reImgHeadTwo,R.drawable.one_icon);
        reTvName.setText(data.getName());
        reTvTimeEdu.setText(data.getDesc());
        reTvAddress.setText(data.getArea_code());
        reTvIntroduceMyself.setText(data.getContent());
        tvTitle.setText(data.getName());
        // Attached only after a successful load, so the works row responds only from then on. The
        // works list gets the same uid and type this screen was opened with.
        rlOtehrWorks.setOnClickListener(view -> {
            Intent intent = new Intent(getApplication(), OtehrWorksListActivity.class);
            intent.putExtra("uid", uid);
			intent.putExtra("type", type);
            startActivity(intent);
        });
        imgCancel.setOnClickListener(view -> finish());
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onNoData(String msg) {
        showToast(msg);
    }

    @Override
    public void onNoLog() {
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, and
        // together they drop the existing back stack so login starts fresh. finish() then closes
        // this screen as well.
        startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
	protected int getLayoutId() {
		return R.layout.activity_other_user;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.inject(this);
	}

    /**
     * A head-image tap before onUserContant has set data is ignored.
     */
    @Override
    public void onClick(View view) {
        if (data == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.re_img_head:
                // Copied into an ArrayList of strings to match imageBrower's parameter. The single
                // URL sits at index 0 and the caption is empty.
                List stringList = new ArrayList<>();
                stringList.add(data.getHead_img());
                imageBrower(0, new ArrayList<>(stringList), "");
                break;
            case R.id.re_img_head_two:
                stringList = new ArrayList<>();
                stringList.add(data.getBgimg());
                imageBrower(0, new ArrayList<>(stringList), "");
                break;
            default:
                break;
        }
    }

    /**
     * position picks which URL the pager opens on; callers here always pass 0.
     */
    public void imageBrower(int position, ArrayList<String> urls2, String title) {
        Intent intent = new Intent(BaseApplication.getInstance(), ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        intent.putExtra("CONTENT", title);
        startActivity(intent);
    }

}
