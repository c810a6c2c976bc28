package cn.solnevan.main.presenter;

import cn.solnevan.main.model.MainModel;
import cn.solnevan.main.model.MainService;
import cn.solnevan.main.result.CompanyIdentifyResult;
import cn.solnevan.main.result.DelCommerceResult;
import cn.solnevan.main.result.EditCompanyResult;
import cn.solnevan.main.result.EmptyResult;
import cn.solnevan.main.result.GetBArchivesResult;
import cn.solnevan.main.result.GetCArchivesResult;
import cn.solnevan.main.result.GetCommerceResult;
import cn.solnevan.main.result.GetEditResumeResult;
import cn.solnevan.main.result.GetEducationResult;
import cn.solnevan.main.result.GetIdentityManTokenResult;
import cn.solnevan.main.result.GetJobTitlesResult;
import cn.solnevan.main.result.GetMatchJobDataResult;
import cn.solnevan.main.result.GetMatchManDataResult;
import cn.solnevan.main.result.GetMatchsResult;
import cn.solnevan.main.result.GetResumeCardResult;
import cn.solnevan.main.result.GetSheHuiCodeResult;
import cn.solnevan.main.result.GetWorkDataResult;
import cn.solnevan.main.result.InputResult;
import cn.solnevan.main.result.MyShieldNumResult;
import cn.solnevan.main.result.PerinResult;
import cn.solnevan.main.result.PersonalCenterBean;
import cn.solnevan.main.result.ResumeBardResult;
import cn.solnevan.main.result.ReumecardResult;
import cn.solnevan.main.result.SearchJobTitlesResult;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.result.SimpleMsgResult;
import cn.solnevan.main.result.SimpleResult;
import cn.solnevan.main.result.UpLoadResult;
import cn.solnevan.main.result.Uploadcontant;
import cn.solnevan.main.view.ApplyView;
import cn.solnevan.main.view.BPortfolioView;
import cn.solnevan.main.view.CPortfolioView;
import cn.solnevan.main.view.CompanyCardView;
import cn.solnevan.main.view.DelCommerceView;
import cn.solnevan.main.view.EditComView;
import cn.solnevan.main.view.EducationView;
import cn.solnevan.main.view.GetCommerceView;
import cn.solnevan.main.view.GetOtherMatchsView;
import cn.solnevan.main.view.GetSheHuiCodeView;
import cn.solnevan.main.view.IdentifyCompanyView;
import cn.solnevan.main.view.IdentifyManView;
import cn.solnevan.main.view.InputView;
import cn.solnevan.main.view.MatchDataView;
import cn.solnevan.main.view.MyShieldNumView;
import cn.solnevan.main.view.PerinView;
import cn.solnevan.main.view.PersonalCenterView;
import cn.solnevan.main.view.ResumeCardView;
import cn.solnevan.main.view.ResumeEditView;
import cn.solnevan.main.view.ReumeView;
import cn.solnevan.main.view.SearchJobTitlesView;
import cn.solnevan.main.view.SelectedJobTitleView;
import cn.solnevan.main.view.SelectedMatchsView;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.main.view.SimpleView;
import cn.solnevan.main.view.UpLoadView;
import cn.solnevan.main.view.WorkExperienceView;
import cn.solnevan.my.result.AddCommerceResult;
import cn.solnevan.my.result.GetExamineInfoResult;
import cn.solnevan.my.result.UpFourpicBean;
import cn.solnevan.my.view.AddCommerceView;
import cn.solnevan.my.view.AddPhotoView;
import cn.solnevan.my.view.GetExamineInfoView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.utils.LogUtils;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

public class MainPresenter {
    /**
     * Created once per presenter and used only by the methods that go through the model layer
     * (setIdentify, archives, job titles, matches, company card, createResume, createJob and the
     * match-data calls); the others build their own MainService client for each call.
     */
    MainModel mainModel = new MainModel();

    /**
     * 选择身份
     */
    public void setIdentify(String identify, final PersonalCenterView view) {
        // Goes through the model rather than a direct service call, and hands the view the whole
        // PersonalCenterBean on success so it can read more than a flag.
        mainModel.setIdentify(identify, new ZhttpListener<PersonalCenterBean>() {
            @Override
            public void erro(Throwable e) {
                // Throwable.getMessage() may be null for exceptions built without a message, so
                // the view's onError has to cope with a null string.
                view.onError(e.getMessage());
            }

            @Override
            public void next(PersonalCenterBean o) {
                // Three outcomes: "200" is success, "201" sends the view to its login handling
                // rather than showing an error text, and any other code shows the server's
                // message.
                if (o.getCode().equals("200")) {
                    view.onSelectedSuccess(o);
                } else if (o.getCode().equals("201")) {
                    // 未登录
                    view.onLogine();
                } else {
                    view.onError(o.getMsg());
                }

            }
        });
    }

    /**
     * 获取务工人员档案
     */
    public void getBArchives(final BPortfolioView view) {
        // Only the data part of the result reaches the view on success; the code and message stay
        // here.
        mainModel.getBArchives(new ZhttpListener<GetBArchivesResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(GetBArchivesResult o) {
                if (o.getCode().equals("200")) {
                    // onGetArchivesed receives getData(), not the wrapper, so the view never sees
                    // the result code.
                    view.onGetArchivesed(o.getData());
                } else {
                    view.onError(o.getMsg());
                }

            }
        });
    }

    /**
     * 获取企业档案
     */
    public void getCArchives(final CPortfolioView view) {
        // The model method for company archives is named getPortfolio, while the presenter exposes
        // it as getCArchives.
        mainModel.getPortfolio(new ZhttpListener<GetCArchivesResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(GetCArchivesResult o) {
                if (o.getCode().equals("200")) {
                    view.onGetArchivesed(o.getData());
                } else {
                    view.onError(o.getMsg());
                }

            }
        });
    }

    /**
     * 获取所有岗位列表
     */
    public void getJobTitles(final SelectedJobTitleView view, String parent) {
        // The parent value is passed unchanged to the model, and on success the whole result
        // object goes to the view so it can read whichever list level it asked for.
        mainModel.getJobTitles(parent, new ZhttpListener<GetJobTitlesResult>() {

            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(GetJobTitlesResult getJobTitlesResult) {
                if (getJobTitlesResult.getCode().equals("200")) {
                    view.onGetJobTitles(getJobTitlesResult);
                } else {
                    // This result type exposes its error text through getMessage(), unlike most
                    // results here, which use getMsg().
                    view.onError(getJobTitlesResult.getMessage());
                }
            }
        });
    }
    /**
     * 搜索岗位
     */
    public void searchJobTitles(final SearchJobTitlesView view, String title) {
        // Calls the service directly instead of through the model, building a fresh MainService
        // client for this single request.
        ZhttpClient.call(ServerFactory.create(MainService.class).searchJobTitles(title), new ZhttpListener<SearchJobTitlesResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(SearchJobTitlesResult searchJobTitlesResult) {
                // The code is an int on this result type, so it is compared with == 200 rather
                // than with a string equals.
                if (searchJobTitlesResult.getCode() == 200) {
                    view.onSuccessed(searchJobTitlesResult.getData());
                } else {
                    view.onError(searchJobTitlesResult.getMessage());
                }

            }
        });
    }


    /**
     *匹配
     */
    public void getMatch(int type, final SelectedMatchsView view) {
        // The int type selects which kind of matches the model requests; the presenter forwards it
        // without checking its range.
        mainModel.getMatchs(type, new ZhttpListener<GetMatchsResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(GetMatchsResult o) {
                if (o.getCode().equals("200")) {
                    // The view receives only getData(); the callback name onGetMathcs is spelled
                    // as the view interface declares it.
                    view.onGetMathcs(o.getData());
                }else {
                    view.onError(o.getMsg());
                }


            }
        });
    }

    //    获取企业名片
    public void getCompanyCardInfo(String id, final CompanyCardView view) {
        // On success the whole ResumeBardResult goes to the view; getOtherMatchsg reads the same
        // result type but through a different service call.
        mainModel.getCompanyCardInfo(id, new ZhttpListener<ResumeBardResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(ResumeBardResult resumeBardResult) {
                if (resumeBardResult.getCode().equals("200")) {
                    view.onGetCompanyCardInfo(resumeBardResult);
                } else {
                    view.onError(resumeBardResult.getMsg());
                }
            }
        });
    }

    //    创建简历
    public void createResume(String resumeId, Map<String, String> map, String pic, String pdf, final InputView view) {
        // The resume id, field map, picture and pdf values are forwarded to the model unchanged;
        // building the request body is left to the model.
        mainModel.createResume(resumeId, map, pic, pdf, new ZhttpListener<InputResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(InputResult inputResult) {
                if (inputResult.getCode().equals("200")) {
                    view.onSuccess(inputResult);
                } else {
                    view.onError(inputResult.getMsg());
                }

            }
        });
    }

    //    创建揽工
    public void createJob(String jobId, Map<String, String> map, String pic, String pdf, String cityName, String cityData, String cpId, String cpName, String extra, final InputView view) {
        // Logs the map's toString() followed by a fixed marker before the request is sent, so the
        // submitted fields appear in the debug log.
        LogUtils.debug(map + " cccc");
        // Takes the same fields as createResume plus city name and data, company id and name, and
        // an extra value, all passed to the model in this order.
        mainModel.createJob(jobId, map, pic, pdf, cityName, cityData, cpId, cpName, extra, new ZhttpListener<InputResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(InputResult inputResult) {
                if (inputResult.getCode().equals("200")) {
                    view.onSuccess(inputResult);
                } else if (inputResult.getCode().equals("202")) {
                    view.onError("请选择城市");
                } else {
                    view.onError(inputResult.getMsg());
                }

            }
        });
    }

    /**
     * 删除简历
     */
    public void deleteResume(String id, final CPortfolioView view) {
        // A direct service call whose result reports its code as an int through SimpleResult.
        ZhttpClient.call(ServerFactory.create(MainService.class).deleteResume(id), new ZhttpListener<SimpleResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(SimpleResult o) {
                if (o.getCode() == 200) {
                    // On success the view gets back the id it asked to delete, so it can remove
                    // that entry locally; the anonymous listener can read id because the parameter
                    // is never reassigned.
                    view.onDelete(id);
                } else {
                    view.onError(o.getMessage());
                }

            }
        });
    }

    /**
     * 删除招聘
     */
    public void deleteJob(String id, final BPortfolioView view) {
        // Same pattern as deleteResume, but against the job-posting endpoint and reporting to a
        // BPortfolioView.
        ZhttpClient.call(ServerFactory.create(MainService.class).deleteJob(id), new ZhttpListener<SimpleResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(SimpleResult o) {
                if (o.getCode() == 200) {
                    // Echoes the deleted job id back to the view on success, the same way
                    // deleteResume does for resumes.
                    view.onDelete(id);
                } else {
                    view.onError(o.getMessage());
                }

            }
        });
    }

    /**
     * 内容匹配
     */
    public void getMatchJobData(String id, int type, final MatchDataView matchDataView) {
        // Asks for match data of one item by id and type; the whole result goes to onGetMatchData.
        mainModel.getMatchJobData(id, type, new ZhttpListener<GetMatchJobDataResult>() {
            @Override
            public void erro(Throwable e) {
                matchDataView.onError(e.getMessage());
            }

            @Override
            public void next(GetMatchJobDataResult o) {
                if (o.getCode().equals("200")) {
                    matchDataView.onGetMatchData(o);
                } else {
                    matchDataView.onError(o.getMsg());
                }

            }
        });
    }

    /**
     * 内容匹配
     */
    public void getMatchManData(String id, int type, final MatchDataView matchDataView) {
        // Shares the MatchDataView type with getMatchJobData but reports through onGetMatchBData,
        // so one screen can host both requests and tell their answers apart.
        mainModel.getMatchManData(id, type, new ZhttpListener<GetMatchManDataResult>() {
            @Override
            public void erro(Throwable e) {
                matchDataView.onError(e.getMessage());
            }

            @Override
            public void next(GetMatchManDataResult o) {
                if (o.getCode().equals("200")) {
                    matchDataView.onGetMatchBData(o);
                } else {
                    matchDataView.onError(o.getMsg());
                }

            }
        });
    }

    /*
    * 获取工作经验
    * */
    public void getWorkData(final WorkExperienceView workExperienceView) {
        // The code check is an int comparison because GetWorkDataResult holds the code as an int.
        ZhttpClient.call(ServerFactory.create(MainService.class).getWorkdata(), new ZhttpListener<GetWorkDataResult>() {
            @Override
            public void erro(Throwable e) {
                workExperienceView.onError(e.getMessage());
            }

            @Override
            public void next(GetWorkDataResult getWorkDataResult) {
                if (getWorkDataResult.getCode() == 200) {
                    workExperienceView.onGetWorkData(getWorkDataResult);
                } else {
                    workExperienceView.onError(getWorkDataResult.getMessage());
                }
            }
        });
    }

    /*
    * 获取学历内容*/
    public void getEducation(final EducationView educationView) {
        // Unlike the work-experience request next to it, this result carries its code as a string.
        ZhttpClient.call(ServerFactory.create(MainService.class).getEducation(), new ZhttpListener<GetEducationResult>() {
            @Override
            public void erro(Throwable e) {
                educationView.onError(e.getMessage());
            }

            @Override
            public void next(GetEducationResult getEducationResult) {
                if (getEducationResult.getCode().equals("200")) {
                    educationView.onLoadEducationSuccess(getEducationResult);
                } else {
                    educationView.onError(getEducationResult.getMsg());
                }

            }
        });
    }

    /*
    投递简历
    * */

    public void cApply(String matchId, String inviteId, String startTime, String endTime, String interviewType, final ApplyView applyView) {
        // The five arguments are passed to the service in the order given, and the start and end
        // times are sent as strings without any checks here.
        ZhttpClient.call(ServerFactory.create(MainService.class).cApply(matchId, inviteId, startTime, endTime, interviewType), new ZhttpListener<SimpleMsgResult>() {

            @Override
            public void erro(Throwable e) {
                applyView.onError(e.getMessage());
            }

            @Override
            public void next(SimpleMsgResult simpleMsgResult) {
                if (simpleMsgResult.getCode().equals("200")) {
                    applyView.onSuccess(simpleMsgResult);
                } else if (simpleMsgResult.getCode().equals("203")) {
                    applyView.onError(simpleMsgResult.getMsg());
                } else {
                    applyView.onError(simpleMsgResult.getMsg());
                }
            }
        });
    }

    /**
     * Mirror of cApply for the other side of a match: same arguments, same code handling,
     * different service endpoint.
     */
    public void bApply(String matchId, String inviteId, String startTime, String endTime, String interviewType, final ApplyView applyView) {
        ZhttpClient.call(ServerFactory.create(MainService.class).bApply(matchId, inviteId, startTime, endTime, interviewType), new ZhttpListener<SimpleMsgResult>() {

            @Override
            public void erro(Throwable e) {
                applyView.onError(e.getMessage());
            }

            @Override
            public void next(SimpleMsgResult simpleMsgResult) {
                if (simpleMsgResult.getCode().equals("200")) {
                    applyView.onSuccess(simpleMsgResult);
                } else if (simpleMsgResult.getCode().equals("203")) {
                    applyView.onError(simpleMsgResult.getMsg());
                } else {
                    applyView.onError(simpleMsgResult.getMsg());
                }
            }
        });
    }


//营业执照认证

    public void applyCompanyIdentify(String licenseImg, String companyNo, final IdentifyCompanyView view) {
        // Sends the licence image value and the company number; EmptyResult carries no data, so
        // success is reported through onApplySuccess with no arguments.
        ZhttpClient.call(ServerFactory.create(MainService.class).applyCompanyIdentify(licenseImg, companyNo), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult str) {
                if (str.getCode().equals("200")) {
                    view.onApplySuccess();
                } else {
                    view.onError(str.getMsg());
                }
            }
        });
    }

    public void getCompanyIdentifyInfo(final IdentifyCompanyView view) {
        // Reads the current company verification state for the same view that submits it.
        ZhttpClient.call(ServerFactory.create(MainService.class).getCompanyIdentifyInfo(), new ZhttpListener<CompanyIdentifyResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(CompanyIdentifyResult companyIdentifyResult) {
                if (companyIdentifyResult.getCode().equals("200")) {
                    view.onGetCompanyIdentifyInfo(companyIdentifyResult);
                }
                else if(companyIdentifyResult.getCode().equals("204")){
                    view.onNoCompanyData();
                }
                else {
                    view.onError(companyIdentifyResult.getMsg());
                }
            }
        });
    }


    //获取本人身份验证token和code
    public void getIdentifyManToken(final IdentifyManView view) {
        // Requests the values that the personal identity verification step needs before it can
        // start.
        ZhttpClient.call(ServerFactory.create(MainService.class).getIdentifyManToken(), new ZhttpListener<GetIdentityManTokenResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(GetIdentityManTokenResult getIdentityManTokenResult) {
                if (getIdentityManTokenResult.getCode().equals("200")) {
                    // Unpacks the data object so the view receives the token and the ticket id as
                    // two separate strings.
                    view.onGetTokenSuccess(getIdentityManTokenResult.getData().getToken(), getIdentityManTokenResult.getData().getTicketId());
                } else {
                    view.onError(getIdentityManTokenResult.getMsg());
                }

            }
        });
    }

    //将本人身份验证信息提交服务器
    public void postIdentifyManResult(String ticket, final SimpleView view) {
        // Submits the ticket string; the result code is an int here, so success is == 200 and the
        // view gets onSuccessed with no payload.
        ZhttpClient.call(ServerFactory.create(MainService.class).postIdentifyManResult(ticket), new ZhttpListener<SimpleResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(SimpleResult simpleResult) {
                if (simpleResult.getCode() == 200) {
                    view.onSuccessed();
                } else {
                    view.onError(simpleResult.getMessage());
                }

            }
        });
    }

    //获取简历卡片
    public void getReume(String id, final ReumeView reumeView) {
        // The whole ReumecardResult is handed to the view on success; getOtherMatchsg calls the
        // same endpoint when the other card is a resume.
        ZhttpClient.call(ServerFactory.create(MainService.class).getReume(id), new ZhttpListener<ReumecardResult>() {

            @Override
            public void erro(Throwable e) {
                reumeView.onError(e.getMessage());
            }

            @Override
            public void next(ReumecardResult reumecardResult) {
                if (reumecardResult.getCode().equals("200")) {
                    reumeView.onSuccessed(reumecardResult);
                } else {
                    reumeView.onError(reumecardResult.getMsg());
                }
            }
        });
    }

    //获取个人中心用户数据
    public void getPerin(final PerinView perinView) {
        // No code check is made: every parsed response, including a server-side failure, goes to
        // onSuccess, so the view has to inspect the result itself.
        ZhttpClient.call(ServerFactory.create(MainService.class).getPerin(), new ZhttpListener<PerinResult>() {
            @Override
            public void erro(Throwable e) {
                perinView.onError(e.getMessage());
            }

            @Override
            public void next(PerinResult inputResult) {
                // Only transport failures reach onError for this request.
                perinView.onSuccess(inputResult);
            }
        });
    }

    public void postAll(String key, String value, final PerinView perinView) {

        // Saves one profile field as a key/value pair through the same upLoad endpoint that
        // updateResume uses; on success the full Uploadcontant goes to onEditSuccess.
        ZhttpClient.call(ServerFactory.create(MainService.class).upLoad(key, value), new ZhttpListener<Uploadcontant>() {
            @Override
            public void erro(Throwable e) {
                perinView.onError(e.getMessage());
            }

            @Override
            public void next(Uploadcontant uploadcontant) {
                if (uploadcontant.getCode().equals("200")) {
                    perinView.onEditSuccess(uploadcontant);
                } else {
                    perinView.onError(uploadcontant.getMsg());
                }
            }
        });

    }


    public void postHead(String key, Map<String, RequestBody> bodyMap, final UpLoadView perinView) {

        // The body map holds the multipart parts already built by the caller, and key is passed as
        // the service's second argument.
        ZhttpClient.call(ServerFactory.create(MainService.class).upPhotot(bodyMap, key), new ZhttpListener<UpLoadResult>() {
            @Override
            public void erro(Throwable e) {
                perinView.onError(e.getMessage());
            }

            @Override
            public void next(UpLoadResult uploadcontant) {
                if (uploadcontant.getCode().equals("200")) {
                    perinView.onSuccess(uploadcontant);
                } else {
                    perinView.onError(uploadcontant.getMsg());
                }
            }
        });

    }

    public void postHeads(String key, Map<String, RequestBody> bodyMap, final AddPhotoView perinView) {

        // Same shape as postHead but through upPhotots, and success carries an UpFourpicBean to an
        // AddPhotoView.
        ZhttpClient.call(ServerFactory.create(MainService.class).upPhotots(bodyMap, key), new ZhttpListener<UpFourpicBean>() {
            @Override
            public void erro(Throwable e) {
                perinView.onError(e.getMessage());
            }

            @Override
            public void next(UpFourpicBean uploadcontant) {
                if (uploadcontant.getCode().equals("200")) {
                    perinView.onSuccessed(uploadcontant);
                } else {
                    perinView.onError(uploadcontant.getMsg());
                }
            }
        });

    }

    //编辑企业信息
    public void getCompany(final EditComView editComView) {
        // Loads the current company details; the whole EditCompanyResult goes to the view on
        // success.
        ZhttpClient.call(ServerFactory.create(MainService.class).getCompangy(), new ZhttpListener<EditCompanyResult>() {
            @Override
            public void erro(Throwable e) {
                editComView.onError(e.getMessage());
            }

            @Override
            public void next(EditCompanyResult editCompanyResult) {
                if (editCompanyResult.getCode().equals("200")) {
                    editComView.onSuccess(editCompanyResult);
                } else {
                    editComView.onError(editCompanyResult.getMsg());
                }
            }
        });
    }


    public void upCompany(int key, String value, final EditComView editComView) {

        // Saves one company field, identified by an int key, at a time; the int-coded SimpleResult
        // means success is reported with no data.
        ZhttpClient.call(ServerFactory.create(MainService.class).upCompany(key, value), new ZhttpListener<SimpleResult>() {
            @Override
            public void erro(Throwable e) {
                editComView.onError(e.getMessage());
            }

            @Override
            public void next(SimpleResult uploadcontant) {
                if (uploadcontant.getCode() == 200) {
                    editComView.onEditSuccess();
                } else {
                    editComView.onError(uploadcontant.getMessage());
                }
            }
        });

    }

    /*
      分享数据
      * */
    public void sharesj(String type, String typeId, final ShareView shareView) {
        // Requests share content for the given type and id; the whole result reaches onShaeSuccess
        // as the view names it.
        ZhttpClient.call(ServerFactory.create(MainService.class).sharesj(type, typeId), new ZhttpListener<ShareResult>() {
            @Override
            public void erro(Throwable e) {
                shareView.onError(e.getMessage());
            }

            @Override
            public void next(ShareResult shareResult) {
                if (shareResult.getCode().equals("200")) {
                    shareView.onShaeSuccess(shareResult);
                } else {
                    shareView.onError(shareResult.getMsg());
                }
            }
        });
    }

    /*
    *  获取我的屏蔽企业数量数据
    * */

    public void getMyShieldNum(final MyShieldNumView myShieldNumView) {
        // This view uses its own callbacks, onSucShield, onNo and onErrorShield, and transport
        // failures go to onErrorShield as well.
        ZhttpClient.call(ServerFactory.create(MainService.class).myshieldnum(), new ZhttpListener<MyShieldNumResult>() {
            @Override
            public void erro(Throwable e) {
                myShieldNumView.onErrorShield(e.getMessage());
            }

            @Override
            public void next(MyShieldNumResult myShieldNumResult) {
                // The code is read once and then compared, so each branch below tests the same
                // value.
                String code = myShieldNumResult.getCode();
                if (code.equals("200")) {
                    myShieldNumView.onSucShield(myShieldNumResult);
                } else if (code.equals("204")) {
                    // "204" is reported through onNo, which lets the view show an empty state
                    // instead of an error.
                    myShieldNumView.onNo();
                } else {
                    myShieldNumView.onErrorShield(myShieldNumResult.getMsg());
                }
            }
        });
    }


    /*
    * 拿到营业执照信息
    * */
    public void getExamineInfo(String id, final GetExamineInfoView getExamineInfoView) {
        // Looks up the licence details for one id; both transport and server failures go to
        // errorExamineInfo.
        ZhttpClient.call(ServerFactory.create(MainService.class).getExamineInfo(id), new ZhttpListener<GetExamineInfoResult>() {
            @Override
            public void erro(Throwable e) {
                getExamineInfoView.errorExamineInfo(e.getMessage());
            }

            @Override
            public void next(GetExamineInfoResult getExamineInfoResult) {
                String code = getExamineInfoResult.getCode();
                if (code.equals("200")) {
                    getExamineInfoView.sucExamineInfo(getExamineInfoResult);
                } else {
                    getExamineInfoView.errorExamineInfo(getExamineInfoResult.getMsg());
                }
            }
        });
    }

    /*
    * 删除企业数据
    * */
    public void delCommerce(String id, final DelCommerceView delCommerceView) {
        // Deletes one entry by id; on success the whole DelCommerceResult is passed to
        // sucDelCommerce.
        ZhttpClient.call(ServerFactory.create(MainService.class).delCommerce(id), new ZhttpListener<DelCommerceResult>() {
            @Override
            public void erro(Throwable e) {
                delCommerceView.errorDelCommerce(e.getMessage());
            }

            @Override
            public void next(DelCommerceResult delCommerceResult) {
                String code = delCommerceResult.getCode();
                if (code.equals("200")) {
                    delCommerceView.sucDelCommerce(delCommerceResult);
                } else {
                    delCommerceView.errorDelCommerce(delCommerceResult.getMsg());
                }
            }
        });
    }

    /*
    * 获取企业内容
    * */
    public void getCommerce(final GetCommerceView getCommerceView) {
        // Fetches the company list with no arguments; the result's code decides between data,
        // empty and error.
        ZhttpClient.call(ServerFactory.create(MainService.class).getCommerce(), new ZhttpListener<GetCommerceResult>() {
            @Override
            public void erro(Throwable e) {
                getCommerceView.errorGetCommerce(e.getMessage());
            }

            @Override
            public void next(GetCommerceResult getCommerceResult) {

                String code = getCommerceResult.getCode();
                if (code.equals("200")) {
                    getCommerceView.sucGetCommerce(getCommerceResult);
                } else if (code.equals("204")) {
                    // "204" is the empty case and calls NoGetCommerce, kept apart from
                    // errorGetCommerce.
                    getCommerceView.NoGetCommerce();
                } else {
                    getCommerceView.errorGetCommerce(getCommerceResult.getMsg());
                }
            }
        });
    }

    /*
    * 添加企业屏蔽
    * */
    public void addCommerce(String str, final AddCommerceView addCommerceView) {
        // Sends one string value to be added; on success the full result goes to
        // sucAddCommerceView.
        ZhttpClient.call(ServerFactory.create(MainService.class).addCommerce(str), new ZhttpListener<AddCommerceResult>() {
            @Override
            public void erro(Throwable e) {
                addCommerceView.errorAddCommerce(e.getMessage());
            }

            @Override
            public void next(AddCommerceResult addCommerceResult) {
                String code = addCommerceResult.getCode();
                if (code.equals("200")) {
                    addCommerceView.sucAddCommerceView(addCommerceResult);
                } else {
                    addCommerceView.errorAddCommerce(addCommerceResult.getMsg());
                }
            }
        });
    }

    /*
    * 获取企业社会代码数据
    * */
    public void getSheHuiCode(String str, final GetSheHuiCodeView getSheHuiCodeView) {
        // Looks up code data for the given string and, like getCommerce, treats "204" as an empty
        // answer rather than a failure.
        ZhttpClient.call(ServerFactory.create(MainService.class).getSheHuiCode(str), new ZhttpListener<GetSheHuiCodeResult>() {
            @Override
            public void erro(Throwable e) {
                getSheHuiCodeView.errorGetSheHuiCode(e.getMessage());
            }

            @Override
            public void next(GetSheHuiCodeResult getSheHuiCodeResult) {
                String code = getSheHuiCodeResult.getCode();
                if (code.equals("200")) {
                    getSheHuiCodeView.sucGetSheHuiCode(getSheHuiCodeResult);
                } else if (code.equals("204")) {
                    getSheHuiCodeView.NoGetSheHuiCode();
                } else {
                    getSheHuiCodeView.errorGetSheHuiCode(getSheHuiCodeResult.getMsg());
                }
            }
        });
    }

    /**
     * 切换身份, for a screen that only needs to know whether the switch went through.
     */
    public void setIdentify(String identify, final SimpleView view) {
        // Makes the same model call as the PersonalCenterView overload, but "201" gets no special
        // handling here and falls to onError with the server's message.
        mainModel.setIdentify(identify, new ZhttpListener<PersonalCenterBean>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(PersonalCenterBean o) {
                if (o.getCode().equals("200")) {
                    view.onSuccessed();
                } else {
                    view.onError(o.getMsg());
                }
            }
        });
    }

    /**
     * 简历编辑信息. uid names the user; the session token goes with every request.
     */
    public void getEditResume(String uid, final ResumeEditView view) {
        // The whole result goes to onLoadingSuccess, so the view fills its edit fields from one
        // response.
        ZhttpClient.call(ServerFactory.create(MainService.class).getEditResume(uid), new ZhttpListener<GetEditResumeResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(GetEditResumeResult result) {
                if (result.getCode().equals("200")) {
                    view.onLoadingSuccess(result);
                } else {
                    view.onError(result.getMsg());
                }
            }
        });
    }

    // The resume fields are the user's own profile fields, saved one at a time through
    // update_user_info (as postAll does) under the same keys as the profile editor. The server
    // takes the user from the session, so uid is not sent.
    public void updateName(String uid, String name, ResumeEditView view) {
        // Each update method maps its field onto a fixed server key; this one writes "name".
        updateResume("name", name, view);
    }

    public void updateSex(String uid, String sex, ResumeEditView view) {
        updateResume("sex", sex, view);
    }

    /**
     * Note the parameter order: birthday comes before uid here, unlike updateName and updateSex,
     * so callers passing two strings must keep that order.
     */
    public void updateBirthday(String birthday, String uid, ResumeEditView view) {
        updateResume("birthday", birthday, view);
    }

    /**
     * The area is saved under "area_code" and is sent as a code, not a display name.
     */
    public void updateArea(String areaCode, ResumeEditView view) {
        updateResume("area_code", areaCode, view);
    }

    public void updateIntroduction(String introduction, ResumeEditView view) {
        // The introduction text is saved under "introduce_myself".
        updateResume("introduce_myself", introduction, view);
    }

    /**
     * 上传头像 (Base64 text of the cropped picture).
     */
    public void uploadImg(String uid, String imgBase64, ResumeEditView view) {
        // Unlike the field updates, the picture goes to its own endpoint with uid and the Base64
        // text, but it reuses the same listener, so the view sees onUpdateSuccess or onError in
        // the same way.
        ZhttpClient.call(ServerFactory.create(MainService.class).uploadHeadImg(uid, imgBase64), updateListener(view));
    }

    /**
     * All resume field updates end here, one request per field with no batching; two quick edits
     * produce two independent requests whose answers may arrive in either order.
     */
    private void updateResume(String key, String value, ResumeEditView view) {
        ZhttpClient.call(ServerFactory.create(MainService.class).upLoad(key, value), updateListener(view));
    }

    /**
     * A new listener is built for each request and captures only the view; success calls
     * onUpdateSuccess without passing the result, so the view gets no server data back.
     */
    private ZhttpListener<Uploadcontant> updateListener(final ResumeEditView view) {
        return new ZhttpListener<Uploadcontant>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(Uploadcontant result) {
                if (result.getCode().equals("200")) {
                    view.onUpdateSuccess();
                } else {
                    view.onError(result.getMsg());
                }
            }
        };
    }

    /**
     * 对方卡片的匹配项: every value of the other card's matches. isC: the other card is a resume
     * card (the user seeks a job), else a company card.
     */
    public void getOtherMatchsg(String otherCardId, boolean isC, final GetOtherMatchsView view) {
        // Chooses the endpoint by card kind: a resume card is read through getReume and a company
        // card through getCompanyCard, and both are reduced to the same flat list.
        if (isC) {
            ZhttpClient.call(ServerFactory.create(MainService.class).getReume(otherCardId), new ZhttpListener<ReumecardResult>() {
                @Override
                public void erro(Throwable e) {
                    view.onError(e.getMessage());
                }

                @Override
                public void next(ReumecardResult result) {
                    if (result.getCode().equals("200")) {
                        // Flattens every match group's son_data into one list in order. For
                        // example, groups [a, b] and [c] give [a, b, c]; duplicates are kept, and
                        // an empty match list sends an empty list to the view.
                        ArrayList<String> matchs = new ArrayList<>();
                        for (ReumecardResult.DataBean.MatchBean match : result.getData().getMatch()) {
                            matchs.addAll(match.getSon_data());
                        }
                        view.onGetMatchs(matchs);
                    } else {
                        view.onError(result.getMsg());
                    }
                }
            });
        } else {
            // Reads the company card through getCompanyCard directly, not through the model call
            // that getCompanyCardInfo uses, and collects its matches the same way.
            ZhttpClient.call(ServerFactory.create(MainService.class).getCompanyCard(otherCardId), new ZhttpListener<ResumeBardResult>() {
                @Override
                public void erro(Throwable e) {
                    view.onError(e.getMessage());
                }

                @Override
                public void next(ResumeBardResult result) {
                    if (result.getCode().equals("200")) {
                        // Same flattening as the resume branch: son_data of each group appended in
                        // order into one list.
                        ArrayList<String> matchs = new ArrayList<>();
                        for (ResumeBardResult.DataBean.MatchBean match : result.getData().getMatch()) {
                            matchs.addAll(match.getSon_data());
                        }
                        view.onGetMatchs(matchs);
                    } else {
                        view.onError(result.getMsg());
                    }
                }
            });
        }
    }

    /**
     * 简历卡详情
     */
    public void getResumeCardInfo(String cardId, final ResumeCardView view) {
        // Only the data part of the result is passed to onGetResumeCardInfo on success.
        ZhttpClient.call(ServerFactory.create(MainService.class).getResumeCard(cardId), new ZhttpListener<GetResumeCardResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(GetResumeCardResult result) {
                if (result.getCode().equals("200")) {
                    view.onGetResumeCardInfo(result.getData());
                } else {
                    view.onError(result.getMsg());
                }
            }
        });
    }
}
