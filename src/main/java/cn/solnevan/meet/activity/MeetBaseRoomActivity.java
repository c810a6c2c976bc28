/*
 * Runs the logic every live room shares. initView reads the extras and the stored uid and type,
 * asks the subclass for its seats, puts the host on the first seat and starts a one-second clock;
 * initData then loads the viewer's own card. Every server call goes through one CloudMeetModel,
 * and its answers come back as the view callbacks this class implements. EventBus delivers three
 * events on the main thread: the participant count, a typed message and the user picked for an
 * invitation. A seat is empty while its uid is null, and onDestroy stops the clock and unregisters
 * from EventBus.
 */
package cn.solnevan.meet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.CloudMessEvent;
import cn.solnevan.meet.CustomPopup;
import cn.solnevan.meet.InviteUserEvent;
import cn.solnevan.meet.MeetLongEvent;
import cn.solnevan.meet.adapter.GetMeetThemeAdapter;
import cn.solnevan.meet.adapter.MessageAdapter;
import cn.solnevan.meet.fragment.ColudesendMessFg;
import cn.solnevan.meet.fragment.MeetUserFg;
import cn.solnevan.meet.fragment.TujiLookFg;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.GetMeetUserDesData;
import cn.solnevan.meet.result.LeaveMeetResult;
import cn.solnevan.meet.result.MessageBean;
import cn.solnevan.meet.result.SetMeetGuestResult;
import cn.solnevan.meet.result.UploadMeetResult;
import cn.solnevan.meet.view.GetMeetNoHeadView;
import cn.solnevan.meet.view.GetMeetThemeView;
import cn.solnevan.meet.view.LeaveMeetView;
import cn.solnevan.meet.view.SetMeetGuestView;
import cn.solnevan.meet.whiteboard.FastboardActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.MoveImageView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * What the four live rooms (one, two, four and six seats) share. A room shows the host's name
 * board, the participant count (updated by the long connection's "meeting_notice"), the time since
 * entering, its seats (the first is the host's), the messages typed in this room, and opens the
 * users list, a user's card, the meeting's theme pictures and the whiteboard. The host invites a
 * user onto an empty seat. No real-time audio or video SDK is part of the app: the seats show who
 * sits there, and the camera and microphone buttons only keep their on/off state.
 *
 * <p>Extras (from CloudDesActivity / HorizontalMeetActivity): isHost, meetId, head, nickname, name,
 * channelId (the host's uid), zy, cover_img, company_name, meet_uid, meet_type (the host's user
 * type), is_myself, pepNum, roomuuid, roomtoken.
 */
public abstract class MeetBaseRoomActivity extends BaseActivity implements View.OnClickListener,
        LeaveMeetView, SetMeetGuestView, GetMeetThemeView, GetMeetNoHeadView {

    // Views every room has; each room's injector (or MeetOneRoomActivity itself) binds them.
    FrameLayout fgOne;
    ImageView ivJb;
    ImageView imgQuite;
    TextView tvTime;
    TextView tvMin;
    LinearLayout llTime;
    ImageView liveNameBoardIcon;
    TextView hostName;
    TextView posNames;
    RelativeLayout liveNameSpaceLayout;
    RelativeLayout liveRoomTopLayout;
    TextView tvDesc;
    AppCompatImageView participantIcon;
    AppCompatTextView liveParticipantCountText;
    LinearLayout llUserList;
    RecyclerView ryComment;
    TextView msgInput;
    ImageView video;
    ImageView speaker;
    ImageView switchCamera;
    MoveImageView tvTj;

    /** One seat of the stage: who sits there (uid null: empty) and its views. */
    static class Seat {
        /**
         * The icon also identifies the seat when a user card loads, because sucMeetUsernohead
         * matches the returned ImageView against each seat's icon by identity.
         */
        final AppCompatImageView icon;
        final AppCompatTextView text;
        final LinearLayout layout;
        final FrameLayout videoLayout;
        final AppCompatTextView nickname;
        final AppCompatImageView popupBtn;
        final AppCompatImageView stateIcon;
        /**
         * Set by fillSeat or sucSetGuest. A null uid marks the seat as empty, which both
         * onSeatClick and seatOf(null) rely on.
         */
        String uid;
        /**
         * The user type passed to the card popup; every invited user gets "1".
         */
        String type;

        /**
         * Takes only the seat's views; uid and type start as null, so each new seat is empty until
         * it is filled.
         */
        Seat(AppCompatImageView icon, AppCompatTextView text, LinearLayout layout, FrameLayout videoLayout,
             AppCompatTextView nickname, AppCompatImageView popupBtn, AppCompatImageView stateIcon) {
            this.icon = icon;
            this.text = text;
            this.layout = layout;
            this.videoLayout = videoLayout;
            this.nickname = nickname;
            this.popupBtn = popupBtn;
            this.stateIcon = stateIcon;
        }
    }

    /**
     * Filled once in initView from createSeats. Index 0 is the host's seat, and the click
     * listeners and inviteSeat refer to seats by their position in this list.
     */
    protected final List<Seat> seats = new ArrayList<>();
    /**
     * A single model serves every call, and each call is given this activity as its callback view.
     */
    protected final CloudMeetModel cloudMeetModel = new CloudMeetModel();
    /**
     * Read from the isHost extra. It decides whether the media buttons show and whether tapping an
     * empty seat starts an invitation.
     */
    protected boolean isHost;
    /**
     * Starts as empty text, not null, so meetId.equals in onMeetNotice cannot throw.
     */
    protected String meetId = "";
    /**
     * Passed unchanged to the whiteboard screen, and null when the extra is absent.
     */
    private String roomuuid;
    private String roomtoken;
    /**
     * The stored uid as text; initData parses it only when it is all digits and not empty.
     */
    private String myUid = "";
    private String myType = "";

    /**
     * Holds only the messages sent from this device during this visit. The adapter holds this same
     * list, so adding to it and notifying the adapter is enough.
     */
    private final List<MessageBean> messages = new ArrayList<>();
    private MessageAdapter messageAdapter;
    /** The viewer's own card, for the messages they send; null until it has loaded. */
    private GetMeetUserDesData.DataBean myCard;
    /** The seat the host chose to invite someone onto, -1: the first empty one. */
    private int inviteSeat = -1;
    /**
     * Holds the uid between the invitation event and sucSetGuest, so the seat always takes the
     * latest uid set here.
     */
    private String inviteUid;
    /**
     * Kept so that a tap inside the sheet can close it; each new theme reply replaces it.
     */
    private BottomSheetDialog themeDialog;

    /**
     * Bound to the main looper, so each tick updates tvTime on the UI thread.
     */
    private final Handler clock = new Handler(Looper.getMainLooper());
    /**
     * Set in initView just before the first tick, so the time counts from entering the room, not
     * from the start of the meeting.
     */
    private long enteredAt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Whole seconds since entering; for example, 125000 ms gives 125 s, shown as 02:05.
            long s = (System.currentTimeMillis() - enteredAt) / 1000;
            // Minutes are not folded into hours, so after 6000 s the text reads 100:00. Locale.US
            // keeps the digits ASCII.
            tvTime.setText(String.format(Locale.US, "%02d:%02d", s / 60, s % 60));
            // Reschedules itself every second until onDestroy removes it. Each tick recomputes the
            // text from enteredAt, so delays in the handler do not add up.
            clock.postDelayed(this, 1000);
        }
    };

    /** The room's seats in order, the host's first. */
    protected abstract List<Seat> createSeats();

    /**
     * The view fields must already be bound when this runs, because text is set on them at once.
     * createSeats must return at least one seat, or seats.get(0) throws.
     */
    @Override
    protected void initView() {
        Intent in = getIntent();
        // Defaults to a viewer when the extra is absent.
        isHost = in.getBooleanExtra("isHost", false);
        // valueOf turns a missing extra into an empty string, so later string calls on these
        // values need no null checks.
        meetId = valueOf(in.getStringExtra("meetId"));
        roomuuid = in.getStringExtra("roomuuid");
        roomtoken = in.getStringExtra("roomtoken");
        // valueOf turns the stored value into text and a null into an empty string.
        myUid = valueOf(SPUtils.getInstance(this).getValue("uid", ""));
        myType = valueOf(SPUtils.getInstance(this).getValue("type", ""));

        String nickname = valueOf(in.getStringExtra("nickname"));
        String head = valueOf(in.getStringExtra("head"));
        hostName.setText(nickname);
        posNames.setText(valueOf(in.getStringExtra("company_name")));
        tvDesc.setText(valueOf(in.getStringExtra("name")));
        // This initial count from the extras lasts until the first notice for this meeting
        // replaces it.
        liveParticipantCountText.setText(valueOf(in.getStringExtra("pepNum")));
        // An empty head leaves the board icon's default image in place.
        if (head.length() > 0) {
            DrawableUtil.loadCircle(this, head, liveNameBoardIcon);
        }
        tvMin.setText("会议时长");

        // The subclass decides how many seats there are; the loop below binds each seat's clicks
        // by its position in the list.
        seats.addAll(createSeats());
        for (int i = 0; i < seats.size(); i++) {
            // Copied into a final local so that each lambda keeps its own index. The seat area and
            // its popup button both lead to the same handler.
            final int index = i;
            seats.get(i).layout.setOnClickListener(v -> onSeatClick(index));
            seats.get(i).popupBtn.setOnClickListener(v -> onSeatClick(index));
        }
        // The host sits on the first seat.
        fillSeat(seats.get(0), valueOf(in.getStringExtra("channelId")), valueOf(in.getStringExtra("meet_type")), nickname, head);

        messageAdapter = new MessageAdapter();
        // The adapter is given the same list object that onSendMessage appends to.
        messageAdapter.setMessageBeanList(messages);
        // Tapping a message opens the input to answer its sender.
        messageAdapter.setOnItemFun2((bean, position) -> openInput(bean.getName()));
        ryComment.setLayoutManager(new LinearLayoutManager(this));
        ryComment.setAdapter(messageAdapter);

        // The camera and microphone buttons are for those on the stage.
        int media = isHost ? View.VISIBLE : View.GONE;
        video.setVisibility(media);
        speaker.setVisibility(media);
        switchCamera.setVisibility(media);

        // All of these clicks go to onClick, which branches on the view id.
        imgQuite.setOnClickListener(this);
        ivJb.setOnClickListener(this);
        llUserList.setOnClickListener(this);
        msgInput.setOnClickListener(this);
        video.setOnClickListener(this);
        speaker.setOnClickListener(this);
        switchCamera.setOnClickListener(this);
        tvTj.setOnClickListener(this);

        // Registered here and unregistered in onDestroy, so this room never sees events posted
        // before this point.
        EventBus.getDefault().register(this);
        enteredAt = System.currentTimeMillis();
        // The first tick runs right away, so the time shows 00:00 without waiting a second.
        clock.post(tick);
    }

    @Override
    protected void initData() {
        // The viewer's own card names the messages they send.
        if (TextUtils.isDigitsOnly(myUid) && myUid.length() > 0) {
            // isDigitsOnly is true for an empty string, hence the length test. A digit string
            // above 2147483647 would still make parseInt throw. The null image tells
            // sucMeetUsernohead that this reply is the viewer's own card.
            cloudMeetModel.getMeetUserDesNoHead(Integer.parseInt(myUid), myType, null, this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_quite) {
            leave();
        } else if (id == R.id.iv_jb) {
            //白板
            Intent intent = new Intent(this, FastboardActivity.class);
            // The room uuid and token are passed unchanged and may be null.
            intent.putExtra("roomuuid", roomuuid);
            intent.putExtra("roomtoken", roomtoken);
            intent.putExtra("meet_id", meetId);
            intent.putExtra("CloudUid", myUid);
            intent.putExtra("isHost", isHost);
            // A guest is a non-host whose uid is on a seat at this moment; the whiteboard gets
            // this flag only once, when it opens.
            intent.putExtra("isGust", !isHost && seatOf(myUid) >= 0);
            startActivity(intent);
        } else if (id == R.id.ll_user_list) {
            // Mode 0 lists the users for viewing only; mode 2 is used for invitations.
            showUsers(0);
        } else if (id == R.id.msg_input) {
            // An empty name opens the input with no reply target.
            openInput("");
        } else if (id == R.id.tv_tj) {
            //会议图集
            cloudMeetModel.meetTheme(meetId, 1, "0", this);
        } else if (id == R.id.video || id == R.id.speaker || id == R.id.switch_camera) {
            v.setSelected(!v.isSelected());
            // Only the speaker button mirrors its state onto a seat, and always onto seat 0, which
            // is the host's.
            if (id == R.id.speaker) {
                // The host's seat shows the microphone state.
                seats.get(0).stateIcon.setSelected(v.isSelected());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the room at once. It asks the server to leave, and the screen closes
        // in sucLeaveMeet or erLeaveMeet.
        leave();
    }

    private void leave() {
        cloudMeetModel.leaveMeet(meetId, this);
    }

    /** An occupied seat shows its user's card; the host invites a user onto an empty one. */
    private void onSeatClick(int index) {
        Seat seat = seats.get(index);
        // A seat counts as occupied only when its uid is all digits, because the popup takes an
        // int. A seat holding "" or another non-numeric uid does nothing when tapped, since
        // neither branch matches.
        if (seat.uid != null && TextUtils.isDigitsOnly(seat.uid) && seat.uid.length() > 0) {
            CustomPopup popup = new CustomPopup(this);
            popup.setUid(Integer.parseInt(seat.uid));
            popup.setType(seat.type);
            popup.show();
        } else if (seat.uid == null && isHost) {
            // Remembered so that sucSetGuest can put the invited user on the tapped seat rather
            // than the first empty one.
            inviteSeat = index;
            showUsers(2);
        }
    }

    /** The online users sheet; invite 2 lists them to invite one onto a seat. */
    private void showUsers(int invite) {
        // A new sheet is created each time and gets meetId and the mode through its arguments.
        MeetUserFg fg = new MeetUserFg();
        Bundle args = new Bundle();
        args.putString("meetId", meetId);
        args.putInt("invite", invite);
        fg.setArguments(args);
        fg.show(getSupportFragmentManager(), "MeetUserFg");
    }

    private void openInput(String name) {
        // The name is the reply target, and the typed text comes back through onSendMessage.
        ColudesendMessFg fg = new ColudesendMessFg();
        Bundle args = new Bundle();
        args.putString("name", name);
        fg.setArguments(args);
        fg.show(getSupportFragmentManager(), "ColudesendMessFg");
    }

    /**
     * Callers pass valueOf results, so nickname and head are never null. An empty head leaves the
     * seat's current image.
     */
    private void fillSeat(Seat seat, String uid, String type, String nickname, String head) {
        seat.uid = uid;
        seat.type = type;
        seat.nickname.setText(nickname);
        seat.text.setText(nickname);
        // Shows the state icon, which the speaker branch in onClick toggles for seat 0.
        seat.stateIcon.setVisibility(View.VISIBLE);
        if (head.length() > 0) {
            DrawableUtil.loadCircle(this, head, seat.icon);
        }
    }

    /**
     * Returns the first seat whose uid equals the argument, or -1, so seatOf(null) finds the first
     * empty seat. For example, uids "7", null, null give seatOf(null) = 1.
     */
    private int seatOf(String uid) {
        for (int i = 0; i < seats.size(); i++) {
            if (Objects.equals(uid, seats.get(i).uid)) {
                return i;
            }
        }
        return -1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeetNotice(MeetLongEvent event) {
        // Notices for other meetings are ignored, and the event's number is shown as it is.
        if (meetId.equals(event.getMeetingId())) {
            liveParticipantCountText.setText(String.valueOf(event.getNum()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendMessage(CloudMessEvent event) {
        // Empty content is dropped. Until myCard loads, the name and head come from stored values
        // and the company and position stay empty.
        if (TextUtils.isEmpty(event.getContent())) {
            return;
        }
        String name = valueOf(SPUtils.getInstance(this).getValue("nick_name", ""));
        String head = valueOf(SPUtils.getInstance(this).getValue("user_cover", ""));
        String company = "";
        String position = "";
        if (myCard != null) {
            name = valueOf(myCard.getNickname());
            head = valueOf(myCard.getHead_img());
            company = valueOf(myCard.getCompany_name());
            position = valueOf(myCard.getPosition_name());
        }
        messages.add(new MessageBean(name, event.getContent(), head, company, position));
        // The new item is appended and the list scrolls to it; with 3 earlier messages, the new
        // one is at index 3.
        messageAdapter.notifyItemInserted(messages.size() - 1);
        ryComment.scrollToPosition(messages.size() - 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteUser(InviteUserEvent event) {
        inviteUid = event.getInviteUid();
        // A uid already on a seat stops here with a toast. Otherwise the server is asked to set
        // the guest, and the seat is filled only in sucSetGuest.
        if (inviteUid != null && seatOf(inviteUid) >= 0) {
            showToast("该用户已在席位上");
            return;
        }
        cloudMeetModel.setMeetGuest(meetId, inviteUid, this);
    }

    @Override
    public void sucSetGuest(SetMeetGuestResult result) {
        int index = inviteSeat;
        // Uses the seat the host tapped if it is still empty. Otherwise, and for an invitation
        // from the users list (inviteSeat -1), it takes the first empty seat. For example, seats
        // host, null, "9", null with inviteSeat 2 fall back to index 1.
        if (index < 0 || seats.get(index).uid != null) {
            index = seatOf(null);
        }
        // Cleared at once, so the next invitation starts from the first empty seat unless the host
        // taps another seat.
        inviteSeat = -1;
        if (index < 0) {
            showToast("席位已满");
            return;
        }
        Seat seat = seats.get(index);
        // Meeting users are person (type "1") accounts.
        seat.uid = inviteUid;
        seat.type = "1";
        // The seat counts as taken before its card loads. The nickname and head arrive later in
        // sucMeetUsernohead, matched by seat.icon.
        if (TextUtils.isDigitsOnly(inviteUid) && inviteUid.length() > 0) {
            cloudMeetModel.getMeetUserDesNoHead(Integer.parseInt(inviteUid), "1", seat.icon, this);
        }
    }

    @Override
    public void erSetGuest(String s) {
        showToast(s);
    }

    @Override
    public void sucMeetUsernohead(GetMeetUserDesData result, ImageView img) {
        GetMeetUserDesData.DataBean data = result.getData();
        if (data == null) {
            return;
        }
        // A null image means this is the viewer's own card from initData; any other image is a
        // seat's icon.
        if (img == null) {
            myCard = data;
            return;
        }
        // Matches by object identity, so only the seat whose icon was passed with the request is
        // filled, and its uid and type stay as they were.
        for (Seat seat : seats) {
            if (seat.icon == img) {
                fillSeat(seat, seat.uid, seat.type, valueOf(data.getNickname()), valueOf(data.getHead_img()));
            }
        }
    }

    /**
     * A card that fails to load is ignored: the seat stays taken without a name, and messages keep
     * using the stored name and head.
     */
    @Override
    public void erMeetUsernohead(String s) {
    }

    @Override
    public void onSucTheme(UploadMeetResult result) {
        // Each theme reply builds a new horizontal list inside a new bottom sheet.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        GetMeetThemeAdapter adapter = new GetMeetThemeAdapter(0);
        list.setAdapter(adapter);
        // The listener reads the tapped item by its position when the tap happens.
        adapter.setNewData(result.getData());
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // A theme opens its pictures.
            TujiLookFg fg = new TujiLookFg();
            Bundle args = new Bundle();
            args.putString("theme_id", adapter.getItem(position).getTheme_id());
            fg.setArguments(args);
            fg.show(getSupportFragmentManager(), "TujiLookFg");
            // themeDialog is assigned below before the sheet is shown, so it is set by the time
            // any tap runs this.
            themeDialog.dismiss();
        });
        themeDialog = new BottomSheetDialog(this);
        themeDialog.setContentView(list);
        themeDialog.show();
    }

    @Override
    public void onErTheme(String error) {
        showToast(error);
    }

    @Override
    public void onNo() {
        showToast("暂无会议图集");
    }

    @Override
    public void sucLeaveMeet(LeaveMeetResult result) {
        // Success and failure both close the room, and a failure shows its message first.
        finish();
    }

    @Override
    public void erLeaveMeet(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the clock so that the runnable no longer touches the views, and unregisters to
        // match the register in initView.
        clock.removeCallbacks(tick);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private static String valueOf(Object o) {
        // Null becomes an empty string; anything else becomes its String.valueOf text.
        return o == null ? "" : String.valueOf(o);
    }
}
