/*
 * Sends the app's search requests through SearchService and reports each outcome to a view
 * callback interface. Every public method follows the same path: it builds the request Observable
 * from searchService, hands it to ZhttpClient.call with a ZhttpListener, and waits for one of two
 * callbacks. In next(), a "200" code goes to the view's success method, and any other code's
 * message goes to its error method; erro() passes on the throwable's message. Three methods also
 * treat "204" as a separate empty-result case. The only shared state is the searchService field,
 * and the methods place no order on one another.
 */
package cn.solnevan.search.model;

import cn.solnevan.main.view.ColltypeView;
import cn.solnevan.main.view.PositiontypeView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.search.result.AttributeUserResult;
import cn.solnevan.search.result.CollaResult;
import cn.solnevan.search.result.ComBandResult;
import cn.solnevan.search.result.CompanyBandResult;
import cn.solnevan.search.result.DesignCircleResult;
import cn.solnevan.search.result.GroupTypeResult;
import cn.solnevan.search.result.NatureComBandResult;
import cn.solnevan.search.result.NatureNetWorkResult;
import cn.solnevan.search.result.NetWorkSearchResult;
import cn.solnevan.search.result.NetworktypeResult;
import cn.solnevan.search.result.PerAndComResult;
import cn.solnevan.search.result.PointResult;
import cn.solnevan.search.result.PositionResult;
import cn.solnevan.search.result.SearchHotWord;
import cn.solnevan.search.result.SearchResult;
import cn.solnevan.search.result.VideoTypeResult;
import cn.solnevan.search.view.AttributeUserView;
import cn.solnevan.search.view.BandCompanyView;
import cn.solnevan.search.view.CompanyBandView;
import cn.solnevan.search.view.DesignTypeView;
import cn.solnevan.search.view.GrouptypeView;
import cn.solnevan.search.view.HotSearchWordView;
import cn.solnevan.search.view.NatureComBandView;
import cn.solnevan.search.view.NatureNetWorkView;
import cn.solnevan.search.view.NetWorkSearchView;
import cn.solnevan.search.view.NetWorkTypeView;
import cn.solnevan.search.view.PerAndComView;
import cn.solnevan.search.view.PointoffView;
import cn.solnevan.search.view.SearchAllTagView;
import cn.solnevan.search.view.VideotypeView;

public class SearchModel {

    /**
     * Created once per SearchModel when the instance is built, then reused by every request method
     * below; the object comes from ServerFactory for the SearchService interface.
     */
    SearchService searchService = ServerFactory.create(SearchService.class);

    /**
     * Fetches search tags for a free-text keyword. The caller's view learns the outcome only
     * through onSucSearch or onErrorSearch, never through a return value.
     */
    public void getSearch(String keyword, final SearchAllTagView searchAllTagView) {
        ZhttpClient.call(searchService.getSearch(keyword), new ZhttpListener<SearchResult>() {
            @Override
            public void erro(Throwable e) {
                // Transport failures and server-side rejections share onErrorSearch, so the view
                // can only tell them apart by the message text.
                searchAllTagView.onErrorSearch(e.getMessage());
            }

            @Override
            public void next(SearchResult searchResult) {
                // Success is decided by the string code inside the body, not by the HTTP status,
                // so a "500" body delivered normally still arrives here and goes to the error
                // branch.
                if (searchResult.getCode().equals("200")) {
                    searchAllTagView.onSucSearch(searchResult);
                } else {
                    searchAllTagView.onErrorSearch(searchResult.getMsg());
                }
            }
        });
    }

    /**
     * Requests one page of results from the shared recommend endpoint, parsed as
     * NetworktypeResult; type, keyword and page pass straight through unchecked.
     */
    public void netWorkType(String type, String keyword, int page, final NetWorkTypeView netWorkTypeView) {
        ZhttpClient.call(searchService.network(type, keyword, page), new ZhttpListener<NetworktypeResult>() {
            @Override
            public void erro(Throwable e) {
                netWorkTypeView.onErrWorkType(e.getMessage());
            }

            @Override
            public void next(NetworktypeResult networktypeResult) {
                // Same rule as the other methods: only "200" counts as success, and "204" is
                // reported as an error here.
                if (networktypeResult.getCode().equals("200")) {
                    netWorkTypeView.onSucWorkType(networktypeResult);
                } else {
                    netWorkTypeView.onErrWorkType(networktypeResult.getMsg());
                }
            }
        });
    }

    /**
     * Uses the same endpoint and parameters as netWorkType but parses the body as ComBandResult.
     * The view's error callback keeps the onErrWorkType name, but its success callback is
     * onSucCBType.
     */
    public void companyBand(String type, String keyword, int page, final CompanyBandView companyBandView) {
        ZhttpClient.call(searchService.companyBand(type, keyword, page), new ZhttpListener<ComBandResult>() {
            @Override
            public void erro(Throwable e) {
                companyBandView.onErrWorkType(e.getMessage());
            }

            @Override
            public void next(ComBandResult comBandResult) {
                if (comBandResult.getCode().equals("200")) {
                    companyBandView.onSucCBType(comBandResult);
                } else {
                    companyBandView.onErrWorkType(comBandResult.getMsg());
                }
            }
        });
    }

    /**
     * Requests a page of recommend results parsed as DesignCircleResult and routes them to
     * onSucDesignType or onErrWorkType.
     */
    public void design(String type, String keyword, int page, final DesignTypeView designTypeView) {
        ZhttpClient.call(searchService.design(type, keyword, page), new ZhttpListener<DesignCircleResult>() {
            @Override
            public void erro(Throwable e) {
                designTypeView.onErrWorkType(e.getMessage());
            }

            @Override
            public void next(DesignCircleResult designCircleResult) {
                if (designCircleResult.getCode().equals("200")) {
                    designTypeView.onSucDesignType(designCircleResult);
                } else {
                    designTypeView.onErrWorkType(designCircleResult.getMsg());
                }
            }
        });
    }

    /**
     * The capitalised method name is public API as written; renaming it means updating every
     * caller. The result is parsed as CollaResult.
     */
    public void Colltype(String type, String keyword, int page, final ColltypeView colltypeView) {
        ZhttpClient.call(searchService.colltype(type, keyword, page), new ZhttpListener<CollaResult>() {
            @Override
            public void erro(Throwable e) {
                colltypeView.onErrWorkType(e.getMessage());
            }

            @Override
            public void next(CollaResult collaResult) {
                if (collaResult.getCode().equals("200")) {
                    // ColltypeView comes from the main.view package, unlike most views here, so
                    // changing its callbacks affects code outside search.
                    colltypeView.colltypeSucc(collaResult);
                } else {
                    colltypeView.onErrWorkType(collaResult.getMsg());
                }
            }
        });
    }

    /**
     * Paged recommend request parsed as PositionResult; like Colltype, its view type comes from
     * main.view.
     */
    public void positiontype(String type, String keyword, int page, final PositiontypeView positiontypeView) {
        ZhttpClient.call(searchService.positiontype(type, keyword, page), new ZhttpListener<PositionResult>() {
            @Override
            public void erro(Throwable e) {
                positiontypeView.onErrWorkType(e.getMessage());
            }

            @Override
            public void next(PositionResult positionResult) {
                if (positionResult.getCode().equals("200")) {
                    positiontypeView.onPosSucc(positionResult);
                } else {
                    positiontypeView.onErrWorkType(positionResult.getMsg());
                }
            }
        });
    }

    /**
     * Paged recommend request parsed as PointResult and routed to onPointSucc or onErrWorkType.
     */
    public void pointoff(String type, String keyword, int page, final PointoffView pointoffView) {
        ZhttpClient.call(searchService.pointoff(type, keyword, page), new ZhttpListener<PointResult>() {
            @Override
            public void erro(Throwable e) {
                pointoffView.onErrWorkType(e.getMessage());
            }

            @Override
            public void next(PointResult pointResult) {
                if (pointResult.getCode().equals("200")) {
                    pointoffView.onPointSucc(pointResult);
                } else {
                    pointoffView.onErrWorkType(pointResult.getMsg());
                }
            }
        });
    }

    /**
     * Paged recommend request parsed as VideoTypeResult; a non-"200" body and a network failure
     * reach onErrWorkType identically.
     */
    public void videotype(String type, String keyword, int page, final VideotypeView videotypeView) {
        ZhttpClient.call(searchService.videotype(type, keyword, page), new ZhttpListener<VideoTypeResult>() {
            @Override
            public void erro(Throwable e) {
                videotypeView.onErrWorkType(e.getMessage());
            }

            @Override
            public void next(VideoTypeResult videoTypeResult) {
                if (videoTypeResult.getCode().equals("200")) {
                    videotypeView.onVideotypeSucc(videoTypeResult);
                } else {
                    videotypeView.onErrWorkType(videoTypeResult.getMsg());
                }
            }
        });
    }

    /**
     * Paged recommend request parsed as NatureNetWorkResult. Its view uses its own callback names,
     * errorNaturNetWork and sucNatureNetWork, rather than onErrWorkType.
     */
    public void natureNetWorkType(String type, String keyword, int page, final NatureNetWorkView natureNetWorkView) {
        ZhttpClient.call(searchService.natureNetWork(type, keyword, page), new ZhttpListener<NatureNetWorkResult>() {
            @Override
            public void erro(Throwable e) {
                natureNetWorkView.errorNaturNetWork(e.getMessage());
            }

            @Override
            public void next(NatureNetWorkResult natureNetWorkResult) {
                if (natureNetWorkResult.getCode().equals("200")) {
                    natureNetWorkView.sucNatureNetWork(natureNetWorkResult);
                } else {
                    natureNetWorkView.errorNaturNetWork(natureNetWorkResult.getMsg());
                }
            }
        });
    }

    /**
     * Paged recommend request parsed as NatureComBandResult, reported through sucNatureCom or
     * errorNatureCom.
     */
    public void natureCompanyBand(String type, String keyword, int page, final NatureComBandView natureComBandView) {
        ZhttpClient.call(searchService.natureCompanyBand(type, keyword, page), new ZhttpListener<NatureComBandResult>() {
            @Override
            public void erro(Throwable e) {
                natureComBandView.errorNatureCom(e.getMessage());
            }

            @Override
            public void next(NatureComBandResult natureComBandResult) {
                if (natureComBandResult.getCode().equals("200")) {
                    natureComBandView.sucNatureCom(natureComBandResult);
                } else {
                    natureComBandView.errorNatureCom(natureComBandResult.getMsg());
                }
            }
        });
    }

    /**
     * Paged recommend request parsed as GroupTypeResult, reported through onGroupTypeSuc or
     * onErGroupType.
     */
    public void groupType(String type, String keyword, int page, final GrouptypeView grouptypeView) {
        ZhttpClient.call(searchService.grouptype(type, keyword, page), new ZhttpListener<GroupTypeResult>() {
            @Override
            public void erro(Throwable e) {
                grouptypeView.onErGroupType(e.getMessage());
            }

            @Override
            public void next(GroupTypeResult groupTypeResult) {
                if (groupTypeResult.getCode().equals("200")) {
                    grouptypeView.onGroupTypeSuc(groupTypeResult);
                } else {
                    grouptypeView.onErGroupType(groupTypeResult.getMsg());
                }
            }
        });
    }

    /**
     * Searches users via search_user rather than the recommend endpoint. It is the first of three
     * methods that split the response into three outcomes.
     */
    public void networksearch(String type, String keyword, int page, final NetWorkSearchView netWorkSearchView) {
        ZhttpClient.call(searchService.networksearch(type, keyword, page), new ZhttpListener<NetWorkSearchResult>() {
            @Override
            public void erro(Throwable e) {
                netWorkSearchView.onNetError(e.getMessage());
            }

            @Override
            public void next(NetWorkSearchResult netWorkSearchResult) {
                // The code is read once into a local so that the two comparisons below test the
                // same value. For example, "200" goes to onNetSuccess, "204" to No(), and "403" to
                // onNetError with the body's message.
                String code = netWorkSearchResult.getCode();
                if (code.equals("200")) {
                    netWorkSearchView.onNetSuccess(netWorkSearchResult);
                } else if (code.equals("204")) {
                    // For "204" the view gets No() with no arguments, so the result body and its
                    // message are not passed on.
                    netWorkSearchView.No();
                } else {
                    netWorkSearchView.onNetError(netWorkSearchResult.getMsg());
                }
            }
        });
    }

    /**
     * Same user-search endpoint and three-way code split as networksearch, but the body is parsed
     * as CompanyBandResult and reported to BandCompanyView.
     */
    public void companysearch(String type, String keyword, int page, final BandCompanyView bandCompanyView) {
        ZhttpClient.call(searchService.bandcomapny(type, keyword, page), new ZhttpListener<CompanyBandResult>() {
            @Override
            public void erro(Throwable e) {
                bandCompanyView.onBandError(e.getMessage());
            }

            @Override
            public void next(CompanyBandResult companyBandResult) {
                String code = companyBandResult.getCode();
                if (code.equals("200")) {
                    bandCompanyView.onBandSuccess(companyBandResult);
                } else if (code.equals("204")) {
                    bandCompanyView.No();
                } else {
                    bandCompanyView.onBandError(companyBandResult.getMsg());
                }
            }
        });
    }

    /**
     * Takes no query input because the endpoint it calls declares no parameters. "204" reaches the
     * lowercase no() callback of PerAndComView.
     */
    public void perandcom(final PerAndComView perAndComView) {
        ZhttpClient.call(searchService.perandcom(), new ZhttpListener<PerAndComResult>() {
            @Override
            public void erro(Throwable e) {
                perAndComView.onPererror(e.getMessage());
            }

            @Override
            public void next(PerAndComResult perAndComResult) {
                String code = perAndComResult.getCode();
                if (code.equals("200")) {
                    perAndComView.onPersuccess(perAndComResult);
                } else if (code.equals("204")) {
                    perAndComView.no();
                } else {
                    perAndComView.onPererror(perAndComResult.getMsg());
                }
            }
        });
    }

    /**
     * The parameter shares its name with its type, so inside this method HotSearchWordView refers
     * to the passed instance, because Java prefers the variable over the type when resolving the
     * name.
     */
    public void hotSearchWord(String type, final HotSearchWordView HotSearchWordView) {
        ZhttpClient.call(searchService.getSearchKey(type), new ZhttpListener<SearchHotWord>() {
            @Override
            public void erro(Throwable e) {
                HotSearchWordView.howordError(e.getMessage());
            }

            @Override
            public void next(SearchHotWord searchHotWord) {
                if (searchHotWord.getCode().equals("200")) {
                    HotSearchWordView.howordSuc(searchHotWord);
                } else {
                    HotSearchWordView.howordError(searchHotWord.getMsg());
                }
            }
        });
    }

    /**
     * Looks up users by attribute id and user type; both are strings passed through to the query
     * unchanged, and only "200" counts as success.
     */
    public void attributeUser(String attributeId, String userType, final AttributeUserView attributeUserView) {
        ZhttpClient.call(searchService.attribute(attributeId, userType), new ZhttpListener<AttributeUserResult>() {
            @Override
            public void erro(Throwable e) {
                attributeUserView.errorAttribute(e.getMessage());
            }

            @Override
            public void next(AttributeUserResult attributeUserResult) {
                if (attributeUserResult.getCode().equals("200")) {
                    attributeUserView.sucAttribute(attributeUserResult);
                } else {
                    attributeUserView.errorAttribute(attributeUserResult.getMsg());
                }
            }
        });
    }

}
