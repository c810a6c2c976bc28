/*
 * Wraps each collaboration and project request in a method that starts the call and sends its
 * single outcome to a view callback. Every method takes a request built by the shared CoorService
 * proxy and passes it to ZhttpClient.call with an anonymous ZhttpListener. In that listener, erro
 * forwards the failure's message and next checks the response's status code string. A code of
 * "200" goes to the view's success callback with the whole result object. In nine of the methods
 * "204" goes to a separate no-data callback, and any other code goes to the error callback with
 * the server's msg. The methods keep no state besides the service proxy, need no call order, and
 * report only through the view passed as their last argument.
 */
package cn.solnevan.airport.model;

import cn.solnevan.airport.result.AddCoorResult;
import cn.solnevan.airport.result.AirCoorAllResult;
import cn.solnevan.airport.result.AirCoorCollectResult;
import cn.solnevan.airport.result.CancelSubLabResult;
import cn.solnevan.airport.result.CoorDetailResult;
import cn.solnevan.airport.result.CoorLabelDeatailResult;
import cn.solnevan.airport.result.CoorNoticeResult;
import cn.solnevan.airport.result.CoorSubLabelResult;
import cn.solnevan.airport.result.CreateCoorGroupResult;
import cn.solnevan.airport.result.DeleteCoorResult;
import cn.solnevan.airport.result.GetCoorLabelResult;
import cn.solnevan.airport.result.GetCoorPerResult;
import cn.solnevan.airport.result.GetCoorTagResult;
import cn.solnevan.airport.result.GetProSubResult;
import cn.solnevan.airport.result.JoinCoorResult;
import cn.solnevan.airport.result.ModifyCoorResult;
import cn.solnevan.airport.result.MyCollectCoorResult;
import cn.solnevan.airport.result.MyCoorResult;
import cn.solnevan.airport.result.MySubLabelResult;
import cn.solnevan.airport.result.OpenSubResult;
import cn.solnevan.airport.result.ProCollectResult;
import cn.solnevan.airport.result.ProjectResult;
import cn.solnevan.airport.result.RemoveCoorPerResult;
import cn.solnevan.airport.result.RewardAmountResult;
import cn.solnevan.airport.result.SubmissionCoorResult;
import cn.solnevan.airport.result.TerminateCoorResult;
import cn.solnevan.airport.view.AddCoorView;
import cn.solnevan.airport.view.AirCoorAllView;
import cn.solnevan.airport.view.AirCoorCollectView;
import cn.solnevan.airport.view.CancelSubLabView;
import cn.solnevan.airport.view.CoorDetailView;
import cn.solnevan.airport.view.CoorNoticeView;
import cn.solnevan.airport.view.CoorSubLabelView;
import cn.solnevan.airport.view.CreateCoorGroupView;
import cn.solnevan.airport.view.DeleteCoorView;
import cn.solnevan.airport.view.GetCoorLabelView;
import cn.solnevan.airport.view.GetCoorPerView;
import cn.solnevan.airport.view.GetCoorTagView;
import cn.solnevan.airport.view.GetProSubView;
import cn.solnevan.airport.view.JoinCoorView;
import cn.solnevan.airport.view.LabelInfoView;
import cn.solnevan.airport.view.ModifyCoorView;
import cn.solnevan.airport.view.MyCollectCoorView;
import cn.solnevan.airport.view.MyCoorView;
import cn.solnevan.airport.view.MySubLabelView;
import cn.solnevan.airport.view.OpenSubView;
import cn.solnevan.airport.view.ProView;
import cn.solnevan.airport.view.ProjectCollectView;
import cn.solnevan.airport.view.RemoveCoorView;
import cn.solnevan.airport.view.RewardAmountView;
import cn.solnevan.airport.view.SubimssionCoorView;
import cn.solnevan.airport.view.TerminateCoorView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

/**
 * Every method returns void, so a caller learns the outcome only from the view it passes in; the
 * same CoorModel can start several requests, because none of them writes to a field.
 */
public class CoorModel {
    /**
     * Created once per CoorModel when the object is built and shared by every method below; each
     * method asks it for a fresh request and hands that straight to ZhttpClient.call.
     */
    CoorService coorService= ServerFactory.create(CoorService.class);

    //新建协作
    public void AddcoorPost(String token, String user_id, String coor_name, String sequence, String coor_status, String coor_reward, String coor_point, String coor_tag, String coor_cover, final AddCoorView addCoorView){
        // All nine form values go on unchanged and in this exact order. The compiler cannot catch
        // two swapped arguments because every one is a String, so the order must match
        // CoorService.AddCoor. No field is checked here, so validation is left to the caller and
        // the server.
        ZhttpClient.call(coorService.AddCoor(token,user_id,coor_name,sequence,coor_status,coor_reward,coor_point,coor_tag,coor_cover), new ZhttpListener<AddCoorResult>() {
            @Override
            public void erro(Throwable e) {
                // Throwable.getMessage may return null, so onCoorError can receive a null text on
                // a failure rather than a readable message.
                addCoorView.onCoorError(e.getMessage());
            }
            @Override
            public void next(AddCoorResult addCoorResult) {
                // Only the exact string "200" counts as success here; this method has no no-data
                // branch, so a reply coded "204" or "500" both reach onCoorError with the server's
                // msg.
                if (addCoorResult.getCode().equals("200")){
                    addCoorView.onCoorSuccess(addCoorResult);
                }else {
                    addCoorView.onCoorError(addCoorResult.getMsg());
                }
            }
        });
    }

    //加入协作
    public void JoinCoorPost(String coor_id,final JoinCoorView joinCoorView){
        // Only the collaboration id is sent; unlike AddcoorPost, this method passes no token or
        // user id of its own.
        ZhttpClient.call(coorService.JoinCoor(coor_id), new ZhttpListener<JoinCoorResult>() {
            @Override
            public void erro(Throwable e) {
                joinCoorView.onJoinCoorError(e.getMessage());
            }
            @Override
            public void next(JoinCoorResult joinCoorResult) {
                // Any code but "200" is treated as a failed join, and the server's msg becomes the
                // text shown through onJoinCoorError.
                if (joinCoorResult.getCode().equals("200")){
                    joinCoorView.onJoinCoorSuc(joinCoorResult);
                }else {
                    joinCoorView.onJoinCoorError(joinCoorResult.getMsg());
                }
            }
        });
    }

    //提交项目
    public void SubmissionsCoor(String user_id,String coor_id,String user_project_cover,final SubimssionCoorView subimssionCoorView){
        // The submission is identified by the user_id and coor_id pair, together with the cover
        // value; all three are sent as given.
        ZhttpClient.call(coorService.SubmitCoor(user_id,coor_id,user_project_cover), new ZhttpListener<SubmissionCoorResult>() {
            @Override
            public void erro(Throwable e) {
                subimssionCoorView.onSumibCoorError(e.getMessage());
            }
            @Override
            public void next(SubmissionCoorResult submissionCoorResult) {
                if (submissionCoorResult.getCode().equals("200")){
                    subimssionCoorView.onSumibCoorSucc(submissionCoorResult);
                }else {
                    subimssionCoorView.onSumibCoorError(submissionCoorResult.getMsg());
                }
            }
        });
    }

    //提交项目
    public void SubmissionsCoorfw(String user_project_id,String user_project_cover,final SubimssionCoorView subimssionCoorView){
        // Sends an existing user_project_id instead of the user and collaboration pair. It shares
        // SubmissionCoorResult and the same two callbacks with SubmissionsCoor, so a view that
        // receives onSumibCoorSucc cannot tell from the callback which of the two requests
        // produced it.
        ZhttpClient.call(coorService.SubmitCoorfw(user_project_id,user_project_cover), new ZhttpListener<SubmissionCoorResult>() {
            @Override
            public void erro(Throwable e) {
                subimssionCoorView.onSumibCoorError(e.getMessage());
            }
            @Override
            public void next(SubmissionCoorResult submissionCoorResult) {
                if (submissionCoorResult.getCode().equals("200")){
                    subimssionCoorView.onSumibCoorSucc(submissionCoorResult);
                }else {
                    subimssionCoorView.onSumibCoorError(submissionCoorResult.getMsg());
                }
            }
        });
    }

    //获取协作标签
    public void getCoorTag(final GetCoorTagView getCoorTagView){
        // Takes no arguments, so each call fetches the same tag list; the result is delivered
        // whole to onGetTagSucc for the view to read.
        ZhttpClient.call(coorService.GetCoorTag(), new ZhttpListener<GetCoorTagResult>() {
            @Override
            public void erro(Throwable e) {
                getCoorTagView.onTagError(e.getMessage());
            }
            @Override
            public void next(GetCoorTagResult getCoorTagResult) {
                if (getCoorTagResult.getCode().equals("200")){
                    getCoorTagView.onGetTagSucc(getCoorTagResult);
                }else {
                    getCoorTagView.onTagError(getCoorTagResult.getMsg());
                }
            }
        });
    }

    //协作成员列表
    public void geCoorPerson(String coor_id,String keywords,final GetCoorPerView getCoorPerView){
        // keywords goes to the service unchanged alongside coor_id. Any filtering by it happens
        // beyond this method, and an empty member list still arrives through the "200" branch or
        // as an error, since there is no "204" case.
        ZhttpClient.call(coorService.GetCoorPer(coor_id,keywords), new ZhttpListener<GetCoorPerResult>() {
            @Override
            public void erro(Throwable e) {
                getCoorPerView.onErrorCoorPer(e.getMessage());
            }
            @Override
            public void next(GetCoorPerResult getCoorPerResult) {
                if (getCoorPerResult.getCode().equals("200")){
                    getCoorPerView.onSuccessCoorPer(getCoorPerResult);
                }else {
                    getCoorPerView.onErrorCoorPer(getCoorPerResult.getMsg());
                }
            }
        });
    }

    //移除协作成员
    public void removeCoor(String coor_per_user_id,final RemoveCoorView removeCoorView){
        // The member is identified only by coor_per_user_id, with no coor_id. The caller must
        // therefore pass the id of the membership record as the service expects it.
        ZhttpClient.call(coorService.RemoveCoorPer(coor_per_user_id), new ZhttpListener<RemoveCoorPerResult>() {
            @Override
            public void erro(Throwable e) {
                removeCoorView.onErrorRemove(e.getMessage());
            }
            @Override
            public void next(RemoveCoorPerResult removeCoorPerResult) {
                if (removeCoorPerResult.getCode().equals("200")){
                    removeCoorView.onRemoveSuccess(removeCoorPerResult);
                }else{
                    removeCoorView.onErrorRemove(removeCoorPerResult.getMsg());
                }
            }
        });
    }

    //建立协作群
    public void createCoorGroup(String coor_id,String coor_group_name,final CreateCoorGroupView coorGroupView){
        // The group name is forwarded untouched, so length or emptiness rules are enforced only by
        // the server, whose rejection arrives through onErrorCoorGroup.
        ZhttpClient.call(coorService.CreateCoorGroup(coor_id,coor_group_name), new ZhttpListener<CreateCoorGroupResult>() {
            @Override
            public void erro(Throwable e) {
                coorGroupView.onErrorCoorGroup(e.getMessage());
            }
            @Override
            public void next(CreateCoorGroupResult createCoorGroupResult) {
                // The constant is on the left, so a result whose code is null takes the else
                // branch and reports its msg instead of throwing inside the listener.
                if ("200".equals(createCoorGroupResult.getCode())){
                    coorGroupView.onSuccessCoorGroup(createCoorGroupResult);
                }else {
                    coorGroupView.onErrorCoorGroup(createCoorGroupResult.getMsg());
                }
            }
        });
    }

    //结束协作
    public void terminateCoor(String coor_id,final TerminateCoorView terminateCoorView){
        // A termination rejected by the server, for example with code "403", reaches
        // onErrorTerminate with the same callback a network failure uses; the view cannot tell the
        // two apart except by the message text.
        ZhttpClient.call(coorService.TerminateCoor(coor_id), new ZhttpListener<TerminateCoorResult>() {
            @Override
            public void erro(Throwable e) {
                terminateCoorView.onErrorTerminate(e.getMessage());
            }
            @Override
            public void next(TerminateCoorResult terminateCoorResult) {
                if (terminateCoorResult.getCode().equals("200")){
                    terminateCoorView.onSuccTerminate(terminateCoorResult);
                }else {
                    terminateCoorView.onErrorTerminate(terminateCoorResult.getMsg());
                }
            }
        });
    }

    //我的协作
    public void myCoor(int page,String order_by,final MyCoorView myCoorView){
        // Pages through the user's own collaborations; page and order_by are passed through
        // without checks. onNoMyCoor gets no arguments, so a view that needs to tell an empty
        // first page from running past the last page must remember which page it requested.
        ZhttpClient.call(coorService.MyCoor(page,order_by), new ZhttpListener<MyCoorResult>() {
            @Override
            public void erro(Throwable e) {
                myCoorView.onErrorMyCoor(e.getMessage());
            }
            @Override
            public void next(MyCoorResult myCoorResult) {
                // The code is read once and tested in order "200", "204", then anything else; for
                // example "204" calls onNoMyCoor, while "401" calls onErrorMyCoor with the
                // server's msg.
                String code=myCoorResult.getCode();
                if (code.equals("200")){
                    myCoorView.onSuccessMyCoor(myCoorResult);
                }else if(code.equals("204")){
                    myCoorView.onNoMyCoor();
                }else {
                    myCoorView.onErrorMyCoor(myCoorResult.getMsg());
                }
            }
        });
    }

    //协作详情
    public void coorDetail(String coor_id, final CoorDetailView coorDetailView){
        // A missing or unknown coor_id gets no special case here; whatever code the server returns
        // other than "200" becomes onCoorDetailError with its msg.
        ZhttpClient.call(coorService.CoorDetail(coor_id), new ZhttpListener<CoorDetailResult>() {
            @Override
            public void erro(Throwable e) {
                coorDetailView.onCoorDetailError(e.getMessage());
            }
            @Override
            public void next(CoorDetailResult coorDetailResult) {
                if (coorDetailResult.getCode().equals("200")){
                    coorDetailView.onCoorDetailSuc(coorDetailResult);
                }else {
                    coorDetailView.onCoorDetailError(coorDetailResult.getMsg());
                }
            }
        });
    }

    //协作公告
    public void coorNotice(int page, final CoorNoticeView coorNoticeView){
        // Only a page number is sent, with no collaboration id, so these notices are not scoped to
        // one collaboration by this method.
        ZhttpClient.call(coorService.CoorNotice(page), new ZhttpListener<CoorNoticeResult>() {
            @Override
            public void erro(Throwable e) {
                coorNoticeView.CoorNtError(e.getMessage());
            }
            @Override
            public void next(CoorNoticeResult coorNoticeResult) {
                // Same three-way split as the other list queries: "200" passes the result to
                // CoorNTSuccess, "204" calls CoorNtNoT with no data, and every other code calls
                // CoorNtError.
                String code=coorNoticeResult.getCode();
                if(code.equals("200")){
                    coorNoticeView.CoorNTSuccess(coorNoticeResult);
                }else if(code.equals("204")){
                    coorNoticeView.CoorNtNoT();
                }else {
                    coorNoticeView.CoorNtError(coorNoticeResult.getMsg());
                }
            }
        });
    }

    //所有协作
    public void getAirCoorAll(int page,String labelName, String follow_nums, String coor_status, String participate_nums, String last_date, String order_by,  final AirCoorAllView airCoorAllView){
        // The seven filters are passed positionally as Strings after the int page, so their order
        // must match CoorService.AirCoorAll exactly. A swapped pair such as follow_nums and
        // participate_nums would compile and silently change the query.
        ZhttpClient.call(coorService.AirCoorAll(page,labelName,follow_nums,coor_status,participate_nums,last_date,order_by), new ZhttpListener<AirCoorAllResult>() {
            @Override
            public void erro(Throwable e) {
                airCoorAllView.onErrorAirCoor(e.getMessage());
            }
            @Override
            public void next(AirCoorAllResult airCoorAllResult) {
                // An empty listing ("204") is kept apart from failures, so onCoorNo can show an
                // empty state while onErrorAirCoor shows the server's msg for other codes.
                String code=airCoorAllResult.getCode();
                if (code.equals("200")){
                    airCoorAllView.onSuccessAirCoor(airCoorAllResult);
                }else if (code.equals("204")){
                    airCoorAllView.onCoorNo();
                }else {
                    airCoorAllView.onErrorAirCoor(airCoorAllResult.getMsg());
                }
            }
        });
    }

    //关注协作
    public void coorCollect(String coor_id, final AirCoorCollectView airCoorCollectView){
        // Calling this for a collaboration is a single request; the model does not track whether
        // it is already followed, so repeated calls are all sent and the server's reply decides
        // the outcome.
        ZhttpClient.call(coorService.AirCollect(coor_id), new ZhttpListener<AirCoorCollectResult>() {
            @Override
            public void erro(Throwable e) {
                airCoorCollectView.onErrorCollect(e.getMessage());
            }
            @Override
            public void next(AirCoorCollectResult airCoorCollectResult) {
                if (airCoorCollectResult.getCode().equals("200")){
                    airCoorCollectView.onSuccessCollect(airCoorCollectResult);
                }else {
                    airCoorCollectView.onErrorCollect(airCoorCollectResult.getMsg());
                }
            }
        });
    }

    //我的关注协作
    public void myCollectCoor(int page, String keywords, final MyCollectCoorView myCollectCoorView){
        // keywords narrows the user's followed collaborations on the server side. noCoor is called
        // for "204", which the view cannot tell apart from a search that matched nothing, since
        // both arrive the same way.
        ZhttpClient.call(coorService.MyCollectCoor(page,keywords), new ZhttpListener<MyCollectCoorResult>() {
            @Override
            public void erro(Throwable e) {
                myCollectCoorView.errorCoollCoor(e.getMessage());
            }
            @Override
            public void next(MyCollectCoorResult myCollectCoorResult) {
                String code=myCollectCoorResult.getCode();
                if (code.equals("200")){
                    myCollectCoorView.succCollCoor(myCollectCoorResult);
                }else if(code.equals("204")){
                    myCollectCoorView.noCoor();
                }else {
                    myCollectCoorView.errorCoollCoor(myCollectCoorResult.getMsg());
                }
            }
        });
    }

    //修改协作
    public void modifyCoor( String coor_id,String user_id, String coor_name, String coor_status, String check_status, String coor_reward, String coor_point, String is_show_point, String coor_tag, String coor_cover,final ModifyCoorView modifyCoorView){
        // Ten Strings are forwarded positionally, including check_status and is_show_point, which
        // AddcoorPost does not send, and excluding its sequence. Their order must match
        // CoorService.modifycoor because the compiler cannot catch a swap.
        ZhttpClient.call(coorService.modifycoor(coor_id,user_id,coor_name,coor_status,check_status,coor_reward,coor_point,is_show_point,coor_tag,coor_cover), new ZhttpListener<ModifyCoorResult>() {
            @Override
            public void erro(Throwable e) {
                modifyCoorView.modifyerror(e.getMessage());
            }

            @Override
            public void next(ModifyCoorResult modifyCoorResult) {
                // Success hands the whole ModifyCoorResult to moifySuc; any refresh of the detail
                // shown elsewhere is up to the view, since this model caches nothing.
                if (modifyCoorResult.getCode().equals("200")){
                    modifyCoorView.moifySuc(modifyCoorResult);
                }else {
                    modifyCoorView.modifyerror(modifyCoorResult.getMsg());
                }
            }
        });

    }

    //协作悬赏
    public void rewardAmount(String coor_id, String reward_amount, final RewardAmountView rewardAmountView){
        // reward_amount travels as text without parsing, so a value like "10.5" or an empty string
        // is sent exactly as given and only the server decides whether it is valid.
        ZhttpClient.call(coorService.rewardAmount(coor_id,reward_amount), new ZhttpListener<RewardAmountResult>() {
            @Override
            public void erro(Throwable e) {
                rewardAmountView.errorRewar(e.getMessage());
            }

            @Override
            public void next(RewardAmountResult rewardAmountResult) {
                if (rewardAmountResult.getCode().equals("200")){
                    rewardAmountView.sucReward(rewardAmountResult);
                }else {
                    rewardAmountView.errorRewar(rewardAmountResult.getMsg());
                }
            }
        });
    }

    //删除我的协作
    public void deletecoor(String coor_id, final DeleteCoorView deleteCoorView){
        // The request is built by the service's deletteTeamWork method; the result still arrives
        // as DeleteCoorResult through deleteCoorSuc or deleteCoorEr.
        ZhttpClient.call(coorService.deletteTeamWork(coor_id), new ZhttpListener<DeleteCoorResult>() {
            @Override
            public void erro(Throwable e) {
                deleteCoorView.deleteCoorEr(e.getMessage());
            }

            @Override
            public void next(DeleteCoorResult deleteCoorResult) {
                // Deletion has no "204" branch, so only "200" confirms it and every other code is
                // reported as an error with the server's msg.
                if (deleteCoorResult.getCode().equals("200")){
                    deleteCoorView.deleteCoorSuc(deleteCoorResult);
                }else {
                    deleteCoorView.deleteCoorEr(deleteCoorResult.getMsg());
                }
            }
        });
    }

    //项目首页
    public void getpro(int page, String labelName, String follow_nums, String coor_status, String order_by,final ProView proView){
        // Takes the same kind of filters as getAirCoorAll minus participate_nums and last_date,
        // again positionally as Strings, so order must match CoorService.proHome.
        ZhttpClient.call(coorService.proHome(page,labelName,follow_nums,coor_status,order_by), new ZhttpListener<ProjectResult>() {
            @Override
            public void erro(Throwable e) {
                proView.onProError(e.getMessage());
            }

            @Override
            public void next(ProjectResult projectResult) {
                // "204" means no projects for these filters and calls onPerNo with no data, which
                // lets the view show an empty list rather than an error.
                String code=projectResult.getCode();
                if (code.equals("200")){
                    proView.onProSuc(projectResult);
                }else if(code.equals("204")){
                    proView.onPerNo();
                }else {
                    proView.onProError(projectResult.getMsg());
                }
            }
        });
    }

    //关注项目
    public void proCollect(String coor_id,final ProjectCollectView projectCollectView){
        // A project is identified here by a coor_id argument, the same kind of id the
        // collaboration methods use.
        ZhttpClient.call(coorService.proCollect(coor_id), new ZhttpListener<ProCollectResult>() {
            @Override
            public void erro(Throwable e) {
                projectCollectView.errorProCollect(e.getMessage());
            }
            @Override
            public void next(ProCollectResult proCollectResult) {
                if (proCollectResult.getCode().equals("200")){
                    projectCollectView.sucProCollect(proCollectResult);
                }else{
                    projectCollectView.errorProCollect(proCollectResult.getMsg());
                }
            }
        });
    }

    //机场项目广播Id
    public void getProSub(final GetProSubView getProSubView){
        // Takes no arguments; the result is read from the server each time, because the model
        // keeps no copy between calls.
        ZhttpClient.call(coorService.getProSub(), new ZhttpListener<GetProSubResult>() {
            @Override
            public void erro(Throwable e) {
                getProSubView.proSubError(e.getMessage());
            }

            @Override
            public void next(GetProSubResult getProSubResult) {

                // Unlike most single-value requests here, this one separates "204", so proSubNo
                // reports that nothing is available while proSubError is kept for other codes and
                // failures.
                String code=getProSubResult.getCode();
                if (code.equals("200")){
                    getProSubView.proSubSuc(getProSubResult);
                }else if (code.equals("204")){
                    getProSubView.proSubNo();
                }else {
                    getProSubView.proSubError(getProSubResult.getMsg());
                }
            }
        });
    }

    //获取协作动态
    public void getCoorLabel( String coor_id,String user_id,int page,String is_my,final GetCoorLabelView getCoorLabelView){
        // page is an int while is_my stays a String and is sent as given; coor_id and user_id are
        // forwarded together, so the caller supplies both even when only one applies.
        ZhttpClient.call(coorService.getLabels(coor_id,user_id,page,is_my), new ZhttpListener<GetCoorLabelResult>() {
            @Override
            public void erro(Throwable e) {
                getCoorLabelView.onErCoorLabel(e.getMessage());
            }
            @Override
            public void next(GetCoorLabelResult getCoorLabelResult) {
                String code=getCoorLabelResult.getCode();
                // "200" delivers the page of updates, "204" calls onNoCoorLabel with no data, and
                // any other code calls onErCoorLabel with the server's msg.
                if (code.equals("200")){
                    getCoorLabelView.onSucCoorLabel(getCoorLabelResult);
                }else if (code.equals("204")){
                    getCoorLabelView.onNoCoorLabel();
                }else {
                    getCoorLabelView.onErCoorLabel(getCoorLabelResult.getMsg());
                }
            }
        });
    }

    //订阅协作动态
    public void coorsubLabel(String label_id,final CoorSubLabelView coorSubLabelView){
        // Subscribing and cancelling are both keyed by label_id alone. The model keeps no record
        // of what is subscribed, so the view must update its own toggle state from the success
        // callback.
        ZhttpClient.call(coorService.subLabel(label_id), new ZhttpListener<CoorSubLabelResult>() {
            @Override
            public void erro(Throwable e) {
                coorSubLabelView.erLabelSub(e.getMessage());
            }
            @Override
            public void next(CoorSubLabelResult coorSubLabelResult) {
                if (coorSubLabelResult.getCode().equals("200")){
                    coorSubLabelView.sucLabelSub(coorSubLabelResult);
                }else {
                    coorSubLabelView.erLabelSub(coorSubLabelResult.getMsg());
                }
            }
        });
    }

    //取消订阅协作动态
    public void cancelSubLabel(String label_id,final CancelSubLabView cancelSubLabView){
        // Mirrors coorsubLabel with the same label_id; a cancel for an id that is not subscribed
        // is sent anyway and any non-"200" reply reaches errorCancelSub.
        ZhttpClient.call(coorService.cancelSubLabel(label_id), new ZhttpListener<CancelSubLabResult>() {
            @Override
            public void erro(Throwable e) {
                cancelSubLabView.errorCancelSub(e.getMessage());
            }
            @Override
            public void next(CancelSubLabResult cancelSubLabResult) {
                if (cancelSubLabResult.getCode().equals("200")){
                    cancelSubLabView.sucCancelSub(cancelSubLabResult);
                }else {
                    cancelSubLabView.errorCancelSub(cancelSubLabResult.getMsg());
                }
            }
        });
    }

    //协作动态详情
    public void getLabelInfo(String label_id,final LabelInfoView labelInfoView){
        // Fetches the details of one update by label_id; the result type is CoorLabelDeatailResult
        // even though the view interface is LabelInfoView.
        ZhttpClient.call(coorService.getLabelInfo(label_id), new ZhttpListener<CoorLabelDeatailResult>() {
            @Override
            public void erro(Throwable e) {
                labelInfoView.onErrorLabelInfo(e.getMessage());
            }
            @Override
            public void next(CoorLabelDeatailResult coorLabelDeatailResult) {
                // Even for a single record, "204" is separated out and calls onNoLabelInfo, for
                // example when the server has nothing to return for that id.
                String code = coorLabelDeatailResult.getCode();
                if (code.equals("200")) {
                    labelInfoView.onSucLabelInfo(coorLabelDeatailResult);
                } else if (code.equals("204")) {
                    labelInfoView.onNoLabelInfo();
                } else {
                    labelInfoView.onErrorLabelInfo(coorLabelDeatailResult.getMsg());
                }
            }
        });
    }

    //我的订阅协作列表
    public void mySubLabel(final MySubLabelView mySubLabelView){
        // Takes no page or filter argument, unlike the other list queries here, so each call
        // requests the same subscription list in one response.
        ZhttpClient.call(coorService.mySubLabel(), new ZhttpListener<MySubLabelResult>() {
            @Override
            public void erro(Throwable e) {
                mySubLabelView.onErrorMySubLabel(e.getMessage());
            }
            @Override
            public void next(MySubLabelResult mySubLabelResult) {
                // Three-way split: "200" passes the list to onSucMySubLabel, "204" calls
                // onNoMySubLabel, and all other codes go to onErrorMySubLabel with the server's
                // msg.
                String code=mySubLabelResult.getCode();
                if (code.equals("200")){
                    mySubLabelView.onSucMySubLabel(mySubLabelResult);
                }else if (code.equals("204")){
                    mySubLabelView.onNoMySubLabel();
                }else {
                    mySubLabelView.onErrorMySubLabel(mySubLabelResult.getMsg());
                }
            }
        });
    }

    //打开协作动态订阅
    public void openSub(final OpenSubView openSubView){
        // Sends no arguments and has only success and error outcomes; any code besides "200",
        // including "204", reaches onErrorOpenSub with the server's msg.
        ZhttpClient.call(coorService.openSub(), new ZhttpListener<OpenSubResult>() {
            @Override
            public void erro(Throwable e) {
                openSubView.onErrorOpenSub(e.getMessage());
            }
            @Override
            public void next(OpenSubResult openSubResult) {
                if (openSubResult.getCode().equals("200")){
                    openSubView.onSucOpenSub(openSubResult);
                }else {
                    openSubView.onErrorOpenSub(openSubResult.getMsg());
                }
            }
        });
    }
}
