/*
 * Wraps MutualService requests for mutual follows, promotions, labels, subscriptions, topic
 * groups, rankings, sharing and follow suggestions, and reports each outcome to a view the caller
 * passes in. Each method hands one Observable from the shared mutualService field to
 * ZhttpClient.call with an anonymous ZhttpListener. Its erro forwards the Throwable's message to
 * the view's error callback, and its next checks the response code. A code of "200" passes the
 * whole result to the success callback, and several methods also send "204" to a no-data callback.
 * Every other code sends the server's msg to the error callback.
 */
package cn.solnevan.airport.model;

import cn.solnevan.airport.result.AddLabelResult;
import cn.solnevan.airport.result.AddSubscribeResult;
import cn.solnevan.airport.result.AddgroupMsgResult;
import cn.solnevan.airport.result.AllGroupAtResult;
import cn.solnevan.airport.result.DeleteGMsgResult;
import cn.solnevan.airport.result.DeleteLabelResult;
import cn.solnevan.airport.result.GetAutorResult;
import cn.solnevan.airport.result.GetMylabelResult;
import cn.solnevan.airport.result.GroupHotMsgResult;
import cn.solnevan.airport.result.GroupMsgResult;
import cn.solnevan.airport.result.InterestListResult;
import cn.solnevan.airport.result.KickOutResult;
import cn.solnevan.airport.result.ModifySubPrice;
import cn.solnevan.airport.result.MutualResult;
import cn.solnevan.airport.result.PromoteAllResult;
import cn.solnevan.airport.result.RankingResult;
import cn.solnevan.airport.result.RecomFollwResult;
import cn.solnevan.airport.result.ShareContantResult;
import cn.solnevan.airport.result.SpreadResult;
import cn.solnevan.airport.result.TopicNumResult;
import cn.solnevan.airport.result.TopiceNameResult;
import cn.solnevan.airport.result.UserLabelLikeResult;
import cn.solnevan.airport.view.AddGroupMsgView;
import cn.solnevan.airport.view.AddLabelView;
import cn.solnevan.airport.view.AddSubscribeView;
import cn.solnevan.airport.view.AllGroupAtView;
import cn.solnevan.airport.view.DeleteLabelView;
import cn.solnevan.airport.view.DeleteMsgView;
import cn.solnevan.airport.view.GetAutorView;
import cn.solnevan.airport.view.GetUserLabelView;
import cn.solnevan.airport.view.GroupMsgView;
import cn.solnevan.airport.view.HotGroupmsgView;
import cn.solnevan.airport.view.InsterestListView;
import cn.solnevan.airport.view.KickOutView;
import cn.solnevan.airport.view.ModifySubView;
import cn.solnevan.airport.view.MutualView;
import cn.solnevan.airport.view.PromoteAllView;
import cn.solnevan.airport.view.RankingView;
import cn.solnevan.airport.view.RecomfollowView;
import cn.solnevan.airport.view.ShareConView;
import cn.solnevan.airport.view.SpreadView;
import cn.solnevan.airport.view.TopicNameView;
import cn.solnevan.airport.view.TopicNumView;
import cn.solnevan.airport.view.UserLikelabelView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.utils.LogUtils;

import com.google.gson.Gson;

/**
 * Every method returns void, so results reach the caller only through the view object passed as
 * the last argument. The view must be able to take one success, no-data or error callback per
 * request.
 */
public class MutualConcernModel {
    /**
     * Package-private field built once per model instance by ServerFactory from the MutualService
     * interface; every method below sends its request through this same instance.
     */
    MutualService mutualService= ServerFactory.create(MutualService.class);

    //我相互关注的人
    public void MutualConcern(int page, MutualView mutualView) {
        // The page number goes to getMyMutual unchanged, so the server alone decides where
        // numbering starts and what an out-of-range page returns.
        ZhttpClient.call(mutualService.getMyMutual(page), new ZhttpListener<MutualResult>() {
            @Override
            public void erro(Throwable e) {
                // This runs when the request fails before a parsed body exists.
                // Throwable.getMessage() can return null, and in that case the view receives null
                // rather than text.
                mutualView.onErrorMutual(e.getMessage());
            }

            @Override
            public void next(MutualResult mutualResult) {
                // The branch maps the server code in three ways. "200" passes the whole result,
                // "204" calls onNoMutual with no payload, and any other code such as "500" passes
                // the server's msg to onErrorMutual. A null code would make equals throw here
                // before any view callback ran.
                String code= mutualResult.getCode();
                if(code.equals("200")){
                    mutualView.onSuccessMutual(mutualResult);
                }else if(code.equals("204")){
                    mutualView.onNoMutual();
                }else{
                    mutualView.onErrorMutual(mutualResult.getMsg());
                }
            }
        });
    }


    //服务推广首页全推
    public void promoteAll(String type,PromoteAllView promoteAllView) {
        ZhttpClient.call(mutualService.getAllPro(type), new ZhttpListener<PromoteAllResult>() {
            @Override
            public void erro(Throwable e) {
                promoteAllView.errorPro(e.getMessage());
            }

            @Override
            public void next(PromoteAllResult promoteAllResult) {
                // Only "200" counts as success here, and there is no "204" branch as in
                // MutualConcern. An empty-data code therefore reaches errorPro together with the
                // server's message.
                if(promoteAllResult.getCode().equals("200")){
                    promoteAllView.sucePro(promoteAllResult);
                }else {
                    promoteAllView.errorPro(promoteAllResult.getMsg());
                }

            }
        });
    }

    //推广 接编 广告
    public void spreadAll(String spread_type,String text,String excerpt,String name,String price,String tags_id,int type,SpreadView spreadView) {
        // All seven values go straight to MutualService.spread in the same order. Price and
        // tags_id stay strings and type stays an int, so this model does no number formatting or
        // validation.
        ZhttpClient.call(mutualService.spread(spread_type,text,excerpt,name,price,tags_id,type), new ZhttpListener<SpreadResult>() {
            @Override
            public void erro(Throwable e) {
                spreadView.onErrorSpre(e.getMessage());
            }

            @Override
            public void next(SpreadResult spreadResult) {
                if(spreadResult.getCode().equals("200")){
                    spreadView.onSuccessSpre(spreadResult);
                }else {
                    spreadView.onErrorSpre(spreadResult.getMsg());
                }
            }
        });
    }
    //推广 接编 广告
    public void spreadJLDA(String spread_type,String text,String excerpt,int type,SpreadView spreadView) {
        // This variant sends only spread_type, text, excerpt and type. Name, price and tags are not
        // part of this request. Success and failure reuse the same SpreadView callbacks as
        // spreadAll, so the view cannot tell from the callback which request finished.
        ZhttpClient.call(mutualService.spreadjldn(spread_type,text,excerpt,type), new ZhttpListener<SpreadResult>() {
            @Override
            public void erro(Throwable e) {
                spreadView.onErrorSpre(e.getMessage());
            }

            @Override
            public void next(SpreadResult spreadResult) {
                if(spreadResult.getCode().equals("200")){
                    spreadView.onSuccessSpre(spreadResult);
                }else {
                    spreadView.onErrorSpre(spreadResult.getMsg());
                }
            }
        });
    }


    //订阅设置

    //添加标签
    public void addLabel(String label_name,AddLabelView addLabelView){
        // The label name is forwarded as given, with no trimming or empty check, so any rule on
        // duplicate or blank names is left to the server's reply code.
        ZhttpClient.call(mutualService.addlabel(label_name), new ZhttpListener<AddLabelResult>() {
            @Override
            public void erro(Throwable e) {

                addLabelView.onAddLabelEr(e.getMessage());
            }

            @Override
            public void next(AddLabelResult addLabelResult) {

                if(addLabelResult.getCode().equals("200")){
                    addLabelView.onAddLabelSuc(addLabelResult);
                }else {
                    addLabelView.onAddLabelEr(addLabelResult.getMsg());
                }
            }
        });
    }

    //删除标签
    public void deleteLabel(String label_id,DeleteLabelView deleteLabelView){
        // The label is deleted by id. The outcome reaches the view only through onDeletetLabSuc or
        // onDeleteLabEr, and the view is expected to update its own list.
        ZhttpClient.call(mutualService.deletelabel(label_id), new ZhttpListener<DeleteLabelResult>() {
            @Override
            public void erro(Throwable e) {
                deleteLabelView.onDeleteLabEr(e.getMessage());
            }

            @Override
            public void next(DeleteLabelResult deleteLabelResult) {
                if(deleteLabelResult.getCode().equals("200")){
                    deleteLabelView.onDeletetLabSuc(deleteLabelResult);
                }else {
                    deleteLabelView.onDeleteLabEr(deleteLabelResult.getMsg());
                }
            }
        });
    }

    //获取用户标签
    public void getUserLabel(String type,String label_name,GetUserLabelView getUserLabelView){
        // The type and label_name values are passed on unchanged. Any code other than "200",
        // including a no-data code, is reported as an error with the server's msg.
        ZhttpClient.call(mutualService.getUserLabel(type,label_name), new ZhttpListener<GetMylabelResult>() {
            @Override
            public void erro(Throwable e) {
                getUserLabelView.onGetUserLabelEr(e.getMessage());
            }

            @Override
            public void next(GetMylabelResult getMylabelResult) {
                if(getMylabelResult.getCode().equals("200")){
                    getUserLabelView.onGetUserLableSuc(getMylabelResult);
                }else {
                    getUserLabelView.onGetUserLabelEr(getMylabelResult.getMsg());
                }
            }
        });
    }
    //喜欢用户标签
    public void likeUserLabel(String id,UserLikelabelView userLikelabelView){
        // The like action has no empty case, so the view sees either onLikeSuc with the result or
        // onLikeError with a message.
        ZhttpClient.call(mutualService.labelLike(id), new ZhttpListener<UserLabelLikeResult>() {
            @Override
            public void erro(Throwable e) {
                userLikelabelView.onLikeError(e.getMessage());
            }

            @Override
            public void next(UserLabelLikeResult userLabelLikeResult) {
                if(userLabelLikeResult.getCode().equals("200")){
                    userLikelabelView.onLikeSuc(userLabelLikeResult);
                }else {
                    userLikelabelView.onLikeError(userLabelLikeResult.getMsg());
                }
            }
        });
    }
    //添加订阅标签
    public void addSubscribe(String label_id,String price,AddSubscribeView addSubscribeView){
        // The subscription price is sent as a string with the label id. Parsing, and any range or
        // currency rule, is left to the server.
        ZhttpClient.call(mutualService.addSubscribe(label_id,price), new ZhttpListener<AddSubscribeResult>() {
            @Override
            public void erro(Throwable e) {
                addSubscribeView.onSubEr(e.getMessage());
            }

            @Override
            public void next(AddSubscribeResult addSubscribeResult) {
                if(addSubscribeResult.getCode().equals("200")){
                    addSubscribeView.onSubSuc(addSubscribeResult);
                }else {
                    addSubscribeView.onSubEr(addSubscribeResult.getMsg());
                }
            }
        });
    }
    //修改订阅价格
    public void modifySubPrice(String label_id,ModifySubView modifySubView){
        ZhttpClient.call(mutualService.modifySub(label_id), new ZhttpListener<ModifySubPrice>() {
            @Override
            public void erro(Throwable e) {
                modifySubView.onmdSubEr(e.getMessage());
            }

            @Override
            public void next(ModifySubPrice modifySubPrice) {
                // A "200" reply passes the whole ModifySubPrice object to onmdSubsuc. Any other
                // code goes to onmdSubEr with the server's msg.
                if(modifySubPrice.getCode().equals("200")){
                    modifySubView.onmdSubsuc(modifySubPrice);
                }else {
                    modifySubView.onmdSubEr(modifySubPrice.getMsg());
                }
            }
        });
    }
    //获取潜在兴趣标签列表
    public void getInsterestList(String type,String label_id,int page,InsterestListView insterestListView){
        // Paged list request. A "204" code calls onNo, which lets the view tell an empty or
        // exhausted page from a failure reported through onErInList.
        ZhttpClient.call(mutualService.getInterestList(type,label_id,page), new ZhttpListener<InterestListResult>() {
            @Override
            public void erro(Throwable e) {
                insterestListView.onErInList(e.getMessage());
            }

            @Override
            public void next(InterestListResult interestListResult) {
                String code= interestListResult.getCode();
                if(code.equals("200")){
                    insterestListView.onSucInList(interestListResult);
                }else if(code.equals("204")){
                    insterestListView.onNo();
                }else{
                    insterestListView.onErInList(interestListResult.getMsg());
                }
            }
        });
    }
    //获取我关注的人的标签/我关注的人的大咖获取的标签
    public void getTopicNum(String label_id,String type,TopicNumView topicNumView){
        // The arguments reach getTopicnum in the order label_id then type, which differs from the
        // order of the method's own parameters. Only "200" is treated as success.
        ZhttpClient.call(mutualService.getTopicnum(label_id,type), new ZhttpListener<TopicNumResult>() {
            @Override
            public void erro(Throwable e) {
                topicNumView.onErrTopicNum(e.getMessage());
            }

            @Override
            public void next(TopicNumResult topicNumResult) {
                if(topicNumResult.getCode().equals("200")){
                    topicNumView.onSucTopicNum(topicNumResult);
                }else {
                    topicNumView.onErrTopicNum(topicNumResult.getMsg());
                }
            }
        });
    }
    //获取我的标签信息数据
    public void getTopicName(String type,String label_id,int page,String topic_id,TopicNameView topicNameView){
        // Four values go to getTopicName in the same order: type, label_id, page, topic_id. A
        // "204" code calls onNoData so the view can stop paging.
        ZhttpClient.call(mutualService.getTopicName(type,label_id,page,topic_id), new ZhttpListener<TopiceNameResult>() {
            @Override
            public void erro(Throwable e) {
                topicNameView.onErName(e.getMessage());
            }

            @Override
            public void next(TopiceNameResult topiceNameResult) {
                String code= topiceNameResult.getCode();
                if(code.equals("200")){
                    topicNameView.onSucName(topiceNameResult);
                }else if(code.equals("204")){
                    topicNameView.onNoData();
                }else{
                    topicNameView.onErName(topiceNameResult.getMsg());
                }
            }
        });
    }
    //获取服务发现-大咖
    public void getAutor(String cate_id,int page,GetAutorView getAutorView){
        // The experts list is paged by cate_id and page. A "204" code calls onNo and passes no
        // result, and any other non-"200" code passes the server's msg to onErrorAutor.
        ZhttpClient.call(mutualService.getAutor(cate_id,page), new ZhttpListener<GetAutorResult>() {
            @Override
            public void erro(Throwable e) {
                getAutorView.onErrorAutor(e.getMessage());
            }

            @Override
            public void next(GetAutorResult getAutorResult) {
               String code= getAutorResult.getCode();
                if(code.equals("200")){
                    getAutorView.onSucAutor(getAutorResult);
                }else if(code.equals("204")){
                    getAutorView.onNo();
                }else{
                    getAutorView.onErrorAutor(getAutorResult.getMsg());
                }
            }
        });
    }
    //获取服务发现-数据摘要
    public void ranking(String cate_id,RankingView rankingView){
        // Fetches the data summary for one category through the service method rangking. A "204"
        // code calls noRank and passes no result.
        ZhttpClient.call(mutualService.rangking(cate_id), new ZhttpListener<RankingResult>() {
            @Override
            public void erro(Throwable e) {
                rankingView.onerRank(e.getMessage());
            }

            @Override
            public void next(RankingResult rankingResult) {
                String code= rankingResult.getCode();
                if(code.equals("200")){
                    rankingView.onsucRank(rankingResult);
                }else if(code.equals("204")){
                    rankingView.noRank();
                }else{
                    rankingView.onerRank(rankingResult.getMsg());
                }
            }
        });
    }

    //获取我订阅标签热门数据信息
    public void getGroupMsg(String topic_id,int page,GroupMsgView groupMsgView){
        // Requests one page of a topic's messages. Unlike the other methods, next writes the full
        // response to the debug log before it dispatches on the code.
        ZhttpClient.call(mutualService.getGroupMsg(topic_id,page), new ZhttpListener<GroupMsgResult>() {
            @Override
            public void erro(Throwable e) {
                groupMsgView.onErGmsg(e.getMessage());
            }

            @Override
            public void next(GroupMsgResult groupMsgResult) {
                // Each response is serialized in full with Gson and written through
                // LogUtils.debug before any code check, so the whole payload appears in the log
                // output on every call.
                LogUtils.debug(new Gson().toJson(groupMsgResult)+" kkkkkk");
                String code= groupMsgResult.getCode();
                if(code.equals("200")){
                    groupMsgView.onSucGmsg(groupMsgResult);
                }else if(code.equals("204")){
                    groupMsgView.noMsg();
                }else{
                    groupMsgView.onErGmsg(groupMsgResult.getMsg());
                }
            }
        });
    }
    //加入/退出群聊
    public void addGroupMsg(String topic_id,String topic_name,String type,AddGroupMsgView addGroupMsgView){
        // One endpoint handles both joining and leaving, and type selects which. On this action a
        // "204" code calls NoGroupMsg and not the error callback, so the view must handle that
        // case on its own.
        ZhttpClient.call(mutualService.addGroupMsg(topic_id,topic_name,type), new ZhttpListener<AddgroupMsgResult>() {
            @Override
            public void erro(Throwable e) {
                addGroupMsgView.erGroupMsg(e.getMessage());
            }

            @Override
            public void next(AddgroupMsgResult addgroupMsgResult) {
                String code= addgroupMsgResult.getCode();
                if(code.equals("200")){
                    addGroupMsgView.sucGroupMsg(addgroupMsgResult);
                }else if(code.equals("204")){
                    addGroupMsgView.NoGroupMsg();
                }else{
                    addGroupMsgView.erGroupMsg(addgroupMsgResult.getMsg());
                }
            }
        });
    }
    //开启群聊踢人
    public void kickoutGroup(String status,String topicId,String userId,KickOutView kickOutView){
        // Forwards status, topicId and userId to kickout in that order. Success or failure is
        // decided only by whether the code equals "200".
        ZhttpClient.call(mutualService.kickout(status,topicId,userId), new ZhttpListener<KickOutResult>() {
            @Override
            public void erro(Throwable e) {
                kickOutView.onErKick(e.getMessage());
            }

            @Override
            public void next(KickOutResult kickOutResult) {
               if(kickOutResult.getCode().equals("200")){
                   kickOutView.onSucKick(kickOutResult);
               }else {
                   kickOutView.onErKick(kickOutResult.getMsg());
               }
            }
        });
    }

    //分享内容数据
    public void shareContant(String share_type,String topic_id,ShareConView shareConView){
        // Fetches the data to share for a topic, selected by share_type. On "200" the whole
        // ShareContantResult goes to onSucShare, and any other code goes to onErShare with the
        // server's msg.
        ZhttpClient.call(mutualService.shareContant(share_type,topic_id), new ZhttpListener<ShareContantResult>() {
            @Override
            public void erro(Throwable e) {
                shareConView.onErShare(e.getMessage());
            }

            @Override
            public void next(ShareContantResult shareContantResult) {
                if(shareContantResult.getCode().equals("200")){
                    shareConView.onSucShare(shareContantResult);
                }else {
                    shareConView.onErShare(shareContantResult.getMsg());
                }
            }
        });
    }
    //关注推荐
    public void recomfollow(String status,RecomfollowView recomfollowView){
        ZhttpClient.call(mutualService.recomfollow(status), new ZhttpListener<RecomFollwResult>() {
            @Override
            public void erro(Throwable e) {
                recomfollowView.onErfollowUser(e.getMessage());
            }

            @Override
            public void next(RecomFollwResult recomFollwResult) {
               // The code is read once and then compared below. Only "200" reaches onfollowUser,
               // and any other code reaches onErfollowUser with the server's message.
               String code= recomFollwResult.getCode();
                new Gson().toJson(recomFollwResult);
                if(code.equals("200")){
                    recomfollowView.onfollowUser(recomFollwResult);
                }else {
                    recomfollowView.onErfollowUser(recomFollwResult.getMsg());
                }
            }
        });
    }
    //全部标签数据
    public void allGroupAt(String type,AllGroupAtView allGroupAtView){
        // Calls allGroupAttention with the given type. No empty-data case is handled separately,
        // so a non-"200" code becomes an onerAt error.
        ZhttpClient.call(mutualService.allGroupAttention(type), new ZhttpListener<AllGroupAtResult>() {
            @Override
            public void erro(Throwable e) {
                allGroupAtView.onerAt(e.getMessage());
            }

            @Override
            public void next(AllGroupAtResult allGroupAtResult) {
                if(allGroupAtResult.getCode().equals("200")){
                    allGroupAtView.onsucAt(allGroupAtResult);
                }else {
                    allGroupAtView.onerAt(allGroupAtResult.getMsg());
                }
            }
        });
    }
    //标签热门信息
    public void grouphotmsg(String type,HotGroupmsgView hotGroupmsgView){
        // Popular messages for a label type. A "204" code calls onNo, "200" calls onHotsuc with
        // the result, and any other code passes the server's msg to onErHot.
        ZhttpClient.call(mutualService.grouphotmsg(type), new ZhttpListener<GroupHotMsgResult>() {
            @Override
            public void erro(Throwable e) {
                hotGroupmsgView.onErHot(e.getMessage());
            }

            @Override
            public void next(GroupHotMsgResult groupHotMsgResult) {
               String code= groupHotMsgResult.getCode();
                if(code.equals("200")){
                    hotGroupmsgView.onHotsuc(groupHotMsgResult);
                }else if(code.equals("204")){
                    hotGroupmsgView.onNo();
                }else{
                    hotGroupmsgView.onErHot(groupHotMsgResult.getMsg());
                }
            }
        });
    }

    //删除标签推荐信息
    public void deleteGmsg(String id,DeleteMsgView deleteMsgView){
        // Deletes one recommended message by id. Only a "200" code reaches onDelSuc, and every
        // other code and every transport failure reaches onDelEr.
        ZhttpClient.call(mutualService.deleteMsg(id), new ZhttpListener<DeleteGMsgResult>() {
            @Override
            public void erro(Throwable e) {
                deleteMsgView.onDelEr(e.getMessage());
            }

            @Override
            public void next(DeleteGMsgResult deleteGMsgResult) {
               if(deleteGMsgResult.getCode().equals("200")){
                   deleteMsgView.onDelSuc(deleteGMsgResult);
               }else {
                   deleteMsgView.onDelEr(deleteGMsgResult.getMsg());
               }
            }
        });
    }
}
