/*
 * Forwards requests from callers to the MainService endpoints. Every method obtains a MainService
 * from ServerFactory.create, builds the Observable for one endpoint and hands it, with a listener,
 * to ZhttpClient.call. The methods that take a ZhttpListener pass it straight through, so the
 * caller receives the parsed result whatever its code. The four methods that take a view supply
 * their own listener instead, which reads the result's code string and turns it into a view
 * callback. There, "200" is success and "204", where that branch exists, means nothing to show.
 * Any other code, or a failed call, reaches the view's error method with a message. No state is
 * kept between calls.
 */
package cn.solnevan.main.model;

import cn.solnevan.main.result.AutoMatchNumResult;
import cn.solnevan.main.result.GetBArchivesResult;
import cn.solnevan.main.result.GetCArchivesResult;
import cn.solnevan.main.result.GetJobTitlesResult;
import cn.solnevan.main.result.GetMatchJobDataResult;
import cn.solnevan.main.result.GetMatchManDataResult;
import cn.solnevan.main.result.GetMatchsResult;
import cn.solnevan.main.result.HotWordSearchResult;
import cn.solnevan.main.result.InputResult;
import cn.solnevan.main.result.IsOpenResult;
import cn.solnevan.main.result.PersonalCenterBean;
import cn.solnevan.main.result.ResumeBardResult;
import cn.solnevan.main.result.SubmyUserResult;
import cn.solnevan.main.view.AutoNumView;
import cn.solnevan.main.view.HotWordView;
import cn.solnevan.main.view.IsOpenServiceView;
import cn.solnevan.main.view.SubMyUserView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

import java.util.Map;

public class MainModel {

    public void getBArchives(ZhttpListener<GetBArchivesResult> listener) {
        ZhttpClient.call(ServerFactory.create(MainService.class).getBArchives(), listener);
    }

    public void getJobTitles(String pid, ZhttpListener<GetJobTitlesResult> listener) {
        ZhttpClient.call(ServerFactory.create(MainService.class).getJobTitles(pid), listener);
    }

    public void getMatchs(int jobCateId, ZhttpListener<GetMatchsResult> listener) {
        ZhttpClient.call(ServerFactory.create(MainService.class).getMatchs(jobCateId), listener);
    }

    public void getCompanyCardInfo(String bmatchId, ZhttpListener<ResumeBardResult> listener) {
        ZhttpClient.call(ServerFactory.create(MainService.class).getCompanyCard(bmatchId), listener);
    }

    /**
     * The model takes zid first, but the service declares introduce first, so the arguments are
     * reordered here. Swapping them would post each value under the other's form field name.
     */
    public void createResume(String zid, Map<String, String> map, String introduce, String source, ZhttpListener<InputResult> listener) {
        ZhttpClient.call(ServerFactory.create(MainService.class).createResume(introduce, zid, map, source), listener);
    }

    /**
     * All nine values go out as form fields of one POST. The map's entries are posted as extra
     * form fields alongside the named ones.
     */
    public void createJob(String zid, Map<String, String> map, String introduce, String source, String encouragePoint,
                          String assurePoint, String startTime, String endTime, String recruitNum, ZhttpListener<InputResult> listener) {
        ZhttpClient.call(ServerFactory.create(MainService.class).createJob(zid, map, introduce, source, encouragePoint, assurePoint,
                startTime, endTime, recruitNum), listener);
    }

    /**
     * cid and page are passed unchanged to the similar-matches query.
     */
    public void getMatchJobData(String cid, int page, ZhttpListener<GetMatchJobDataResult> listener) {
        ZhttpClient.call(ServerFactory.create(MainService.class).getMatchJobData(cid, page), listener);
    }

    /**
     * Pages through the candidates matched to the job card bmatchId.
     */
    public void getMatchManData(String bmatchId, int page, ZhttpListener<GetMatchManDataResult> listener) {
        ZhttpClient.call(ServerFactory.create(MainService.class).getMatchManData(bmatchId, page), listener);
    }

    /**
     * type is sent as the opt_type query parameter; the service's Javadoc gives "c" and "b" as its
     * values.
     */
    public void setIdentify(String type, ZhttpListener<PersonalCenterBean> listener) {
        ZhttpClient.call(ServerFactory.create(MainService.class).setIdentify(type), listener);
    }

    /**
     * Despite its name, this calls getProfile, the cApi/index/archives endpoint.
     */
    public void getPortfolio(ZhttpListener<GetCArchivesResult> listener) {
        ZhttpClient.call(ServerFactory.create(MainService.class).getProfile(), listener);
    }



    /**
     * Unlike the pass-through methods, this never hands the raw listener result to the caller; the
     * view receives exactly one of three callbacks instead.
     */
    public void submyUser(int page,final SubMyUserView subMyUserView){
        ZhttpClient.call(ServerFactory.create(MainService.class).submyuser(page),new ZhttpListener<SubmyUserResult>() {
            @Override
            public void erro(Throwable e) {
                // Covers transport or parsing failure. The throwable's message, which Java allows
                // to be null, is passed on as the error text.
                subMyUserView.onErSubmy(e.getMessage());
            }

            @Override
            public void next(SubmyUserResult submyUserResult) {
                String code = submyUserResult.getCode();
                // The code is compared as text, so only the exact string "200" counts as success.
                if(code.equals("200")){
                    subMyUserView.onSubmy(submyUserResult);
                }else if(code.equals("204")){
                    // 204 is treated as an empty result rather than an error, and onNoSub receives
                    // no result object.
                    subMyUserView.onNoSub();
                }else{
                    // Any other code is reported as an error using the server's own msg text.
                    subMyUserView.onErSubmy(submyUserResult.getMsg());
                }
            }
        });
    }

    /**
     * Uses the same three-way routing as submyUser, here for the hot search words matching name.
     */
    public void hotWord(String name, final HotWordView hotWordView){
        ZhttpClient.call(ServerFactory.create(MainService.class).hotSearchWord(name),new ZhttpListener<HotWordSearchResult>() {
            @Override
            public void erro(Throwable e) {
                hotWordView.errorHotWord(e.getMessage());
            }

            @Override
            public void next(HotWordSearchResult hotWordSearchResult) {
                String code = hotWordSearchResult.getCode();
                if(code.equals("200")){
                    hotWordView.sucHotword(hotWordSearchResult);
                }else if(code.equals("204")){
                    // As in submyUser, 204 is an empty result, not an error.
                    hotWordView.NoHotWord();
                }else{
                    hotWordView.errorHotWord(hotWordSearchResult.getMsg());
                }
            }
        });
    }

    /**
     * There are only two outcomes here. With no 204 branch, every code other than "200", including
     * "204", reaches errorIsOpenSer.
     */
    public void openService(int serviceType,final IsOpenServiceView isOpenServiceView){
        ZhttpClient.call(ServerFactory.create(MainService.class).IsOpenService(serviceType),new ZhttpListener<IsOpenResult>() {
            @Override
            public void erro(Throwable e) {
                isOpenServiceView.errorIsOpenSer(e.getMessage());
            }

            @Override
            public void next(IsOpenResult isOpenResult) {
                String code = isOpenResult.getCode();
                if(code.equals("200")){
                    isOpenServiceView.sucIsOpenSer(isOpenResult);
                }else{
                    isOpenServiceView.errorIsOpenSer(isOpenResult.getMsg());
                }
            }
        });
    }


    /**
     * Uses the same two-way routing as openService, here for the auto-match count of autoId.
     */
    public void autoNum(String autoId, final AutoNumView autoNumView){
        ZhttpClient.call(ServerFactory.create(MainService.class).getMatchAutoNum(autoId),new ZhttpListener<AutoMatchNumResult>() {
            @Override
            public void erro(Throwable e) {
                autoNumView.errorAutoNum(e.getMessage());
            }

            @Override
            public void next(AutoMatchNumResult autoMatchNumResult) {
                String code = autoMatchNumResult.getCode();
                if(code.equals("200")){
                    autoNumView.sucAutoNum(autoMatchNumResult);
                }else{
                    // Non-200 codes surface the server's msg through the error callback.
                    autoNumView.errorAutoNum(autoMatchNumResult.getMsg());
                }
            }
        });
    }

}
