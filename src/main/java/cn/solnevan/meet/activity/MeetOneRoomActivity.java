/*
 * Binds its views by id lookups instead of holding them in its own fields. initView first fills
 * the inherited view fields and only then hands control to the base class. createSeats looks up
 * the one seat's seven views each time it is called. Both rely on activity_meet_one_room already
 * being in the window, because a lookup for an id that is not there returns null.
 */
package cn.solnevan.meet.activity;

import java.util.Collections;
import java.util.List;

import cn.solnevan.R;

/**
 * Live room of a one-guest meeting: only the host is on the stage. It has no ButterKnife injector,
 * so it binds the views its siblings' injectors bind by id itself.
 */
public class MeetOneRoomActivity extends MeetBaseRoomActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meet_one_room;
    }

    @Override
    protected void initView() {
        // These fields are inherited, not declared here. Assigning them before the
        // super.initView() call below means the base initView sees bound views. Moving that call
        // above these lines would leave the fields null while it runs.
        fgOne = findViewById(R.id.fg_one);
        ivJb = findViewById(R.id.iv_jb);
        imgQuite = findViewById(R.id.img_quite);
        tvTime = findViewById(R.id.tv_time);
        tvMin = findViewById(R.id.tv_min);
        llTime = findViewById(R.id.ll_time);
        liveNameBoardIcon = findViewById(R.id.live_name_board_icon);
        hostName = findViewById(R.id.host_name);
        posNames = findViewById(R.id.pos_names);
        liveNameSpaceLayout = findViewById(R.id.live_name_space_layout);
        liveRoomTopLayout = findViewById(R.id.live_room_top_layout);
        tvDesc = findViewById(R.id.tv_desc);
        participantIcon = findViewById(R.id.participant_icon);
        liveParticipantCountText = findViewById(R.id.live_participant_count_text);
        llUserList = findViewById(R.id.ll_user_list);
        ryComment = findViewById(R.id.ry_comment);
        msgInput = findViewById(R.id.msg_input);
        video = findViewById(R.id.video);
        speaker = findViewById(R.id.speaker);
        switchCamera = findViewById(R.id.switch_camera);
        tvTj = findViewById(R.id.tv_tj);
        super.initView();
    }

    @Override
    protected List<Seat> createSeats() {
        // Each findViewById result is implicitly cast to the matching Seat parameter type, so a
        // view of another class under one of these ids throws ClassCastException here.
        // singletonList is immutable and holds exactly one seat, at index 0. Each call builds a
        // new Seat over the same views.
        return Collections.singletonList(new Seat(findViewById(R.id.seat_one_icon), findViewById(R.id.seat_one_text),
                findViewById(R.id.seat_one), findViewById(R.id.host_one_video_layout),
                findViewById(R.id.host_one_nickname), findViewById(R.id.seat_one_popup_btn),
                findViewById(R.id.host_one_state_icon)));
    }
}
