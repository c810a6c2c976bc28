/*
 * Forwards each meeting-related request to a single service proxy and turns its reply into a
 * callback on the view the caller passes in. Every public method follows the same path: it asks
 * cloudMeetServer to build a request, hands that request and an anonymous ZhttpListener to
 * ZhttpClient.call, and waits for the listener's next or erro. In next, the string code of the
 * result picks the callback: "200" passes the whole result on, some methods also route "201" to
 * onLogin and "204" to a no-data callback, and any other code sends the server's msg to the error
 * callback. The only shared state is the service proxy field, and no method depends on another
 * having run first.
 */
package cn.solnevan.meet.model;

import android.widget.ImageView;

import cn.solnevan.meet.result.AddThemeImgResult;
import cn.solnevan.meet.result.CloudGetLabelResult;
import cn.solnevan.meet.result.CloudMeetDesResult;
import cn.solnevan.meet.result.DelMeetResult;
import cn.solnevan.meet.result.EffectUserResult;
import cn.solnevan.meet.result.EnterMeetResult;
import cn.solnevan.meet.result.FastBoardUpFileResult;
import cn.solnevan.meet.result.GetMeetEvaluateResult;
import cn.solnevan.meet.result.GetMeetUserDesData;
import cn.solnevan.meet.result.GetMeetingFileResult;
import cn.solnevan.meet.result.GetThemeImgResult;
import cn.solnevan.meet.result.HeadMeetResult;
import cn.solnevan.meet.result.HomeMeetResult;
import cn.solnevan.meet.result.JoinMeetResult;
import cn.solnevan.meet.result.LeaveMeetResult;
import cn.solnevan.meet.result.MeetCollectResult;
import cn.solnevan.meet.result.MeetColumnResult;
import cn.solnevan.meet.result.MeetMentionUserResult;
import cn.solnevan.meet.result.MeetPlResult;
import cn.solnevan.meet.result.MeetShareResult;
import cn.solnevan.meet.result.MeetUserResult;
import cn.solnevan.meet.result.SetMeetGuestResult;
import cn.solnevan.meet.result.StartMeetResult;
import cn.solnevan.meet.result.UploadMeetResult;
import cn.solnevan.meet.view.AddThemeView;
import cn.solnevan.meet.view.CloudLabelsView;
import cn.solnevan.meet.view.DelMeetView;
import cn.solnevan.meet.view.EffectUserView;
import cn.solnevan.meet.view.EnterMeetView;
import cn.solnevan.meet.view.FastBoardUpFileView;
import cn.solnevan.meet.view.GetMeetEvaluateView;
import cn.solnevan.meet.view.GetMeetFileView;
import cn.solnevan.meet.view.GetMeetNoHeadView;
import cn.solnevan.meet.view.GetMeetThemeView;
import cn.solnevan.meet.view.GetMeetUserDesView;
import cn.solnevan.meet.view.GetThemeView;
import cn.solnevan.meet.view.HeedMeatView;
import cn.solnevan.meet.view.HomeMeetFuView;
import cn.solnevan.meet.view.HomeMeetTdView;
import cn.solnevan.meet.view.HomeMeetView;
import cn.solnevan.meet.view.HomeMeetWeekView;
import cn.solnevan.meet.view.JoinMeetView;
import cn.solnevan.meet.view.LeaveMeetView;
import cn.solnevan.meet.view.MeetCollectView;
import cn.solnevan.meet.view.MeetColumnView;
import cn.solnevan.meet.view.MeetDesView;
import cn.solnevan.meet.view.MeetMentionUserView;
import cn.solnevan.meet.view.MeetPlView;
import cn.solnevan.meet.view.MeetShareView;
import cn.solnevan.meet.view.MeetUserView;
import cn.solnevan.meet.view.SetMeetGuestView;
import cn.solnevan.meet.view.StartMeetView;
import cn.solnevan.my.result.SubmitExaminrResult;
import cn.solnevan.my.view.SubmitExamineView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.video.result.QiniuTokenResult;
import cn.solnevan.video.view.QinuiView;

/**
 * 云会议主界面接口
 */

public class CloudMeetModel {
    /**
     * Shared by every method below; each one only asks it to build a request, so the field is
     * never reassigned inside this class.
     */
    CloudMeetServer cloudMeetServer = ServerFactory.create(CloudMeetServer.class);

    //获取热门会议
    public void getMeetHead(String keywords,final HeedMeatView heedMeatView ){
        // The keyword string goes straight to the HeadMeet request without checks, and the answer
        // reaches heedMeatView through exactly one of four callbacks.
        ZhttpClient.call(cloudMeetServer.HeadMeet(keywords), new ZhttpListener<HeadMeetResult>() {

            // Codes are compared as exact strings, so "200" succeeds but a value such as "200 " or
            // "0200" falls to the last branch and is reported through onErrorHeadMeet with the
            // server's msg.
            @Override
            public void next(HeadMeetResult headMeetResult) {
                String code=headMeetResult.getCode();
                if(code.equals("200")){
                    heedMeatView.onSucHeadMeet(headMeetResult);
                }else if(code.equals("201")){
                    heedMeatView.onLogin();
                }else if(code.equals("204")){
                    heedMeatView.onNo();
                }else{
                    heedMeatView.onErrorHeadMeet(headMeetResult.getMsg());
                }
            }

            // A failed call ends in the same error callback as an unknown code, so the view can
            // tell them apart only by the text; Throwable.getMessage may be null, in which case
            // null is what the view receives.
            @Override
            public void erro(Throwable e) {
                heedMeatView.onErrorHeadMeet(e.getMessage());
            }
        });
    }

    //今日茅厂
    public  void HomeMeetTd(int page, String state, String keywords, String tag_id,
                                  int num, String sort, String not_end, String type,
                                  final HomeMeetTdView homeMeetView){
        // Builds the same HomeMeet request as HomeMeetFu, HomeMeetWeek and HomeMeet; only the
        // caller's arguments decide which meetings come back, and this method differs only in
        // which view methods it calls.
        ZhttpClient.call(cloudMeetServer.HomeMeet(page, state, keywords, tag_id,
                num, sort, not_end, type),new ZhttpListener<HomeMeetResult>() {

            // Only "200" counts as success here; a "201" or "204" reply is not singled out and
            // arrives at onErrorHeadTdMeet carrying the server's msg.
            @Override
            public void next(HomeMeetResult homeMeetResult) {
                String code=homeMeetResult.getCode();
                if(code.equals("200")){
                    homeMeetView.onSucHeadTdMeet(homeMeetResult);
                }else{
                    homeMeetView.onErrorHeadTdMeet(homeMeetResult.getMsg());
                }
            }

            // Network or parsing failures share the same error callback as non-"200" codes.
            @Override
            public void erro(Throwable e) {
                homeMeetView.onErrorHeadTdMeet(e.getMessage());
            }
        });
    }

    //明日茅厂
    public void HomeMeetFu(int page, String state, String keywords, String tag_id,
                        int num, String sort, String not_end, String type,
                        final HomeMeetFuView homeMeetView){
        // Same HomeMeet request as the other list methods; the results go to the onSucHeadFuMeet
        // and onErrorHeadFuMeet pair, so a screen can run several list requests without their
        // answers mixing.
        ZhttpClient.call(cloudMeetServer.HomeMeet(page, state, keywords, tag_id,
                num, sort, not_end, type),new ZhttpListener<HomeMeetResult>() {

            // Two-way dispatch: for example a "204" reply is not treated as an empty list but
            // passed to onErrorHeadFuMeet with its msg.
            @Override
            public void next(HomeMeetResult homeMeetResult) {
                String code=homeMeetResult.getCode();
                if(code.equals("200")){
                    homeMeetView.onSucHeadFuMeet(homeMeetResult);
                }else{
                    homeMeetView.onErrorHeadFuMeet(homeMeetResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                homeMeetView.onErrorHeadFuMeet(e.getMessage());
            }
        });
    }

    //本周
    public void HomeMeetWeek(int page, String state, String keywords, String tag_id,
                           int num, String sort, String not_end, String type,
                           final HomeMeetWeekView homeMeetView){
        // Third caller of the HomeMeet request; its answers go only to the week callbacks, so the
        // view decides what the week range means by the arguments it sends.
        ZhttpClient.call(cloudMeetServer.HomeMeet(page, state, keywords, tag_id,
                num, sort, not_end, type), new ZhttpListener<HomeMeetResult>() {

            // Like the other two list variants, everything except "200" is reported as an error
            // with the server's msg.
            @Override
            public void next(HomeMeetResult homeMeetResult) {

                String code=homeMeetResult.getCode();
                if(code.equals("200")){
                    homeMeetView.onSucHeadWeekMeet(homeMeetResult);
                }else{
                    homeMeetView.onErrorHeadWeekMeet(homeMeetResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                homeMeetView.onErrorHeadWeekMeet(e.getMessage());
            }
        });
    }

    //热门会议
    /**page 页码
     * state 状态，两个 1:进行中,2:已结束
     * keywords 会议关键字
     * tag_id 标签id 音频会议传1
     * num 每页显示多少条 首页传六个 其他传十个
     * sort 排序 以数字形式传入 1最热
     * not_end 0允许已经结束的会议  1只允许进行中的会议
     * type 会议类型 0为全部 1为音频会议*/
    public void HomeMeet(int page, String state, String keywords, String tag_id,
                           int num, String sort, String not_end, String type,
                           final HomeMeetView homeMeetView){
        // Of the four methods that build the HomeMeet request, this is the only one that separates
        // "201" and "204" from real errors.
        ZhttpClient.call(cloudMeetServer.HomeMeet(page, state, keywords, tag_id,
                num, sort, not_end, type), new ZhttpListener<HomeMeetResult>() {
            // Example: a reply with code "204" calls onNoHome, "201" calls onLogin, and a code
            // such as "500" calls onErrorHomeMeet with the msg from the same result.
            @Override
            public void next(HomeMeetResult homeMeetResult) {
                String code=homeMeetResult.getCode();
                if(code.equals("200")){
                    homeMeetView.onSucHomeMeet(homeMeetResult);
                }else if(code.equals("201")){
                    homeMeetView.onLogin();
                }else if(code.equals("204")){
                    homeMeetView.onNoHome();
                }else{
                    homeMeetView.onErrorHomeMeet(homeMeetResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                homeMeetView.onErrorHomeMeet(e.getMessage());
            }
        });
    }

    //会议详情
    public void meetDesc(String meetId, final MeetDesView meetDesView){
        // Fetches one meeting by its id; the view learns the outcome through success, login,
        // no-data or error callbacks.
        ZhttpClient.call(cloudMeetServer.MeetDetail(meetId), new ZhttpListener<CloudMeetDesResult>() {

            // A "204" reply means no detail came back and is reported through onNoMeetDes rather
            // than as an error, so the view can show an empty state.
            @Override
            public void next(CloudMeetDesResult cloudMeetDesResult) {
                String code=cloudMeetDesResult.getCode();
                if(code.equals("200")){
                    meetDesView.onSucDesMeet(cloudMeetDesResult);
                }else if(code.equals("201")){
                    meetDesView.onLogin();
                }else if(code.equals("204")){
                    meetDesView.onNoMeetDes();
                }else{
                    meetDesView.onErrorDesMeet(cloudMeetDesResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                meetDesView.onErrorDesMeet(e.getMessage());
            }
        });
    }

    //开始会议
    public void startMeet(String meetId,final StartMeetView startMeetView){
        // The meeting id is sent unchanged; the reply is read with a single comparison against
        // "200".
        ZhttpClient.call(cloudMeetServer.startMeet(meetId), new ZhttpListener<StartMeetResult>() {
            @Override
            public void next(StartMeetResult startMeetResult) {
                // Any other code, including "201" and "204", goes to ErStartMeet with the server's
                // msg.
                if(startMeetResult.getCode().equals("200")){
                    startMeetView.SucStartMeet(startMeetResult);
                }else{
                    startMeetView.ErStartMeet(startMeetResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                startMeetView.ErStartMeet(e.getMessage());
            }
        });
    }

    //分享云会议
    public void shareMeet(String meetId,final MeetShareView meetShareView){
        // Asks the service for share data of one meeting and returns the whole result on success,
        // so the view reads whatever share fields it needs from it.
        ZhttpClient.call(cloudMeetServer.meetShare(meetId), new ZhttpListener<MeetShareResult>() {
            @Override
            public void next(MeetShareResult meetShareResult) {
                // Two-way dispatch: only "200" calls shareSucMeet; every other code calls
                // ShareErMeet with msg.
                if(meetShareResult.getCode().equals("200")){
                    meetShareView.shareSucMeet(meetShareResult);
                }else{
                    meetShareView.ShareErMeet(meetShareResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                meetShareView.ShareErMeet(e.getMessage());
            }
        });
    }

    //加入云会议
    public void joinMeet(String meetId,final JoinMeetView joinMeetView){
        // Sends a join request for the given meeting id; the reply is checked only for "200".
        ZhttpClient.call(cloudMeetServer.joinMeet(meetId), new ZhttpListener<JoinMeetResult>() {
            @Override
            public void next(JoinMeetResult joinMeetResult) {
                // Any code other than "200" is passed to erJoin together with the server's msg.
                if(joinMeetResult.getCode().equals("200")){
                    joinMeetView.sucJoin(joinMeetResult);
                }else{
                    joinMeetView.erJoin(joinMeetResult.getMsg());
                }

            }

            @Override
            public void erro(Throwable e) {
                joinMeetView.erJoin(e.getMessage());
            }
        });
    }

    //会议收藏
    public void MeetCollect(String meetId,final MeetCollectView meetCollectView){
        // Sends a collect request for one meeting and handles the same four outcomes as
        // getMeetHead.
        ZhttpClient.call(cloudMeetServer.MeetCollect(meetId), new ZhttpListener<MeetCollectResult>() {
            @Override
            public void next(MeetCollectResult meetCollectResult) {
                // "201" calls onLogin and "204" calls onNo; neither of them passes the result or
                // msg on.
                String code=meetCollectResult.getCode();
                if(code.equals("200")){
                    meetCollectView.onSucMeetCollect(meetCollectResult);
                }else if(code.equals("201")){
                    meetCollectView.onLogin();
                }else if(code.equals("204")){
                    meetCollectView.onNo();
                }else{
                    meetCollectView.onErrorMeetCollect(meetCollectResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                meetCollectView.onErrorMeetCollect(e.getMessage());
            }
        });
    }

    //进入云会议
    public void enterMeet(String meet_id,final EnterMeetView enterMeetView){
        // Sends an enter request for the meeting id; success hands the full EnterMeetResult to the
        // view.
        ZhttpClient.call(cloudMeetServer.enterMeet(meet_id), new ZhttpListener<EnterMeetResult>() {
            @Override
            public void next(EnterMeetResult enterMeetResult) {
                // Two-way dispatch: for example a "204" reply calls onEnterMeetEr with its msg.
                if(enterMeetResult.getCode().equals("200")){
                    enterMeetView.onEnterMeetSuc(enterMeetResult);
                }else{
                    enterMeetView.onEnterMeetEr(enterMeetResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                enterMeetView.onEnterMeetEr(e.getMessage());
            }
        });
    }

    //云会议主题背景图列表
    public void meetTheme(String openType,int page,String themeName,final GetMeetThemeView getMeetThemeView){
        // Lists theme images for one page, filtered by openType and themeName; the reply is parsed
        // as UploadMeetResult.
        ZhttpClient.call(cloudMeetServer.getMeetTheme(openType, page, themeName), new ZhttpListener<UploadMeetResult>() {
            @Override
            public void next(UploadMeetResult uploadMeetResult) {
                // "204" goes to onNo, but "201" is not singled out: it calls onErTheme with the
                // msg like any other failure.
                String code=uploadMeetResult.getCode();
                if(code.equals("200")){
                    getMeetThemeView.onSucTheme(uploadMeetResult);
                }else if(code.equals("204")){
                    getMeetThemeView.onNo();
                }else{
                    getMeetThemeView.onErTheme(uploadMeetResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                getMeetThemeView.onErTheme(e.getMessage());
            }
        });
    }

    //七牛云token获取
    public void qiniuyutoken(final QinuiView qinuiView){
        // Takes no arguments; it asks the service for an upload token and gives the whole
        // QiniuTokenResult to the view on "200".
        ZhttpClient.call(cloudMeetServer.upQiniu(), new ZhttpListener<QiniuTokenResult>() {
            @Override
            public void next(QiniuTokenResult qiniuTokenResult) {
                // Any other code is reported through qiniuError with the server's msg, and a
                // failed call reports the exception's message there as well.
                if(qiniuTokenResult.getCode().equals("200")){
                    qinuiView.qiuniuSuc(qiniuTokenResult);
                }else{
                    qinuiView.qiniuError(qiniuTokenResult.getMsg());
                }

            }

            @Override
            public void erro(Throwable e) {
                qinuiView.qiniuError(e.getMessage());
            }
        });
    }

    /**
     * Sends name, nickname and avatar together in one addMeetTheme request; the view gets either
     * the whole result or a message.
     */
    public void addTheme(String name,String nickname,String avatar,final AddThemeView addThemeView){
        ZhttpClient.call(cloudMeetServer.addMeetTheme(name, nickname, avatar), new ZhttpListener<AddThemeImgResult>() {
            @Override
            public void next(AddThemeImgResult addThemeImgResult) {
                // Two-way dispatch: only "200" reaches sucAddTheme.
                if(addThemeImgResult.getCode().equals("200")){
                    addThemeView.sucAddTheme(addThemeImgResult);
                }else{
                    addThemeView.erAddTheme(addThemeImgResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                addThemeView.erAddTheme(e.getMessage());
            }
        });
    }


    //获取自己的背景图
    public void getThemeImg(String avatar,final GetThemeView getThemeView){
        // Fetches theme images using the avatar value as the only request argument.
        ZhttpClient.call(cloudMeetServer.getThemeImg(avatar), new ZhttpListener<GetThemeImgResult>() {

            @Override
            public void next(GetThemeImgResult getThemeImgResult) {
                // "204" calls No() with no data, "200" passes the result, and every other code
                // calls erThemeImg with msg.
                String code=getThemeImgResult.getCode();
                if(code.equals("200")){
                    getThemeView.sucThemeImg(getThemeImgResult);
                }else if(code.equals("204")){
                    getThemeView.No();
                }else{
                    getThemeView.erThemeImg(getThemeImgResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                getThemeView.erThemeImg(e.getMessage());
            }
        });
    }

    //云会议成员信息
    public void getMeetUserDes(int page,String openType,final GetMeetUserDesView getMeetUserDesView){
        // Requests one page of member details by openType; getMeetUserDesNoHead builds the same
        // request.
        ZhttpClient.call(cloudMeetServer.getMeetUserDes(page, openType), new ZhttpListener<GetMeetUserDesData>() {

            @Override
            public void next(GetMeetUserDesData getMeetUserDesData) {
                // Two-way dispatch: everything other than "200", including "204", calls erMeetUser
                // with the server's msg.
                if(getMeetUserDesData.getCode().equals("200")){
                    getMeetUserDesView.sucMeetUser(getMeetUserDesData);
                }else{
                    getMeetUserDesView.erMeetUser(getMeetUserDesData.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                getMeetUserDesView.erMeetUser(e.getMessage());
            }
        });
    }

    //退出云会议
    public void leaveMeet(String id,final LeaveMeetView leaveMeetView){
        // Sends a leave request for the given id and checks only for "200".
        ZhttpClient.call(cloudMeetServer.leaveMeet(id), new ZhttpListener<LeaveMeetResult>() {
            @Override
            public void next(LeaveMeetResult leaveMeetResult) {
                // Any other code ends in erLeaveMeet with the server's msg.
                if(leaveMeetResult.getCode().equals("200")){
                    leaveMeetView.sucLeaveMeet(leaveMeetResult);
                }else{
                    leaveMeetView.erLeaveMeet(leaveMeetResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                leaveMeetView.erLeaveMeet(e.getMessage());
            }
        });
    }

    /**
     * Loads one page of a meeting's member list; the page number goes straight into the request.
     */
    public void meetUserList(String meetId,int page,final MeetUserView meetUserView){
        ZhttpClient.call(cloudMeetServer.getMeetUser(meetId, page), new ZhttpListener<MeetUserResult>() {

            @Override
            public void next(MeetUserResult meetUserResult) {
                // Four-way dispatch: "201" calls onLogin, "204" calls onNo, and only "200" hands
                // over the MeetUserResult.
                String code=meetUserResult.getCode();
                if(code.equals("200")){
                    meetUserView.onSucMeetUser(meetUserResult);
                }else if(code.equals("201")){
                    meetUserView.onLogin();
                }else if(code.equals("204")){
                    meetUserView.onNo();
                }else{
                    meetUserView.onErrorMeetUser(meetUserResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                meetUserView.onErrorMeetUser(e.getMessage());
            }
        });
    }


    /**
     * Posts a comment text with a reply id for a meeting in one request; the view sees only
     * success or an error message.
     */
    public void meetpl(String meetId,String plContent,String replyId,final MeetPlView meetPlView){
        ZhttpClient.call(cloudMeetServer.meetPl(meetId, plContent, replyId), new ZhttpListener<MeetPlResult>() {

            @Override
            public void next(MeetPlResult meetPlResult) {
                // Two-way dispatch: any non-"200" code calls onErPlMeet with msg.
                if(meetPlResult.getCode().equals("200")){
                    meetPlView.onSucPlMeet(meetPlResult);
                }else{
                    meetPlView.onErPlMeet(meetPlResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                meetPlView.onErPlMeet(e.getMessage());
            }
        });
    }

    /**
     * Sends the meeting id and the chosen unionId in one setMeetGuest request.
     */
    public void setMeetGuest(String meetId,String unionId,final SetMeetGuestView setMeetGuestView){
        ZhttpClient.call(cloudMeetServer.setMeetGuest(meetId, unionId), new ZhttpListener<SetMeetGuestResult>() {

            @Override
            public void next(SetMeetGuestResult setMeetGuestResult) {
                // Two-way dispatch: only "200" calls sucSetGuest, everything else calls erSetGuest
                // with msg.
                if(setMeetGuestResult.getCode().equals("200")){
                    setMeetGuestView.sucSetGuest(setMeetGuestResult);
                }else{
                    setMeetGuestView.erSetGuest(setMeetGuestResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                setMeetGuestView.erSetGuest(e.getMessage());
            }
        });
    }

    /**
     * Sends a delete request for the meeting id; the view gets onSucDelMeet or onErDelMeet.
     */
    public void deleteMeet(String meetId,final DelMeetView delMeetView){
        ZhttpClient.call(cloudMeetServer.DelMeet(meetId), new ZhttpListener<DelMeetResult>() {
            @Override
            public void next(DelMeetResult delMeetResult) {
                // Only "200" counts as success; every other code is passed on with msg.
                if(delMeetResult.getCode().equals("200")){
                    delMeetView.onSucDelMeet(delMeetResult);
                }else{
                    delMeetView.onErDelMeet(delMeetResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                delMeetView.onErDelMeet(e.getMessage());
            }
        });
    }


    /**
     * Requests one page of users filtered by type, status and meeting id; status is an int while
     * type and meetId are strings, matching the effectUser request's parameter order.
     */
    public void effectUser(int page,String type,int status,String meetId,final EffectUserView effectUserView){
        ZhttpClient.call(cloudMeetServer.effectUser(page, type, status, meetId), new ZhttpListener<EffectUserResult>() {

            @Override
            public void next(EffectUserResult effectUserResult) {
                // "204" calls onNo, "200" passes the result, and every other code, including
                // "201", calls onErEffect with msg.
                String code=effectUserResult.getCode();
                if(code.equals("200")){
                    effectUserView.onSucEffect(effectUserResult);
                }else if(code.equals("204")){
                    effectUserView.onNo();
                }else{
                    effectUserView.onErEffect(effectUserResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                effectUserView.onErEffect(e.getMessage());
            }
        });
    }

    /**
     * Loads labels for the given key and state and reports through the labels callbacks.
     */
    public void cloudMeetLabels(int key,String state,final CloudLabelsView cloudLabelsView){
        ZhttpClient.call(cloudMeetServer.getCloudLabels( key, state), new ZhttpListener<CloudGetLabelResult>() {
            @Override
            public void next(CloudGetLabelResult cloudGetLabelResult) {
                // Example: a "204" reply calls onNoLabels with no data, while "201" calls
                // onErrorLabels with the server's msg.
                String code=cloudGetLabelResult.getCode();
                if(code.equals("200")){
                    cloudLabelsView.onSucLabels(cloudGetLabelResult);
                }else if(code.equals("204")){
                    cloudLabelsView.onNoLabels();
                }else{
                    cloudLabelsView.onErrorLabels(cloudGetLabelResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                cloudLabelsView.onErrorLabels(e.getMessage());
            }
        });
    }

    /**
     * Loads one page of files for the given id.
     */
    public void getMeetfile(int page,String id,final GetMeetFileView getMeetFileView){
        ZhttpClient.call(cloudMeetServer.getmeetingfile(page, id), new ZhttpListener<GetMeetingFileResult>() {
            @Override
            public void next(GetMeetingFileResult getMeetingFileResult) {
                // Three-way dispatch: "204" calls noGetMeetFile, "200" calls sucGetMeetFile,
                // anything else calls errorGetMeetFile with msg.
                String code=getMeetingFileResult.getCode();
                if(code.equals("200")){
                    getMeetFileView.sucGetMeetFile(getMeetingFileResult);
                }else if(code.equals("204")){
                    getMeetFileView.noGetMeetFile();
                }else {
                    getMeetFileView.errorGetMeetFile(getMeetingFileResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                getMeetFileView.errorGetMeetFile(e.getMessage());
            }
        });
    }

    /**
     * Sends a file's URL and name for a meeting in one request; the file must already be reachable
     * at fileUrl, because only the URL is sent.
     */
    public void fastboradupfile(String meetId,String fileUrl,String fileName,final FastBoardUpFileView fastBoardUpFileView){
        ZhttpClient.call(cloudMeetServer.fastboardupfile(meetId, fileUrl, fileName), new ZhttpListener<FastBoardUpFileResult>() {
            @Override
            public void next(FastBoardUpFileResult fastBoardUpFileResult) {
                // Two-way dispatch: only "200" calls sucfastboradfileup.
                if(fastBoardUpFileResult.getCode().equals("200")){
                    fastBoardUpFileView.sucfastboradfileup(fastBoardUpFileResult);
                }else{
                    fastBoardUpFileView.errorfastboardfileup(fastBoardUpFileResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                fastBoardUpFileView.errorfastboardfileup(e.getMessage());
            }
        });
    }

    /**
     * Builds the same member-detail request as getMeetUserDes, but keeps the given ImageView in
     * the listener and hands it back unchanged on success, so the view knows which image the
     * answer belongs to.
     */
    public void getMeetUserDesNoHead(int page,String openType,final ImageView headImg,final GetMeetNoHeadView getMeetUserDesView){
        ZhttpClient.call(cloudMeetServer.getMeetUserDes(page, openType), new ZhttpListener<GetMeetUserDesData>() {

            @Override
            public void next(GetMeetUserDesData getMeetUserDesData) {
                // The ImageView travels only with the success callback; the error callback
                // receives just the message.
                if(getMeetUserDesData.getCode().equals("200")){
                    getMeetUserDesView.sucMeetUsernohead(getMeetUserDesData,headImg);
                }else{
                    getMeetUserDesView.erMeetUsernohead(getMeetUserDesData.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                getMeetUserDesView.erMeetUsernohead(e.getMessage());
            }
        });
    }

    /**
     * Loads one page of evaluations for a meeting.
     */
    public void getMeetEvaluate(String meetId,int page,final GetMeetEvaluateView getMeetEvaluateView){
        ZhttpClient.call(cloudMeetServer.getMeetingEvaluate(meetId, page), new ZhttpListener<GetMeetEvaluateResult>() {

            @Override
            public void next(GetMeetEvaluateResult getMeetEvaluateResult) {
                // "204" calls onNoMeetEvaluate, "200" passes the result, and every other code
                // calls errorMeetEvaluate with msg.
                String code=getMeetEvaluateResult.getCode();
                if(code.equals("200")){
                    getMeetEvaluateView.sucMeetEvaluate(getMeetEvaluateResult);
                }else if(code.equals("204")){
                    getMeetEvaluateView.onNoMeetEvaluate();
                }else{
                    getMeetEvaluateView.errorMeetEvaluate(getMeetEvaluateResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                getMeetEvaluateView.errorMeetEvaluate(e.getMessage());
            }
        });
    }

    //云会议@的好友
    public void meetMentionUser(int page,String keyword,final MeetMentionUserView meetMentionUserView){
        // Requests one page of users matching keyword, for the mention list.
        ZhttpClient.call(cloudMeetServer.meetMentionUser(page, keyword), new ZhttpListener<MeetMentionUserResult>() {

            @Override
            public void next(MeetMentionUserResult meetMentionUserResult) {
                // Three-way dispatch: "204" calls onNoMeetMentionUser, so an empty search result
                // is not shown as an error.
                String code=meetMentionUserResult.getCode();
                if(code.equals("200")){
                    meetMentionUserView.onSucMeetMentionUser(meetMentionUserResult);
                }else if(code.equals("204")){
                    meetMentionUserView.onNoMeetMentionUser();
                }else{
                    meetMentionUserView.onErrorMeetMentionUser(meetMentionUserResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                meetMentionUserView.onErrorMeetMentionUser(e.getMessage());
            }
        });
    }

    /**
     * Loads a page of columns; page and last_id are both sent, so the caller supplies both values
     * for each request.
     */
    public void getMeetColumn(int page,String last_id,final MeetColumnView meetColumnView){
        ZhttpClient.call(cloudMeetServer.getmeetcolumn(page, last_id), new ZhttpListener<MeetColumnResult>() {

            @Override
            public void next(MeetColumnResult meetColumnResult) {
                // "204" calls onNoMeetColumn, "200" passes the result, and every other code,
                // including "201", calls onErrorMeetColumn with msg.
                String code=meetColumnResult.getCode();
                if(code.equals("200")){
                    meetColumnView.onSucMeetColumn(meetColumnResult);
                }else if(code.equals("204")){
                    meetColumnView.onNoMeetColumn();
                }else{
                    meetColumnView.onErrorMeetColumn(meetColumnResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                meetColumnView.onErrorMeetColumn(e.getMessage());
            }
        });
    }

    /**
     * Sends type, content, image and meeting id together in one submit_examine request, reporting
     * through a view type from a different package.
     */
    public void submit_examine(String type,String content,String img,String meet_id,final SubmitExamineView submitExamineView){
        ZhttpClient.call(cloudMeetServer.submit_examine(type, content, img, meet_id), new ZhttpListener<SubmitExaminrResult>() {
            @Override
            public void next(SubmitExaminrResult submitExaminrResult) {
                // Four-way dispatch like getMeetHead: "201" calls onLogin, "204" calls onNo, and
                // only "200" passes the SubmitExaminrResult to onSubmitSuc.
                String code=submitExaminrResult.getCode();
                if(code.equals("200")){
                    submitExamineView.onSubmitSuc(submitExaminrResult);
                }else if(code.equals("201")){
                    submitExamineView.onLogin();
                }else if(code.equals("204")){
                    submitExamineView.onNo();
                }else{
                    submitExamineView.onSubmitEr(submitExaminrResult.getMsg());
                }
            }

            // A failed call ends in onSubmitEr with the exception's message, the same callback
            // used for unknown codes.
            @Override
            public void erro(Throwable e) {
                submitExamineView.onSubmitEr(e.getMessage());
            }
        });
    }

}
