/*
 * Runs the media requests for the screens. Each public method takes a view callback, starts one
 * call to a MediaAllService endpoint through ZhttpClient.call, and reports the outcome to that
 * view. A thrown error goes to the error callback with the exception message. A reply is judged by
 * its string code: "200" is success, "204" means no data for the list-style queries, and anything
 * else passes the server's msg to the error callback. One service instance is created per model
 * and shared by all the methods, and no other state is kept between calls.
 */
package cn.solnevan.mediacloud.model;

import cn.solnevan.mediacloud.result.MediaAddResult;
import cn.solnevan.mediacloud.result.MediaAllResult;
import cn.solnevan.mediacloud.result.MediaDelResult;
import cn.solnevan.mediacloud.result.MediaListResult;
import cn.solnevan.mediacloud.result.MediaOrderCancelResult;
import cn.solnevan.mediacloud.result.MediaOrderResult;
import cn.solnevan.mediacloud.result.MediaPointResult;
import cn.solnevan.mediacloud.result.MediaShopCarResult;
import cn.solnevan.mediacloud.result.OrderDetailResult;
import cn.solnevan.mediacloud.result.PostMediaOrderResult;
import cn.solnevan.mediacloud.view.MediaAddFreeView;
import cn.solnevan.mediacloud.view.MediaAddView;
import cn.solnevan.mediacloud.view.MediaAllView;
import cn.solnevan.mediacloud.view.MediaDelView;
import cn.solnevan.mediacloud.view.MediaListView;
import cn.solnevan.mediacloud.view.MediaOrderCancelView;
import cn.solnevan.mediacloud.view.MediaOrderView;
import cn.solnevan.mediacloud.view.MediaPointView;
import cn.solnevan.mediacloud.view.MediaShopCarView;
import cn.solnevan.mediacloud.view.OrderDetailView;
import cn.solnevan.mediacloud.view.PostMediaOrderView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class MediaAllModel {
    /**
     * Built once when the model is constructed. Every request below goes through the object
     * ServerFactory.create returns.
     */
    MediaAllService mediaAllService= ServerFactory.create(MediaAllService.class);

    /**
     * Loads the media index. Code "200" hands the whole MediaAllResult to mediaAllSuc, "204" calls
     * mediaAllNo with no data, and any other code reports getMsg through mediaAllError.
     */
    public void getAllMedia(MediaAllView mediaAllView){
        ZhttpClient.call(mediaAllService.getMedia(), new ZhttpListener<MediaAllResult>() {
            @Override
            public void erro(Throwable e) {
                mediaAllView.mediaAllError(e.getMessage());
            }

            @Override
            public void next(MediaAllResult o) {
                String code=o.getCode();
                if (code.equals("200")){
                    mediaAllView.mediaAllSuc(o);
                }else if (code.equals("204")){
                    mediaAllView.mediaAllNo();
                }else {
                    mediaAllView.mediaAllError(o.getMsg());
                }
            }
        });
    }


    /**
     * type 1 browses by category and package and ignores keyword. Any other type searches by
     * keyword and ignores category_id and package_id. Both requests hit the same get_media path
     * and report to the same three MediaListView callbacks, so the callback alone does not tell
     * which mode answered. For example, type 2 with page 1 and keyword "tea" sends only page and
     * keyword.
     */
    public void getMediaList(int type,int page,String category_id,
                             String package_id, String keyword,MediaListView mediaListView){
        if (type==1){
            ZhttpClient.call(mediaAllService.MediaList(page,category_id,package_id), new ZhttpListener<MediaListResult>() {
                @Override
                public void erro(Throwable e) {
                    mediaListView.erMediaList(e.getMessage());
                }

                @Override
                public void next(MediaListResult o) {
                    String code=o.getCode();
                    if (code.equals("200")){
                        mediaListView.sucMediaList(o);
                    }else if (code.equals("204")){
                        mediaListView.MediaListNo();
                    }else {
                        mediaListView.erMediaList(o.getMsg());
                    }
                }
            });
        }else {
            ZhttpClient.call(mediaAllService.MediaListSearch(page,keyword), new ZhttpListener<MediaListResult>() {
                @Override
                public void erro(Throwable e) {
                    mediaListView.erMediaList(e.getMessage());
                }

                @Override
                public void next(MediaListResult o) {
                    String code=o.getCode();
                    if (code.equals("200")){
                        mediaListView.sucMediaList(o);
                    }else if (code.equals("204")){
                        mediaListView.MediaListNo();
                    }else {
                        mediaListView.erMediaList(o.getMsg());
                    }
                }
            });
        }

    }


    /**
     * Fetches the cart contents, whose recommended entries are the rows MediaRecommAdapter binds.
     * Code "204" calls noMediaShopCardtl instead of the error callback.
     */
    public void getMediaShopCarDetail(MediaShopCarView mediaShopCarView){
        ZhttpClient.call(mediaAllService.getShopCarDTl(), new ZhttpListener<MediaShopCarResult>() {
            @Override
            public void erro(Throwable e) {
                mediaShopCarView.erMediaShopCardtl(e.getMessage());
            }

            @Override
            public void next(MediaShopCarResult o) {
                String code=o.getCode();
                if (code.equals("200")){
                    mediaShopCarView.sucMediaShopCardtl(o);
                }else if (code.equals("204")){
                    mediaShopCarView.noMediaShopCardtl();
                }else {
                    mediaShopCarView.erMediaShopCardtl(o.getMsg());
                }
            }
        });
    }



    /**
     * Adds one media id with a point id to the cart selection. Only "200" is success, so a "204"
     * reply goes to erMediaAdd with the server message, unlike the list-style calls.
     */
    public void mediaAdd( String media_id, String point_id,MediaAddView mediaAddView){
        ZhttpClient.call(mediaAllService.addMedia(media_id,point_id), new ZhttpListener<MediaAddResult>() {
            @Override
            public void erro(Throwable e) {
                mediaAddView.erMediaAdd(e.getMessage());
            }

            @Override
            public void next(MediaAddResult o) {
                if (o.getCode().equals("200")){
                    mediaAddView.sucMediaAdd(o);
                }else {
                    mediaAddView.erMediaAdd(o.getMsg());
                }
            }
        });
    }


    /**
     * Loads one page of chosen points, the entries SelectProAdapter shows. Codes "200", "204" and
     * any other code map to sucMediaPoint, noMediaPoint and errorMediaPoint.
     */
    public void mediaPoint(int page,MediaPointView mediaPointView){
        ZhttpClient.call(mediaAllService.mediaPoint(page), new ZhttpListener<MediaPointResult>() {
            @Override
            public void erro(Throwable e) {
                mediaPointView.errorMediaPoint(e.getMessage());
            }

            @Override
            public void next(MediaPointResult o) {
                String code=o.getCode();
                if (code.equals("200")){
                    mediaPointView.sucMediaPoint(o);
                }else if (code.equals("204")){
                    mediaPointView.noMediaPoint();
                }else {
                    mediaPointView.errorMediaPoint(o.getMsg());
                }
            }
        });
    }



    public void postMediaOrder(boolean is_all,String package_id,String money,PostMediaOrderView postMediaOrderView){
        if (!is_all){
            // Posts package_id to the package order endpoint. Only code "200" reaches
            // sucPostOrder, and every other code, "204" included, goes to errorPostOrder with the
            // server message.
            ZhttpClient.call(mediaAllService.postMediaOrderPakage(package_id), new ZhttpListener<PostMediaOrderResult>() {
                @Override
                public void erro(Throwable e) {
                    postMediaOrderView.errorPostOrder(e.getMessage());
                }

                @Override
                public void next(PostMediaOrderResult o) {
                    if (o.getCode().equals("200")){
                        postMediaOrderView.sucPostOrder(o);
                    }else {
                        postMediaOrderView.errorPostOrder(o.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Loads one page from the my_media_sync endpoint. "200", "204" and any other code map to
     * sucMediaOrder, NoMediaOrder and errorMediaOrder.
     */
    public void mediaOrder(int page,MediaOrderView mediaOrderView){
        ZhttpClient.call(mediaAllService.mediaOrder(page), new ZhttpListener<MediaOrderResult>() {
            @Override
            public void erro(Throwable e) {
                mediaOrderView.errorMediaOrder(e.getMessage());
            }

            @Override
            public void next(MediaOrderResult mediaOrderResult) {
                String code=mediaOrderResult.getCode();
                if (code.equals("200")){
                    mediaOrderView.sucMediaOrder(mediaOrderResult);
                }else if (code.equals("204")){
                    mediaOrderView.NoMediaOrder();
                }else {
                    mediaOrderView.errorMediaOrder(mediaOrderResult.getMsg());
                }
            }
        });
    }


    /**
     * Sends order_id as a form field to the cancle_order endpoint. Only "200" counts as success,
     * and any other code reports its message through errorCancelOrder.
     */
    public void cancelOrder(String order_id,MediaOrderCancelView mediaOrderCancelView){
        ZhttpClient.call(mediaAllService.cancelOrder(order_id), new ZhttpListener<MediaOrderCancelResult>() {
            @Override
            public void erro(Throwable e) {
                mediaOrderCancelView.errorCancelOrder(e.getMessage());
            }

            @Override
            public void next(MediaOrderCancelResult mediaOrderCancelResult) {
                if (mediaOrderCancelResult.getCode().equals("200")){
                    mediaOrderCancelView.sucCancelOrder(mediaOrderCancelResult);
                }else {
                    mediaOrderCancelView.errorCancelOrder(mediaOrderCancelResult.getMsg());
                }
            }
        });
    }


    /**
     * Fetches one page of a sync's detail, sending sync_id, page and type as query values. The
     * entries are the OrderDetailResult.DataBean rows that MediaOrderDelAdapter binds, and "204"
     * calls noOrderDetail rather than the error callback.
     */
    public void orderDetail(String sync_id,int page,String type,OrderDetailView orderDetailView){
        ZhttpClient.call(mediaAllService.orderDetail(sync_id, page,type), new ZhttpListener<OrderDetailResult>() {
            @Override
            public void erro(Throwable e) {
                orderDetailView.errorOrderDetail(e.getMessage());
            }

            @Override
            public void next(OrderDetailResult orderDetailResult) {
                String code=orderDetailResult.getCode();
                if (code.equals("200")){
                    orderDetailView.sucOrderDetail(orderDetailResult);
                }else if (code.equals("204")){
                    orderDetailView.noOrderDetail();
                }else {
                    orderDetailView.errorOrderDetail(orderDetailResult.getMsg());
                }
            }
        });
    }

    /**
     * Removes one media id from the cart selection through del_media_select. Success requires code
     * "200", and every other code goes to errorMediaDel.
     */
    public void mediaDel( String media_id,MediaDelView mediaDelView){
        ZhttpClient.call(mediaAllService.mediaDel(media_id), new ZhttpListener<MediaDelResult>() {
            @Override
            public void erro(Throwable e) {
                mediaDelView.errorMediaDel(e.getMessage());
            }

            @Override
            public void next(MediaDelResult o) {
                if (o.getCode().equals("200")){
                    mediaDelView.sucMediaDel(o);
                }else {
                    mediaDelView.errorMediaDel(o.getMsg());
                }
            }
        });
    }



    /**
     * Requests a free sync order with no arguments. The reply is parsed as MediaDelResult, the
     * same type mediaDel uses, and only "200" reaches sucMediaAddFree.
     */
    public void addFreeMediaOrder(MediaAddFreeView mediaAddFreeView){
        ZhttpClient.call(mediaAllService.addFreeMediaOrder(), new ZhttpListener<MediaDelResult>() {
            @Override
            public void erro(Throwable e) {
                mediaAddFreeView.errorMediaFree(e.getMessage());
            }

            @Override
            public void next(MediaDelResult o) {
                if (o.getCode().equals("200")){
                    mediaAddFreeView.sucMediaAddFree(o);
                }else {
                    mediaAddFreeView.errorMediaFree(o.getMsg());
                }
            }
        });
    }

}
