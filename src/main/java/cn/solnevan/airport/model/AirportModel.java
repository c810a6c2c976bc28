/*
 * Wraps each server endpoint for works, comments, groups, design posts, special pages and user
 * lookups in a method that takes request arguments plus a caller-supplied view interface. Every
 * method follows the same path: it calls ServerFactory.create(AirportService.class) afresh, passes
 * the request to ZhttpClient.call, and supplies an anonymous ZhttpListener. A transport or parse
 * failure arrives in erro and is forwarded as the throwable's message. A parsed reply arrives in
 * next and is routed by its string code, where "200" is success and, in many methods, "204" means
 * no data and "201" means not logged in. The class declares no fields, so its methods share no
 * state and need no call order.
 */
package cn.solnevan.airport.model;

import cn.solnevan.airport.result.AirAddIntegerResult;
import cn.solnevan.airport.result.AirGetJobResult;
import cn.solnevan.airport.result.AirMesCenterResult;
import cn.solnevan.airport.result.AirQucikCResult;
import cn.solnevan.airport.result.AirQuickBResult;
import cn.solnevan.airport.result.AirRedMesResult;
import cn.solnevan.airport.result.AllTagResult;
import cn.solnevan.airport.result.AllViewEvaluResult;
import cn.solnevan.airport.result.AllattrUserResult;
import cn.solnevan.airport.result.CreateGroupResult;
import cn.solnevan.airport.result.DailyLimitResult;
import cn.solnevan.airport.result.DeleteEvalueResult;
import cn.solnevan.airport.result.DeleteViewPointResult;
import cn.solnevan.airport.result.DesdetailResult;
import cn.solnevan.airport.result.DesignTopicResult;
import cn.solnevan.airport.result.DesignViewResult;
import cn.solnevan.airport.result.EvaluResult;
import cn.solnevan.airport.result.GroupDesResult;
import cn.solnevan.airport.result.GroupHotResult;
import cn.solnevan.airport.result.GroupListHeadResult;
import cn.solnevan.airport.result.GroupListResult;
import cn.solnevan.airport.result.InviteGroupResult;
import cn.solnevan.airport.result.IsOpenWebSiteResult;
import cn.solnevan.airport.result.MatchResult;
import cn.solnevan.airport.result.MyGroupInvitationResult;
import cn.solnevan.airport.result.OtherUserResult;
import cn.solnevan.airport.result.PointSyncResult;
import cn.solnevan.airport.result.PostDesignResult;
import cn.solnevan.airport.result.SpecialDetailResult;
import cn.solnevan.airport.result.SpecialIndexResult;
import cn.solnevan.airport.result.UserRongDesResult;
import cn.solnevan.airport.result.ViewCollectResult;
import cn.solnevan.airport.result.ViewEvaluDeleteResult;
import cn.solnevan.airport.result.ViewReplyEvaluResult;
import cn.solnevan.airport.result.WorkDetailsResult;
import cn.solnevan.airport.result.WorksDemoResult;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.airport.view.AddDesignView;
import cn.solnevan.airport.view.AirAddintegralView;
import cn.solnevan.airport.view.AirJobTitleView;
import cn.solnevan.airport.view.AirMescenterView;
import cn.solnevan.airport.view.AirQuickView;
import cn.solnevan.airport.view.AirRedMesView;
import cn.solnevan.airport.view.AirWorksListView;
import cn.solnevan.airport.view.AirportView;
import cn.solnevan.airport.view.AirportWorkTypeView;
import cn.solnevan.airport.view.AirportWorkView;
import cn.solnevan.airport.view.AllTagsView;
import cn.solnevan.airport.view.AllViewEvalueView;
import cn.solnevan.airport.view.CreateGroupView;
import cn.solnevan.airport.view.DailyLimitView;
import cn.solnevan.airport.view.DeleteEvalueView;
import cn.solnevan.airport.view.DeleteView;
import cn.solnevan.airport.view.DeleteViewPointView;
import cn.solnevan.airport.view.DesDetialView;
import cn.solnevan.airport.view.DesignTopicView;
import cn.solnevan.airport.view.DesignView;
import cn.solnevan.airport.view.DissGroupView;
import cn.solnevan.airport.view.EvaluView;
import cn.solnevan.airport.view.GetAllAttrUserView;
import cn.solnevan.airport.view.GetGroupDesView;
import cn.solnevan.airport.view.GroupHotDesView;
import cn.solnevan.airport.view.GroupLisHottView;
import cn.solnevan.airport.view.GroupListHeadAllView;
import cn.solnevan.airport.view.GroupListHeadView;
import cn.solnevan.airport.view.GroupListView;
import cn.solnevan.airport.view.InviteGroupView;
import cn.solnevan.airport.view.IsOpenWebSiteView;
import cn.solnevan.airport.view.JoinGroupView;
import cn.solnevan.airport.view.MyGroupInvtView;
import cn.solnevan.airport.view.OtherUserView;
import cn.solnevan.airport.view.PointSyncWebView;
import cn.solnevan.airport.view.PostViewEvaluView;
import cn.solnevan.airport.view.QuiteGroupView;
import cn.solnevan.airport.view.SpecialDetailView;
import cn.solnevan.airport.view.SpecialIndexView;
import cn.solnevan.airport.view.UserRongDesView;
import cn.solnevan.airport.view.ViewCollectView;
import cn.solnevan.airport.view.ViewEvaluDeleteView;
import cn.solnevan.airport.view.WorkDetailsView;
import cn.solnevan.main.result.EmptyResult;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.LogUtils;

import java.util.List;

public class AirportModel {
    /**
     * 机场
     */
    public void getAirportData(int page, int limit, String userId, String viewId, String projectId, String sprcial, String specialptoject, final AirportView airportView) {
        // All seven filter arguments are forwarded to getContent in the order received. Five of
        // them are Strings, so swapping two of them still compiles but sends the wrong filter to
        // the server.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getContent(page, limit, userId, viewId, projectId, sprcial, specialptoject), new ZhttpListener<MatchResult>() {
            @Override
            public void erro(Throwable e) {
                // The view receives only the exception message. Throwable allows getMessage to
                // return null, so onError may be called with null here and in every other erro
                // handler in this class.
                airportView.onError(e.getMessage());
            }

            @Override
            public void next(MatchResult result) {
                // Only the data list, not the whole MatchResult, reaches onSuccess, and "204"
                // passes the server message to onNoData. Codes other than these two trigger
                // neither callback: a reply with code "500" leaves the view with no answer at all.
                if (result.getCode().equals("200")){
                    airportView.onSuccess(result.getData());
                }else if (result.getCode().equals("204")){
                    airportView.onNoData(result.getMsg());
                }
            }
        });
    }

    /**
     * 机场详情
     */
    public void getAirportWorks(int viewId, String userId, String workId, String type, String sprcial, String spcialptoject, String topicId, final AirportWorkView airportWorkView) {

        // viewId is an int here while workId, type and the special and topic filters travel as
        // Strings. All seven are forwarded to getWorks in the order received.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getWorks(viewId, userId, workId, type, sprcial, spcialptoject, topicId), new ZhttpListener<WorksResult>() {
            @Override
            public void erro(Throwable e) {
                airportWorkView.onError(e.getMessage());
            }

            @Override
            public void next(WorksResult result) {
                // Unlike getAirportData, the whole WorksResult goes to onSuccess, so the view
                // reads the data out itself. As there, only "200" and "204" lead to a callback.
                if (result.getCode().equals("200"))
                    airportWorkView.onSuccess(result);
                else if (result.getCode().equals("204")) {
                    airportWorkView.onNoData(result.getMsg());
                }
            }
        });
    }

    /**
     * 点赞
     */
    public void like(String type, String workId, final EmptyView emptyView) {
        // type and workId go to the likes endpoint unchanged. The reply is an EmptyResult, so only
        // its code and message are used.
        ZhttpClient.call(ServerFactory.create(AirportService.class).likes(type, workId), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                emptyView.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                // A "204" reply is reported through onError rather than a no-data callback, so the
                // view shows the server message as a failure. For example, code "204" with message
                // m calls onError(m), while any code other than "200" or "204" calls nothing.
                if (result.getCode().equals("200"))
                    emptyView.onSuccess(result.getMsg());
                else if (result.getCode().equals("204")) {
                    emptyView.onError(result.getMsg());
                }
            }
        });
    }

    /**
     * 收藏
     */
    public void collect(String type, String workId, final EmptyView emptyView) {
        // Same request shape and routing as like, against the collect endpoint: "200" passes the
        // server message to onSuccess, "204" passes it to onError, and other codes are dropped.
        ZhttpClient.call(ServerFactory.create(AirportService.class).collect(type, workId), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                emptyView.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200"))
                    emptyView.onSuccess(result.getMsg());
                else if (result.getCode().equals("204")) {
                    emptyView.onError(result.getMsg());
                }
            }
        });
    }

    /**
     * 作品评论
     */
    public void comment(final int workId, String userId, final EvaluView evaluView) {
        // workId is an int here, unlike the String workId taken by postComment. userId is sent
        // alongside it to getComment.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getComment(workId, userId), new ZhttpListener<EvaluResult>() {
            @Override
            public void erro(Throwable e) {
                evaluView.onError(e.getMessage());
            }

            @Override
            public void next(EvaluResult result) {
                // This is a three-way split, so every reply yields exactly one callback. "200"
                // hands the whole EvaluResult to onComment, "204" passes the message to onNoData,
                // and any other code passes it to onError.
                if (result.getCode().equals("200"))
                    evaluView.onComment(result);
                else if (result.getCode().equals("204")) {
                    evaluView.onNoData(result.getMsg());
                } else {
                    evaluView.onError(result.getMsg());
                }
            }
        });
    }

    /**
     * 发起评论
     */
    public void postComment(final String workId, String userId, String content, final EmptyView emptyView) {

        // workId, userId and content are forwarded to postComment in that order. Content is sent
        // as given; nothing here checks it for empty text.
        ZhttpClient.call(ServerFactory.create(AirportService.class).postComment(workId, userId, content), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                emptyView.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                // Any code other than "200", including "204", is treated as failure and passes the
                // server message to onError.
                if (result.getCode().equals("200")) {
                    emptyView.onSuccess(result.getMsg());
                } else {
                    emptyView.onError(result.getMsg());
                }
            }
        });
    }

    //svc获取工种
    public void getAirJobtitle(String pid, final AirJobTitleView airJobTitleView) {
        // pid is forwarded unchanged to getJobTitles. On success the whole AirGetJobResult reaches
        // onAirJobsucc, and any other code passes its message to onError.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getJobTitles(pid), new ZhttpListener<AirGetJobResult>() {
            @Override
            public void erro(Throwable e) {

                airJobTitleView.onError(e.getMessage());
            }

            @Override
            public void next(AirGetJobResult result) {
                if (result.getCode().equals("200")) {
                    airJobTitleView.onAirJobsucc(result);
                } else {
                    airJobTitleView.onError(result.getMsg());
                }
            }
        });
    }

    //svc 发作品
    public void poseAirWork(String userId, String token, String status, String tag, String jobTitle, String objectName, String dir, String thumb, final AirAddintegralView addintegralView) {
        // Eight String arguments are forwarded in order to postAirWork, including token,
        // objectName, dir and thumb. Because they share one type, only this call fixes their
        // order.
        ZhttpClient.call(ServerFactory.create(AirportService.class).postAirWork(userId, token, status, tag, jobTitle, objectName, dir, thumb), new ZhttpListener<AirAddIntegerResult>() {
            @Override
            public void erro(Throwable e) {

                // Transport failures and server refusals both arrive at onAddError. The view can
                // tell them apart only by the message text.
                addintegralView.onAddError(e.getMessage());

            }

            @Override
            public void next(AirAddIntegerResult result) {
                if (result.getCode().equals("200")) {
                    // On "200" the full AirAddIntegerResult is passed to airIntegerSucc. Every
                    // other code is turned into onAddError with the server message.
                    addintegralView.airIntegerSucc(result);
                } else {
                    addintegralView.onAddError(result.getMsg());
                }
            }
        });

    }

    /**
     * AIR  隐藏 公开
     */
    public void postAirOpenType(String userId, String workId, String type, final EmptyView emptyView) {
        // userId, workId and type are forwarded to postAiropenType. The type value chosen by the
        // caller decides the requested state; this method only relays it.
        ZhttpClient.call(ServerFactory.create(AirportService.class).postAiropenType(userId, workId, type), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                emptyView.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")) {
                    // Success reports the fixed text 选择成功 instead of the server message, so
                    // nothing the server says on success reaches the view. Failures keep the
                    // server message.
                    emptyView.onSuccess("选择成功");
                } else {
                    emptyView.onError(result.getMsg());
                }

            }
        });

    }

    /**
     * AIR 加急
     */
    public void getEx(String type, String workId, final EmptyView emptyView) {
        // type and workId go to the getEx endpoint. The reply carries only a code and message.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getEx(type, workId), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                emptyView.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")) {
                    // On "200" the fixed text 加急成功 replaces the server message. Any other code
                    // passes the server message to onError.
                    emptyView.onSuccess("加急成功");
                } else {
                    emptyView.onError(result.getMsg());
                }

            }
        });
    }

    /**
     * delete 删除作品
     */
    public void deleteWork(String workId, final DeleteView deleteView) {
        // Only workId is sent, so the server decides whether the caller may delete it. DeleteView
        // has its own success method instead of the shared EmptyView.
        ZhttpClient.call(ServerFactory.create(AirportService.class).deleteWork(workId), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                deleteView.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")) {
                    // onSuccessDel receives the fixed text 删除成功. Failures of both kinds go to
                    // onError, so they share one handler in the view.
                    deleteView.onSuccessDel("删除成功");
                } else {
                    deleteView.onError(result.getMsg());
                }
            }
        });

    }

    /**
     * report 举报
     */
    public void report(String type, String workId, String content, final EmptyView emptyView) {
        // type, workId and content are forwarded to report in that order, with no check on
        // content.
        ZhttpClient.call(ServerFactory.create(AirportService.class).report(type, workId, content), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                emptyView.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                // A "200" reply yields the fixed text 举报成功. Any other code passes the server
                // message to onError.
                if (result.getCode().equals("200")) {
                    emptyView.onSuccess("举报成功");
                } else {
                    emptyView.onError(result.getMsg());
                }
            }
        });
    }

    /**
     * 获取别人的个人信息
     */
    public void getOtherUser(String userId, String otherId, final OtherUserView otherUserView) {
        // userId and otherId are passed to getOtehrUser in that order. Swapping them would still
        // compile because both are Strings.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getOtehrUser(userId, otherId), new ZhttpListener<OtherUserResult>() {
            @Override
            public void erro(Throwable e) {
                otherUserView.onError(e.getMessage());
            }

            @Override
            public void next(OtherUserResult result) {
                // The reply is routed four ways. "200" passes the whole result to onUserContant,
                // and "204" shows the fixed text 请稍后再试 instead of the server message. "201" calls
                // onNoLog with no argument, and any other code calls onError. For example, a reply
                // with code "201" never reaches onError.
                switch (result.getCode()) {
                    case "200":
                        otherUserView.onUserContant(result);
                        break;
                    case "204":
                        otherUserView.onNoData("请稍后再试");
                        break;
                    case "201":
                        otherUserView.onNoLog();
                        break;
                    default:
                        otherUserView.onError(result.getMsg());
                }
            }
        });
    }

    /**
     * 获取别人的作品
     */
    public void getOtherWorks(int viewId, String userId, String viceId, final AirportWorkView airportWorkView) {
        // This reuses AirportWorkView, so the view that shows getAirportWorks results also handles
        // these. The request sends only viewId, userId and viceId to getOtherWorks.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getOtherWorks(viewId, userId, viceId), new ZhttpListener<WorksResult>() {
            @Override
            public void erro(Throwable e) {
                airportWorkView.onError(e.getMessage());
            }

            @Override
            public void next(WorksResult result) {
                // Unlike getAirportWorks, this listener sends unrecognised codes to onError, so
                // every reply gets a callback.
                if (result.getCode().equals("200")) {
                    airportWorkView.onSuccess(result);
                } else if (result.getCode().equals("204")) {
                    airportWorkView.onNoData(result.getMsg());
                } else {
                    airportWorkView.onError(result.getMsg());
                }
            }
        });
    }

    /**
     * 收藏的点击事件
     */
    public void postWorksCollect(String workId, final EmptyView emptyView) {
        // The collect action here takes only workId and calls postWokes_collect, unlike collect,
        // which also sends a type.
        ZhttpClient.call(ServerFactory.create(AirportService.class).postWokes_collect(workId), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                emptyView.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                // The server message is passed on in both branches; only "200" counts as success.
                if (result.getCode().equals("200")) {
                    emptyView.onSuccess(result.getMsg());
                } else {
                    emptyView.onError(result.getMsg());
                }
            }
        });

    }

    /**
     * 快搜C
     */
    public void getQuicklistC(String bmatch_id, final AirQuickView airQuickView) {
        // bmatch_id is forwarded unchanged to getQuickC. On "200" the whole AirQucikCResult
        // reaches onQuick.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getQuickC(bmatch_id), new ZhttpListener<AirQucikCResult>() {
            @Override
            public void erro(Throwable e) {
                airQuickView.onError(e.getMessage());
            }

            @Override
            public void next(AirQucikCResult result) {
                // Any code other than "200" passes the server message to onError, so there is no
                // separate empty-list callback.
                if (result.getCode().equals("200"))
                    airQuickView.onQuick(result);
                else {
                    airQuickView.onError(result.getMsg());
                }
            }
        });
    }

    /**
     * 快搜B
     */
    public void getQuicklistB(String cmatch_id, final AirQuickView airQuickView) {
        // cmatch_id is forwarded unchanged to getQuickB. This method shares AirQuickView with
        // getQuicklistC.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getQuickB(cmatch_id), new ZhttpListener<AirQuickBResult>() {
            @Override
            public void erro(Throwable e) {
                airQuickView.onError(e.getMessage());
            }

            @Override
            public void next(AirQuickBResult result) {
                // Success goes to onQucikB, which is distinct from onQuick, so one AirQuickView
                // can tell which of the two lists has arrived.
                if (result.getCode().equals("200")) {
                    airQuickView.onQucikB(result);
                } else {
                    airQuickView.onError(result.getMsg());
                }
            }
        });
    }

    /**
     * 删除自己的评论
     */
    public void deleteEvalu(String evaluId, final DeleteEvalueView deleteView) {
        // Only evaluId is sent to deleteevalue. The result is a DeleteEvalueResult, but only its
        // code and message are used.
        ZhttpClient.call(ServerFactory.create(AirportService.class).deleteevalue(evaluId), new ZhttpListener<DeleteEvalueResult>() {
            @Override
            public void erro(Throwable e) {
                // Transport failures go to onDeleteView, the same method that receives server
                // refusals, so onDeleteView is the failure callback of this view.
                deleteView.onDeleteView(e.getMessage());
            }

            @Override
            public void next(DeleteEvalueResult result) {
                if (result.getCode().equals("200")) {
                    // onSuc receives the server message on "200". Any other code passes the
                    // message to onDeleteView.
                    deleteView.onSuc(result.getMsg());
                } else {
                    deleteView.onDeleteView(result.getMsg());
                }
            }
        });

    }

    /**
     * getMesCenter 消息中心的评论
     */
    public void getMesCenter(String type, int page, final AirMescenterView airMescenterView) {
        // type and page are forwarded to getMesCenter. page is an int, so paging is driven by the
        // caller passing increasing values.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getMesCenter(type, page), new ZhttpListener<AirMesCenterResult>() {
            @Override
            public void erro(Throwable e) {
                airMescenterView.onMescenError(e.getMessage());
            }

            @Override
            public void next(AirMesCenterResult result) {
                // "204" calls onNoMes with the message, "200" passes the whole result, and "201"
                // calls onNoLog. The default branch sends everything else to onMescenError, so
                // each reply produces one callback.
                switch (result.getCode()) {
                    case "204":
                        airMescenterView.onNoMes(result.getMsg());
                        break;
                    case "200":
                        airMescenterView.onMescenSuc(result);
                        break;
                    case "201":
                        airMescenterView.onNoLog();
                        break;
                    default:
                        airMescenterView.onMescenError(result.getMsg());
                }
            }
        });


    }

    /**
     * 绑定userId
     */
    public void binduserid(String client_id, final EmptyView emptyView) {
        // client_id is forwarded unchanged to binddevice. The reply is an EmptyResult.
        ZhttpClient.call(ServerFactory.create(AirportService.class).binddevice(client_id), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                emptyView.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                // "200" reports success, while "201", "203" and "204" each pass the server message
                // to onError. There is no default branch, so a code such as "500" matches no case
                // and triggers no callback.
                switch (result.getCode()) {
                    case "200":
                        emptyView.onSuccess(result.getMsg());
                        break;
                    case "201":
                        emptyView.onError(result.getMsg());
                        break;
                    case "203":
                        emptyView.onError(result.getMsg());
                        break;
                    case "204":
                        emptyView.onError(result.getMsg());
                        break;
                }

            }
        });

    }

    /**
     * workDetails作品的详情
     */
    public void getWorkDetails(String workId, final WorkDetailsView workDetailsView) {
        // Only workId is sent to wokerdetailes. All five reply outcomes go to WorkDetailsView.
        ZhttpClient.call(ServerFactory.create(AirportService.class).wokerdetailes(workId), new ZhttpListener<WorkDetailsResult>() {
            @Override
            public void erro(Throwable e) {
                workDetailsView.onerrordetails(e.getMessage());
            }

            @Override
            public void next(WorkDetailsResult result) {
                // The code is logged before routing, so every reply code reaches the debug log,
                // including codes that fall to the default branch.
                LogUtils.debug(result.getCode() + "  CODE");
                // "200" passes the whole result to succdetails, and "201" calls onNoLog. "204"
                // passes the message to onNoData. "203" and every unlisted code both end in
                // onerrordetails, so the explicit "203" case behaves like default.
                switch (result.getCode()) {
                    case "200":
                        workDetailsView.succdetails(result);
                        break;
                    case "201":
                        workDetailsView.onNoLog();
                        break;
                    case "203":
                        workDetailsView.onerrordetails(result.getMsg());
                        break;
                    case "204":
                        workDetailsView.onNoData(result.getMsg());
                        break;
                    default:
                        workDetailsView.onerrordetails(result.getMsg());

                }

            }
        });


    }

    /**
     * getComlist 竞品搜索列表
     */
    public void getComlist(String type, int page, String content, final AirportView airportView) {
        // This reuses MatchResult and AirportView, so search results arrive through the same
        // onSuccess(data) path as getAirportData. type, page and content go to getComperlist.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getComperlist(type, page, content), new ZhttpListener<MatchResult>() {
            @Override
            public void erro(Throwable e) {
                airportView.onError(e.getMessage());
            }

            @Override
            public void next(MatchResult result) {
                // Only "200" and "204" have cases. Any other code, for example "203", produces no
                // callback.
                switch (result.getCode()) {
                    case "200":
                        airportView.onSuccess(result.getData());
                        break;
                    case "204":
                        airportView.onNoData(result.getMsg());
                }
            }
        });


    }

    /**
     * getRedmes 红人信息
     */
    public void getRedmes(final AirRedMesView airRedMesView) {
        // No arguments are sent; the request relies on whatever ServerFactory attaches to every
        // call.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getRedmes(), new ZhttpListener<AirRedMesResult>() {
            @Override
            public void erro(Throwable e) {

                airRedMesView.onError(e.getMessage());
            }

            @Override
            public void next(AirRedMesResult result) {
                // "200" passes the whole AirRedMesResult to onRedsucc, and "204" calls noData with
                // no message. Other codes match no case, so the view hears nothing.
                switch (result.getCode()) {
                    case "200":
                        airRedMesView.onRedsucc(result);
                        break;
                    case "204":
                        airRedMesView.noData();
                        break;
                }

            }
        });


    }

    /**
     * getGroupList 群组列表
     */
    public void getGroupList(int page, String name, String userId, String viewId, String projectId, String special, String specialptoject, final GroupListView groupListView) {

        // Seven arguments go to getMyCroup, with special before specialptoject. getGroupListRong
        // sends the identical request and reports to the same view methods.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getMyCroup(page, name, userId, viewId, projectId, special, specialptoject), new ZhttpListener<GroupListResult>() {
            @Override
            public void erro(Throwable e) {
                groupListView.onErrroGroup(e.getMessage());
            }

            @Override
            public void next(GroupListResult result) {
                // The code is read once into a local, so getCode is called a single time per
                // reply.
                String code = result.getCode();
                if (code.equals("200")) {
                    groupListView.onSuccessGroup(result);
                } else if (code.equals("204"))
                    groupListView.onNoData();
                else {
                    // Any code other than "200" or "204" shows the fixed text 请您退出重试 rather than
                    // the server message, so the server's reason is not shown.
                    groupListView.onErrroGroup("请您退出重试");
                }
            }
        });
    }

    /**
     * getGroupHotList 群组列表
     */
    public void getGroupHotList(int page, String name, final GroupLisHottView groupListView) {

        // Only page and name go to getMyHotCroup. The reply type is shared with getGroupList, but
        // the callbacks belong to GroupLisHottView.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getMyHotCroup(page, name), new ZhttpListener<GroupListResult>() {
            @Override
            public void erro(Throwable e) {
                groupListView.onErHotGroup(e.getMessage());
            }

            @Override
            public void next(GroupListResult result) {
                String code = result.getCode();
                if (code.equals("200")) {
                    // "200" passes the whole result to onSucHotGroup, and "204" calls onNoData.
                    // Other codes show the same fixed retry text as getGroupList.
                    groupListView.onSucHotGroup(result);
                } else if (code.equals("204"))
                    groupListView.onNoData();
                else {
                    groupListView.onErHotGroup("请您退出重试");
                }
            }
        });
    }

    /**
     * getGroupListRong  群组列表融云专属
     */
    public void getGroupListRong(int page, String name, String userId, String viewId, String projectId, String special, String specialptoject, final GroupListView groupListView) {

        // This sends the same getMyCroup request with the same arguments as getGroupList. Only the
        // routing is written as a switch.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getMyCroup(page, name, userId, viewId, projectId, special, specialptoject), new ZhttpListener<GroupListResult>() {
            @Override
            public void erro(Throwable e) {
                groupListView.onErrroGroup(e.getMessage());
            }

            @Override
            public void next(GroupListResult result) {
                // The routing matches getGroupList case for case: "200" calls onSuccessGroup,
                // "204" calls onNoData, and default shows 请您退出重试.
                switch (result.getCode()) {
                    case "200":
                        groupListView.onSuccessGroup(result);
                        break;
                    case "204":
                        groupListView.onNoData();
                        break;
                    default:
                        groupListView.onErrroGroup("请您退出重试");
                        break;
                }
            }
        });
    }

    /**
     * getGroupListHead 群头列表
     */
    public void getGroupListHead(String userId, String city, String page, final GroupListHeadAllView groupListHeadView) {

        // page is a String here, whereas getGroupListHeadpage takes it as an int. The argument
        // order to getGroupHead is userId, city, page.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getGroupHead(userId, city, page), new ZhttpListener<GroupListHeadResult>() {
            @Override
            public void erro(Throwable e) {
                groupListHeadView.onErrorHeadAll(e.getMessage());
            }

            @Override
            public void next(GroupListHeadResult result) {
                String code = result.getCode();
                // "203" passes the server message to onErrorHeadAll, and "204" calls NoHeadAll.
                // There is no default branch, so any other code leaves GroupListHeadAllView
                // without a callback.
                switch (code) {
                    case "200":
                        groupListHeadView.onSuccessHeadAll(result);
                        break;
                    case "203":
                        groupListHeadView.onErrorHeadAll(result.getMsg());
                        break;
                    case "204":
                        groupListHeadView.NoHeadAll();
                        break;

                }

            }
        });


    }

    /**
     * getGroupListHeadpage 群头列表分页
     */
    public void getGroupListHeadpage(String group_id, int page, String city, final GroupListHeadView groupListHeadView) {
        // Paged variant of getGroupListHead with its own view callbacks. The argument order is
        // group_id, page, city.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getGroupHeadpage(group_id, page, city), new ZhttpListener<GroupListHeadResult>() {
            @Override
            public void erro(Throwable e) {
                // Failures go to onErrorHead on GroupListHeadView, never to the ...All methods
                // used by getGroupListHead.
                groupListHeadView.onErrorHead(e.getMessage());
            }

            @Override
            public void next(GroupListHeadResult result) {
                String code = result.getCode();
                // The routing mirrors getGroupListHead: "200" calls onSuccessHead, "203" calls
                // onErrorHead, and "204" calls NoHead. Codes without a case produce no callback.
                switch (code) {
                    case "200":
                        groupListHeadView.onSuccessHead(result);
                        break;
                    case "203":
                        groupListHeadView.onErrorHead(result.getMsg());
                        break;
                    case "204":
                        groupListHeadView.NoHead();
                        break;

                }


            }
        });

    }

    /**
     * createGroup 创建群组
     */
    public void createGroup(String userId, String groupLogo, String name, String project, String viewId, String specialId, String specialptoject, final CreateGroupView createGroupView) {
        // Seven Strings are forwarded to createGroup in the order received, including groupLogo
        // and the special pair.
        ZhttpClient.call(ServerFactory.create(AirportService.class).createGroup(userId, groupLogo, name, project, viewId, specialId, specialptoject), new ZhttpListener<CreateGroupResult>() {
            @Override
            public void erro(Throwable e) {
                createGroupView.createError(e.getMessage());
            }

            @Override
            public void next(CreateGroupResult result) {
                // On "200" the whole CreateGroupResult reaches createGroup on the view. Any other
                // code passes the server message to createError.
                if (result.getCode().equals("200")) {
                    createGroupView.createGroup(result);
                } else {
                    createGroupView.createError(result.getMsg());
                }


            }
        });


    }

    /**
     * dismissGroup 解散群组
     */
    public void dismissGroup(String groupId, final DissGroupView dissGroupView) {
        // Only groupId is sent to dismissGroup. The server decides whether the caller may dismiss
        // it.
        ZhttpClient.call(ServerFactory.create(AirportService.class).dismissGroup(groupId), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                dissGroupView.dissgroupError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                // Both outcomes use fixed text: 解散成功 on "200" and 解散失败 for any other code. The
                // server's reason for a refusal never reaches the view, while transport errors
                // still pass the exception message.
                if (result.getCode().equals("200")) {
                    dissGroupView.dissgroupSucc("解散成功");
                } else {
                    dissGroupView.dissgroupError("解散失败");
                }

            }
        });

    }

    /**
     * getGroupDes 获取群详情
     */
    public void getGroupDes(String groupId, final GetGroupDesView getGroupDesView) {
        // groupId is forwarded to getCroupDes. The whole GroupDesResult goes to onGroupDesSucc on
        // "200".
        ZhttpClient.call(ServerFactory.create(AirportService.class).getCroupDes(groupId), new ZhttpListener<GroupDesResult>() {
            @Override
            public void erro(Throwable e) {
                getGroupDesView.onGroupDesErr(e.getMessage());
            }

            @Override
            public void next(GroupDesResult result) {
                if (result.getCode().equals("200")) {
                    getGroupDesView.onGroupDesSucc(result);
                } else {
                    getGroupDesView.onGroupDesErr(result.getMsg());
                }

            }
        });


    }

    /**
     * quitGroup 退出群组
     */
    public void quitGroup(String groupId, final QuiteGroupView quiteGroupView) {
        // groupId is forwarded to quitGrouo. QuiteGroupView has separate success and error
        // methods.
        ZhttpClient.call(ServerFactory.create(AirportService.class).quitGrouo(groupId), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {

                quiteGroupView.quiteError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")) {
                    // Success reports the fixed text 退出成功. Failures pass the server message to
                    // quiteError.
                    quiteGroupView.quiteSucc("退出成功");
                } else {
                    quiteGroupView.quiteError(result.getMsg());
                }
            }
        });


    }

    /**
     * modifyGroup 修改群组
     */
    public void modifyGroup(String userId, String groupId, String scope, final EmptyView emptyView) {
        // userId, groupId and scope are forwarded to modifyGroup in that order. Only the scope
        // value the caller picks says what changes.
        ZhttpClient.call(ServerFactory.create(AirportService.class).modifyGroup(userId, groupId, scope), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                emptyView.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")) {
                    // Success reports 修改成功 regardless of which scope was sent.
                    emptyView.onSuccess("修改成功");
                } else {
                    emptyView.onError(result.getMsg());
                }

            }
        });


    }

    /**
     * joinGroup 加入群组
     */
    public void joinGroup(String userId, String groupId, final JoinGroupView joinGroupView) {

        // userId and groupId are sent to joinGroup. Joining reports through JoinGroupView rather
        // than EmptyView.
        ZhttpClient.call(ServerFactory.create(AirportService.class).joinGroup(userId, groupId), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                joinGroupView.joinError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")) {
                    // "200" yields the fixed text 加入群组成功. Any other code passes the server message
                    // to joinError.
                    joinGroupView.joinSucc("加入群组成功");
                } else {
                    joinGroupView.joinError(result.getMsg());
                }
            }
        });


    }

    /**
     * invitation 群组邀请
     */
    public void invitation(String userId, String targetId, String groupId, final EmptyView emptyView) {

        // This uses the three-String inviteGroup endpoint (userId, targetId, groupId). The
        // inviteGroup method further down calls a two-argument overload with an int page.
        ZhttpClient.call(ServerFactory.create(AirportService.class).inviteGroup(userId, targetId, groupId), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                emptyView.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                // Success reports the fixed text 邀请成功, and failures keep the server message.
                if (result.getCode().equals("200")) {
                    emptyView.onSuccess("邀请成功");
                } else {
                    emptyView.onError(result.getMsg());
                }

            }
        });

    }

    /**
     * MyInvite 我收到的群组邀请
     */
    public void MyInvite(final MyGroupInvtView myGroupInvtView) {
        // No arguments are sent to getMyGroupInvite. The result lists invitations received, routed
        // to MyGroupInvtView.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getMyGroupInvite(), new ZhttpListener<MyGroupInvitationResult>() {
            @Override
            public void erro(Throwable e) {
                myGroupInvtView.inviteError(e.getMessage());
            }

            @Override
            public void next(MyGroupInvitationResult result) {
                String code = result.getCode();
                // "200" passes the whole result to inviteSucc, and "204" calls noInvites with no
                // message. Every other code passes the message to inviteError.
                if (code.equals("200")) {
                    myGroupInvtView.inviteSucc(result);
                } else if (code.equals("204")) {

                    myGroupInvtView.noInvites();
                } else {
                    myGroupInvtView.inviteError(result.getMsg());
                }
            }
        });


    }

    /**
     * upGroupInvite 群邀请状态更新
     */
    public void upGroupInvite(String id, String status, final EmptyView emptyView) {

        // id and status are forwarded to upGroupinvite. The status value decides the new
        // invitation state on the server.
        ZhttpClient.call(ServerFactory.create(AirportService.class).upGroupinvite(id, status), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                emptyView.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {


                // Success always reports 取消成功, whatever status was sent, so the text is the same
                // even for a status that does not cancel.
                if (result.getCode().equals("200")) {
                    emptyView.onSuccess("取消成功");
                } else {
                    emptyView.onError(result.getMsg());
                }

            }
        });

    }

    /**
     * getUserRongDes 获取个人详情融云专属
     */
    public void getUserRongDes(String rc_user_id, final UserRongDesView userRongDesView) {
        // rc_user_id is forwarded unchanged to getUserDes. The whole UserRongDesResult reaches
        // onUserSucc on "200".
        ZhttpClient.call(ServerFactory.create(AirportService.class).getUserDes(rc_user_id), new ZhttpListener<UserRongDesResult>() {
            @Override
            public void erro(Throwable e) {
                userRongDesView.onErrUserDes(e.getMessage());
            }

            @Override
            public void next(UserRongDesResult result) {
                if (result.getCode().equals("200")) {
                    userRongDesView.onUserSucc(result);
                } else {
                    userRongDesView.onErrUserDes(result.getMsg());
                }
            }
        });


    }

    /**
     * getAllDesignView 设计列表
     */
    public void getAllDesignView(int page, String type, String project, String specialptoject, String special, String style, String viewId, String specialId, final DesignView designView) {
        // Eight arguments go to getAllView with specialptoject before special, the reverse of the
        // order used by getGroupList and getGroupListRong. Mixing them up compiles because both
        // are Strings.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getAllView(page, type, project, specialptoject, special, style, viewId, specialId), new ZhttpListener<DesignViewResult>() {
            @Override
            public void erro(Throwable e) {
                designView.designError(e.getMessage());
            }

            @Override
            public void next(DesignViewResult result) {
                String code = result.getCode();

                // "200" passes the whole DesignViewResult to designSuccess, and "204" calls
                // designNoData. Every other code passes the message to designError, so each reply
                // gets one callback.
                if (code.equals("200"))
                    designView.designSuccess(result);
                else if (code.equals("204"))
                    designView.designNoData();

                else {
                    designView.designError(result.getMsg());
                }


            }
        });


    }

    /**
     * getTopicDesignView 设计主题列表
     */
    public void getTopicDesignView(int page, String type, String project, String specialptoject, String special, String style, String viewId, String specialId, final DesignTopicView designView) {
        // This takes the same eight arguments in the same order as getAllDesignView but calls
        // getAllTopicView and parses a DesignTopicResult.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getAllTopicView(page, type, project, specialptoject, special, style, viewId, specialId), new ZhttpListener<DesignTopicResult>() {
            @Override
            public void erro(Throwable e) {
                designView.designError(e.getMessage());
            }

            @Override
            public void next(DesignTopicResult result) {
                String code = result.getCode();
                // The three-way routing matches getAllDesignView, using the same callback names on
                // DesignTopicView.
                if (code.equals("200"))
                    designView.designSuccess(result);
                else if (code.equals("204"))
                    designView.designNoData();
                else {
                    designView.designError(result.getMsg());
                }

            }
        });

    }

    /**
     * addDesignView 发布设计帖子
     */
    public void addDesignView(String title, String profit, String content, String userId, String key, final AddDesignView addDesignView) {
        // title, profit, content, userId and key are forwarded to postAddDesignView in that order.
        ZhttpClient.call(ServerFactory.create(AirportService.class).postAddDesignView(title, profit, content, userId, key), new ZhttpListener<PostDesignResult>() {
            @Override
            public void erro(Throwable e) {
                addDesignView.onAddError(e.getMessage());
            }

            @Override
            public void next(PostDesignResult result) {
                // Success passes the whole PostDesignResult to onDesigenSuc. viewEditpost shares
                // AddDesignView but calls onAddSuccess with only the message, so a view used for
                // both must implement both methods.
                if (result.getCode().equals("200"))
                    addDesignView.onDesigenSuc(result);
                else
                    addDesignView.onAddError(result.getMsg());


            }
        });

    }

    /**
     * getAllTage 属性获取
     */
    public void getAllTage(String type, final AllTagsView allTagsView) {
        // type is forwarded to getAllTag. The reply's tags reach getAllTagSuccess as the whole
        // AllTagResult.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getAllTag(type), new ZhttpListener<AllTagResult>() {
            @Override
            public void erro(Throwable e) {
                allTagsView.getAllTagError(e.getMessage());
            }

            @Override
            public void next(AllTagResult result) {
                String code = result.getCode();
                // "200" means tags exist, and "204" calls getAllTagsNot with no message. Any other
                // code passes the message to getAllTagError.
                if (code.equals("200"))
                    allTagsView.getAllTagSuccess(result);

                else if (code.equals("204"))
                    allTagsView.getAllTagsNot();

                else
                    allTagsView.getAllTagError(result.getMsg());

            }
        });


    }

    /**
     * viewCollect 收藏设计帖子
     */
    public void viewCollect(String viewId, final ViewCollectView collectView) {
        // Only viewId is sent to viewCollect. The whole ViewCollectResult goes to onViewCollectSuc
        // on "200".
        ZhttpClient.call(ServerFactory.create(AirportService.class).viewCollect(viewId), new ZhttpListener<ViewCollectResult>() {
            @Override
            public void erro(Throwable e) {
                collectView.onViewCollectError(e.getMessage());
            }

            @Override
            public void next(ViewCollectResult result) {
                // There is no separate no-data case, so "204" is treated as an error along with
                // every other non-"200" code.
                if (result.getCode().equals("200"))
                    collectView.onViewCollectSuc(result);
                else
                    collectView.onViewCollectError(result.getMsg());


            }
        });


    }

    /**
     * viewDeletepoint 删除设计帖子
     */
    public void viewDeletepoint(String pointId, final DeleteViewPointView deleteView) {
        // pointId is forwarded to deleteViewPoint. On "200" the whole DeleteViewPointResult
        // reaches onDeleteSucc.
        ZhttpClient.call(ServerFactory.create(AirportService.class).deleteViewPoint(pointId), new ZhttpListener<DeleteViewPointResult>() {
            @Override
            public void erro(Throwable e) {
                deleteView.onDeleteError(e.getMessage());
            }

            @Override
            public void next(DeleteViewPointResult result) {
                if (result.getCode().equals("200"))
                    deleteView.onDeleteSucc(result);
                else
                    deleteView.onDeleteError(result.getMsg());


            }
        });

    }

    /**
     * getAllViewEvalu 设计的评论
     */
    public void getAllViewEvalu(int page, String pointId, final AllViewEvalueView allViewEvalueView) {
        // page and pointId go to getAllViewEvalu. page is an int that the caller advances to load
        // further comments.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getAllViewEvalu(page, pointId), new ZhttpListener<AllViewEvaluResult>() {
            @Override
            public void erro(Throwable e) {
                allViewEvalueView.onViewEvalueError(e.getMessage());
            }

            @Override
            public void next(AllViewEvaluResult result) {
                String code = result.getCode();
                // "200" passes the whole result, and "204" calls onViewEvalueNot with no message.
                // Other codes pass the server message to onViewEvalueError.
                if (code.equals("200"))
                    allViewEvalueView.onViewEvalueSuccess(result);
                else if (code.equals("204"))
                    allViewEvalueView.onViewEvalueNot();
                else
                    allViewEvalueView.onViewEvalueError(result.getMsg());


            }
        });


    }

    /**
     * postViewEvalu 发表设计的评论
     */
    public void postViewEvalu(String userId, String pointId, String content, final PostViewEvaluView postViewEvaluView) {
        // userId, pointId and content are forwarded to postViewEvalue. The reply is parsed as a
        // ViewReplyEvaluResult.
        ZhttpClient.call(ServerFactory.create(AirportService.class).postViewEvalue(userId, pointId, content), new ZhttpListener<ViewReplyEvaluResult>() {
            @Override
            public void erro(Throwable e) {
                postViewEvaluView.onPostEvaluError(e.getMessage());
            }

            @Override
            public void next(ViewReplyEvaluResult result) {
                // Only "200" counts as success; every other code, including "204", passes the
                // message to onPostEvaluError.
                if (result.getCode().equals("200"))
                    postViewEvaluView.onPostEvaluSuccess(result);
                else
                    postViewEvaluView.onPostEvaluError(result.getMsg());
            }
        });


    }

    /**
     * viewEvaluDelete 删除设计的评论
     */
    public void viewEvaluDelete(String evaluId, final ViewEvaluDeleteView viewEvaluDeleteView) {
        // evaluId is forwarded to viewEvaluDelete. The whole ViewEvaluDeleteResult goes to
        // onDeleteEvaluSuccess on "200".
        ZhttpClient.call(ServerFactory.create(AirportService.class).viewEvaluDelete(evaluId), new ZhttpListener<ViewEvaluDeleteResult>() {
            @Override
            public void erro(Throwable e) {
                viewEvaluDeleteView.onDeleteEvaluError(e.getMessage());
            }

            @Override
            public void next(ViewEvaluDeleteResult result) {
                if (result.getCode().equals("200"))
                    viewEvaluDeleteView.onDeleteEvaluSuccess(result);
                else
                    viewEvaluDeleteView.onDeleteEvaluError(result.getMsg());


            }
        });


    }

    /**
     * viewEditpost 发起编辑帖子
     */
    public void viewEditpost(String realProfit, String title, String desc, String realObjectName, String userId, String pointId, String viewId, final AddDesignView addDesignView) {
        // Seven Strings are forwarded to postEditDesignView, starting with realProfit rather than
        // title. This order differs from addDesignView, which sends title before profit.
        ZhttpClient.call(ServerFactory.create(AirportService.class).postEditDesignView(realProfit, title, desc, realObjectName, userId, pointId, viewId), new ZhttpListener<PostDesignResult>() {
            @Override
            public void erro(Throwable e) {
                addDesignView.onAddError(e.getMessage());
            }

            @Override
            public void next(PostDesignResult result) {
                // On success only the message is passed, to onAddSuccess, unlike addDesignView's
                // onDesigenSuc. Failures share onAddError with addDesignView.
                if (result.getCode().equals("200"))
                    addDesignView.onAddSuccess(result.getMsg());
                else
                    addDesignView.onAddError(result.getMsg());
            }
        });

    }

    /**
     * viewGetDetail 设计详情
     */
    public void viewGetDetail(String pointId, final DesDetialView desDetialView) {
        // pointId is forwarded to getdesDetail. Results go to DesDetialView.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getdesDetail(pointId), new ZhttpListener<DesdetailResult>() {
            @Override
            public void erro(Throwable e) {
                desDetialView.onDesDetialError(e.getMessage());
            }

            @Override
            public void next(DesdetailResult result) {
                String code = result.getCode();
                // "200" passes the whole DesdetailResult, and "204" calls onDesDetialNo with no
                // message. Other codes pass the message to onDesDetialError.
                if (code.equals("200"))
                    desDetialView.onDesDetialSuccess(result);
                else if (code.equals("204"))
                    desDetialView.onDesDetialNo();
                else
                    desDetialView.onDesDetialError(result.getMsg());

            }
        });


    }

    /**
     * SpecialIndex 专场首页
     */
    public void SpecialIndex(int page, String specialId, String type, final SpecialIndexView specialIndexView) {
        // page, specialId and type go to getSpecialIndex in that order.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getSpecialIndex(page, specialId, type), new ZhttpListener<SpecialIndexResult>() {
            @Override
            public void erro(Throwable e) {
                specialIndexView.onSpecialError(e.getMessage());
            }

            @Override
            public void next(SpecialIndexResult result) {
                String code = result.getCode();
                // "200" reaches onSpecialSuccess, and "204" calls onNoDataSpecial. Any other code
                // passes the message to onSpecialError.
                if (code.equals("200"))
                    specialIndexView.onSpecialSuccess(result);
                else if (code.equals("204"))
                    specialIndexView.onNoDataSpecial();
                else
                    specialIndexView.onSpecialError(result.getMsg());
            }
        });


    }

    /**
     * worksList 作品列表
     */
    public void worksList(int page, String projectId, String specialId, final AirWorksListView airWorksListView) {
        // page, projectId and specialId are forwarded to ListWork. The reply reuses WorksResult,
        // the type parsed by getAirportWorks.
        ZhttpClient.call(ServerFactory.create(AirportService.class).ListWork(page, projectId, specialId), new ZhttpListener<WorksResult>() {
            @Override
            public void erro(Throwable e) {
                airWorksListView.onErrorWork(e.getMessage());
            }

            @Override
            public void next(WorksResult result) {
                String code = result.getCode();
                // The data list is read before the code is checked, but it is passed on only for
                // "200". For example, on "204" the list is fetched and ignored, and onNoDataWork
                // gets the message.
                List<WorksResult.DataBean> data = result.getData();
                if (code.equals("200"))
                    airWorksListView.onSuccessWork(data);
                else if (code.equals("204"))
                    airWorksListView.onNoDataWork(result.getMsg());
                else
                    airWorksListView.onErrorWork(result.getMsg());


            }
        });


    }

    /**
     * SpecialDetail 专场详情
     */
    public void SpecialDetail(String specialId, final SpecialDetailView specialDetailView) {
        // specialId is forwarded to getSpecialDetail. The whole SpecialDetailResult reaches
        // onSuccessSpecilDe on "200".
        ZhttpClient.call(ServerFactory.create(AirportService.class).getSpecialDetail(specialId), new ZhttpListener<SpecialDetailResult>() {
            @Override
            public void erro(Throwable e) {
                specialDetailView.onErrorSpecilDe(e.getMessage());
            }

            @Override
            public void next(SpecialDetailResult result) {
                String code = result.getCode();
                // "204" calls onNoSpecial with no message, and every other non-"200" code passes
                // the message to onErrorSpecilDe.
                if (code.equals("200"))
                    specialDetailView.onSuccessSpecilDe(result);
                else if (code.equals("204"))
                    specialDetailView.onNoSpecial();
                else
                    specialDetailView.onErrorSpecilDe(result.getMsg());
            }
        });


    }

    /**
     * GroupHotDes 群热门列表
     */
    public void GroupHotDes(String group_id, int page, final GroupHotDesView groupHotDesView) {
        // group_id and page go to groupHot, with page as an int.
        ZhttpClient.call(ServerFactory.create(AirportService.class).groupHot(group_id, page), new ZhttpListener<GroupHotResult>() {
            @Override
            public void erro(Throwable e) {
                groupHotDesView.onGroupHotDesEr(e.getMessage());
            }

            @Override
            public void next(GroupHotResult result) {
                String code = result.getCode();
                // "200" calls onGroupHotDesSuc, and "204" calls onNoGroupDeshot. Other codes pass
                // the message to onGroupHotDesEr.
                if (code.equals("200"))
                    groupHotDesView.onGroupHotDesSuc(result);
                else if (code.equals("204"))
                    groupHotDesView.onNoGroupDeshot();
                else
                    groupHotDesView.onGroupHotDesEr(result.getMsg());
            }
        });


    }

    /**
     * inviteGroup 邀请群成员
     */
    public void inviteGroup(int page, String groupId, final InviteGroupView inviteGroupView) {
        // This calls the two-argument inviteGroup endpoint (int page, groupId), the overload that
        // invitation does not use.
        ZhttpClient.call(ServerFactory.create(AirportService.class).inviteGroup(page, groupId), new ZhttpListener<InviteGroupResult>() {
            @Override
            public void erro(Throwable e) {
                inviteGroupView.onErInG(e.getMessage());
            }

            @Override
            public void next(InviteGroupResult result) {
                String code = result.getCode();
                // "200" passes the whole InviteGroupResult to onInG, and "204" calls onNoIn. Other
                // codes pass the message to onErInG.
                if (code.equals("200"))
                    inviteGroupView.onInG(result);
                else if (code.equals("204"))
                    inviteGroupView.onNoIn();
                else
                    inviteGroupView.onErInG(result.getMsg());
            }
        });

    }

    /**
     * workair 按类型获取作品
     */
    public void workair(int page, String viewId, String userId, String special, String specialptoject, String content, String obId, final AirportWorkTypeView airportWorkView) {

        // Seven arguments go to getWorksair, and the reply is parsed as WorksDemoResult. It
        // reports to AirportWorkTypeView rather than AirportWorkView.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getWorksair(page, viewId, userId, special, specialptoject, content, obId), new ZhttpListener<WorksDemoResult>() {
            @Override
            public void erro(Throwable e) {
                airportWorkView.onError(e.getMessage());
            }

            @Override
            public void next(WorksDemoResult result) {
                // Only "200" and "204" reach the view. Any other code, such as "203", produces no
                // callback.
                if (result.getCode().equals("200")) {
                    airportWorkView.onSuccess(result);
                } else if (result.getCode().equals("204")) {
                    airportWorkView.onNoData(result.getMsg());
                }
            }
        });
    }
    /**
     * pointSyncWeb 同步观点到官网
     */
    public void pointSyncWeb(String pointId, final PointSyncWebView pointSyncWebView) {
        // pointId is forwarded to pointSyncWeb. The whole PointSyncResult reaches
        // onSucPointSyncWeb on "200".
        ZhttpClient.call(ServerFactory.create(AirportService.class).pointSyncWeb(pointId), new ZhttpListener<PointSyncResult>() {
            @Override
            public void erro(Throwable e) {
                pointSyncWebView.onErrorPointSyncWeb(e.getMessage());
            }

            @Override
            public void next(PointSyncResult result) {
                if (result.getCode().equals("200")) {
                    pointSyncWebView.onSucPointSyncWeb(result);
                } else {
                    pointSyncWebView.onErrorPointSyncWeb(result.getMsg());
                }
            }
        });
    }

    /**
     * isOpenWebSite 是否开启网页投递
     */
    public void isOpenWebSite(final IsOpenWebSiteView isOpenWebSiteView) {
        // No arguments are sent to isopenWebSit. The reply is routed as plain success or error.
        ZhttpClient.call(ServerFactory.create(AirportService.class).isopenWebSit(), new ZhttpListener<IsOpenWebSiteResult>() {

            @Override
            public void erro(Throwable e) {
                isOpenWebSiteView.onErrorIsOpenWebSite(e.getMessage());

            }

            @Override
            public void next(IsOpenWebSiteResult result) {
                // "200" passes the whole IsOpenWebSiteResult. Every other code passes the server
                // message to onErrorIsOpenWebSite.
                if (result.getCode().equals("200")) {
                    isOpenWebSiteView.onSucIsOpenWebSite(result);
                } else {
                    isOpenWebSiteView.onErrorIsOpenWebSite(result.getMsg());
                }
            }
        });


    }

    /**
     * getAllAttrUser 属性搜索
     */
    public void getAllAttrUser(int page, String key, final GetAllAttrUserView getAllAttrUserView) {
        // page and key go to getAllattrUser, with page as an int.
        ZhttpClient.call(ServerFactory.create(AirportService.class).getAllattrUser(page, key), new ZhttpListener<AllattrUserResult>() {
            @Override
            public void erro(Throwable e) {
                getAllAttrUserView.onErrorAllAttrUser(e.getMessage());
            }

            @Override
            public void next(AllattrUserResult result) {
                String code = result.getCode();
                // "200" calls onSucAllAttrUser, and "204" calls onNo with no message. Other codes
                // pass the message to onErrorAllAttrUser.
                if (code.equals("200"))
                    getAllAttrUserView.onSucAllAttrUser(result);
                else if (code.equals("204"))
                    getAllAttrUserView.onNo();
                else
                    getAllAttrUserView.onErrorAllAttrUser(result.getMsg());
            }
        });


    }

    /**
     * dailyLimit 日限
     */
    public void dailyLimit(String user_type, final DailyLimitView dailyLimitView) {
        // user_type is forwarded unchanged to dailyLimit. The whole DailyLimitResult reaches
        // sucDailyLimit on "200".
        ZhttpClient.call(ServerFactory.create(AirportService.class).dailyLimit(user_type), new ZhttpListener<DailyLimitResult>() {
                    @Override
                    public void erro(Throwable e) {
                        dailyLimitView.errorDailyLimit(e.getMessage());
                    }

                    @Override
                    public void next(DailyLimitResult result) {
                        // There is no no-data case; any code other than "200" passes the server
                        // message to errorDailyLimit.
                        if (result.getCode().equals("200"))
                            dailyLimitView.sucDailyLimit(result);
                        else {
                            dailyLimitView.errorDailyLimit(result.getMsg());
                        }
                    }
                }
        );
    }

}
