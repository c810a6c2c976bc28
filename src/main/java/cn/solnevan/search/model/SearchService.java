/*
 * Declares the HTTP GET endpoints of the search feature as a Retrofit interface, whose
 * implementation Retrofit builds at runtime from the annotations. Each method returns an RxJava 1
 * Observable of the class the JSON body is parsed into. Several methods share the get_recommend
 * path with identical type, keyword and page queries and differ only in that class. Choosing a
 * method therefore decides how the response is parsed, while the type value decides what is
 * requested.
 */
package cn.solnevan.search.model;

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

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The paths have no leading slash, so Retrofit resolves them relative to the base URL of the
 * Retrofit instance that builds this interface.
 */
public interface SearchService {
    /**
     * 搜索的标签
     */
    @GET("commonApi/index/search")
    Observable<SearchResult> getSearch(@Query("keyword") String keyword);

    /**
     * The Java parameter is named keywords, but the query key sent is "keyword", matching
     * getSearch; only the annotation value reaches the server.
     */
    @GET("commonApi/index/get_recommend")
    Observable<NetworktypeResult> network(@Query("type") String type, @Query("keyword") String keywords, @Query("page") int page);

    /**
     * Identical request to network() apart from the result class, so both can be sent with the
     * same arguments and get differently shaped objects back.
     */
    @GET("commonApi/index/get_recommend")
    Observable<ComBandResult> companyBand(@Query("type") String type, @Query("keyword") String keywords, @Query("page") int page);

    @GET("commonApi/index/get_recommend")
    Observable<DesignCircleResult> design(@Query("type") String type, @Query("keyword") String keywords, @Query("page") int page);

    /**
     * 合作
     */
    @GET("commonApi/index/get_recommend")
    Observable<CollaResult> colltype(@Query("type") String type, @Query("keyword") String keywords, @Query("page") int page);

    /**
     * 职位
     */
    @GET("commonApi/index/get_recommend")
    Observable<PositionResult> positiontype(@Query("type") String type, @Query("keyword") String keywords, @Query("page") int page);

    @GET("commonApi/index/get_recommend")
    Observable<PointResult> pointoff(@Query("type") String type, @Query("keyword") String keywords, @Query("page") int page);

    /**
     * 视频
     */
    @GET("commonApi/index/get_recommend")
    Observable<VideoTypeResult> videotype(@Query("type") String type, @Query("keyword") String keywords, @Query("page") int page);

    /**
     * The shared-path methods from here to grouptype differ from network() only in their result
     * class.
     */
    @GET("commonApi/index/get_recommend")
    Observable<NatureNetWorkResult> natureNetWork(@Query("type") String type, @Query("keyword") String keywords, @Query("page") int page);

    @GET("commonApi/index/get_recommend")
    Observable<NatureComBandResult> natureCompanyBand(@Query("type") String type, @Query("keyword") String keywords, @Query("page") int page);

    @GET("commonApi/index/get_recommend")
    Observable<GroupTypeResult> grouptype(@Query("type") String type, @Query("keyword") String keywords, @Query("page") int page);

    /**
     * User search sits on a separate path from the recommend methods but takes the same three
     * queries.
     */
    @GET("commonApi/index/search_user")
    Observable<NetWorkSearchResult> networksearch(@Query("type") String type, @Query("keyword") String keywords, @Query("page") int page);

    /**
     * Hits search_user like networksearch and is parsed as CompanyBandResult.
     */
    @GET("commonApi/index/search_user")
    Observable<CompanyBandResult> bandcomapny(@Query("type") String type, @Query("keyword") String keywords, @Query("page") int page);

    /**
     * Has no annotated parameters, so the request carries no query string.
     */
    @GET("commonApi/index/get_recommend_user")
    Observable<PerAndComResult> perandcom();

    /**
     * 获取热门搜索关键字
     */
    @GET("commonApi/index/get_hot_search_input")
    Observable<SearchHotWord> getSearchKey(@Query("type") String type);

    /**
     * 属性找人
     */
    @GET("commonApi/index/get_attribute_user")
    Observable<AttributeUserResult> attribute(@Query("attribute_id") String attributeId, @Query("user_type") String user_type);
}
