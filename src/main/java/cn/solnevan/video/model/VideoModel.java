/*
 * Turns each video, comment, album and upload-token request into a call on one VideoService proxy
 * and routes the server's answer to a view callback. Every public method hands the Observable from
 * videoService to ZhttpClient.call together with an anonymous ZhttpListener. Transport failures
 * arrive in erro and pass only the Throwable's message on, while parsed bodies arrive in next and
 * are dispatched on their string code. A code of "200" goes to the view's success callback with
 * the whole result object, the methods that take a page number also send "204" to a separate
 * empty-result callback, and any other code passes the server's msg to the error callback. The
 * model holds no state besides the service, so its methods can be called in any order.
 */
package cn.solnevan.video.model;

import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.video.result.AblumAddResult;
import cn.solnevan.video.result.AlbumDeleteResult;
import cn.solnevan.video.result.AlbumInCourse;
import cn.solnevan.video.result.AllVideoCommentResult;
import cn.solnevan.video.result.BuyAlbumResult;
import cn.solnevan.video.result.BuyVideoResult;
import cn.solnevan.video.result.CourseAlbumResult;
import cn.solnevan.video.result.DelVideoResult;
import cn.solnevan.video.result.DeleteCommentVideo;
import cn.solnevan.video.result.GetAlbumResult;
import cn.solnevan.video.result.MyBuyVideoResult;
import cn.solnevan.video.result.MyCollectVideoResult;
import cn.solnevan.video.result.MyVideoResult;
import cn.solnevan.video.result.OtherPerResult;
import cn.solnevan.video.result.OtherPerVideoDelResult;
import cn.solnevan.video.result.PostVideoComment;
import cn.solnevan.video.result.QiniuTokenResult;
import cn.solnevan.video.result.UpLoadVideo;
import cn.solnevan.video.result.VideoAllResult;
import cn.solnevan.video.result.VideoCollectResult;
import cn.solnevan.video.result.VideoDetailResult;
import cn.solnevan.video.result.VideoTopicResult;
import cn.solnevan.video.view.AddVideoView;
import cn.solnevan.video.view.AlbumInCourseView;
import cn.solnevan.video.view.AllVideoView;
import cn.solnevan.video.view.BuyAlbumView;
import cn.solnevan.video.view.BuyVideoView;
import cn.solnevan.video.view.CourseAlbumView;
import cn.solnevan.video.view.DelAlbumView;
import cn.solnevan.video.view.DelEvaluVideo;
import cn.solnevan.video.view.DelVideoview;
import cn.solnevan.video.view.GetAlbumView;
import cn.solnevan.video.view.MyBuyVideoView;
import cn.solnevan.video.view.MyCollectVideoView;
import cn.solnevan.video.view.MyVideoView;
import cn.solnevan.video.view.OtehrPerVideoDelView;
import cn.solnevan.video.view.OtherpervideoView;
import cn.solnevan.video.view.PostVideoEvaluView;
import cn.solnevan.video.view.QinuiView;
import cn.solnevan.video.view.TopicVideoView;
import cn.solnevan.video.view.VideoCollectView;
import cn.solnevan.video.view.VideoCommentView;
import cn.solnevan.video.view.VideoDetailView;
import cn.solnevan.video.view.addAblumeView;

public class VideoModel {

    /**
     * Set once in the constructor and used by every request method below. It is package-private,
     * so other classes in cn.solnevan.video.model can reach it.
     */
    VideoService videoService;

    /**
     * Asks ServerFactory for a VideoService implementation up front, so the field is ready before
     * any request method runs.
     */
    public VideoModel() {
        videoService = ServerFactory.create(VideoService.class);
    }


    /**
     * Fetches one page of the course list; the filter strings are forwarded unchanged as query
     * values, and a null one is left out of the URL. A reply with code "204" calls videoNo()
     * instead of videoSuccess, so the view can show an empty page rather than an error.
     */
    public void getAllVideo(int page, String user_type, String keyword, String cate_id, String uid, String select_type, String topic_id, String group_id, AllVideoView allVideoView) {

        ZhttpClient.call(videoService.GetAllVideo(page, user_type, keyword, cate_id, uid, select_type, topic_id, group_id), new ZhttpListener<VideoAllResult>() {
            @Override
            public void erro(Throwable e) {
                // Reached when the request or the parsing of its body fails;
                // Throwable.getMessage() may be null, and that null is what the view then
                // receives.
                allVideoView.videoError(e.getMessage());
            }

            @Override
            public void next(VideoAllResult videoAllResult) {
                // The branch is chosen by the code field inside the parsed body and compared as a
                // string, so "200" must match exactly.
                String code = videoAllResult.getCode();
                if (code.equals("200")) {
                    allVideoView.videoSuccess(videoAllResult);
                } else if (code.equals("204")) {
                    allVideoView.videoNo();
                } else {
                    // Covers every code other than "200" and "204"; the server's own msg text is
                    // shown instead of a local message.
                    allVideoView.videoError(videoAllResult.getMsg());
                }

            }
        });

    }


    /**
     * Sends the same request with the same eight query values as getAllVideo, but the body is
     * converted to VideoTopicResult and goes to a TopicVideoView; the 200/204/other split is the
     * same.
     */
    public void getTopicVideo(int page, String user_type, String keyword, String cate_id, String uid, String select_type, String topic_id, String group_id, TopicVideoView topicVideoView) {

        ZhttpClient.call(videoService.GetAllVideoTopic(page, user_type, keyword, cate_id, uid, select_type, topic_id, group_id), new ZhttpListener<VideoTopicResult>() {
            @Override
            public void erro(Throwable e) {
                topicVideoView.videoError(e.getMessage());
            }

            @Override
            public void next(VideoTopicResult videoTopicResult) {

                String code = videoTopicResult.getCode();
                if (code.equals("200")) {
                    topicVideoView.videoSuccess(videoTopicResult);
                } else if (code.equals("204")) {
                    topicVideoView.videoNo();
                } else {
                    topicVideoView.videoError(videoTopicResult.getMsg());
                }


            }
        });


    }


    /**
     * Posts a collect request for one course. There is no empty-result branch here, so any code
     * other than "200", "204" included, reaches errorCollect with the server's msg.
     */
    public void videocollect(String course_id, VideoCollectView videoCollectView) {

        ZhttpClient.call(videoService.VideoCollect(course_id), new ZhttpListener<VideoCollectResult>() {
            @Override
            public void erro(Throwable e) {
                videoCollectView.errorCollect(e.getMessage());
            }

            @Override
            public void next(VideoCollectResult videoCollectResult) {
                if (videoCollectResult.getCode().equals("200")) {
                    videoCollectView.successCollect(videoCollectResult);
                } else {
                    videoCollectView.errorCollect(videoCollectResult.getMsg());
                }
            }
        });


    }

    /**
     * Loads one page of the courses the user has collected; a "204" reply goes to videoNo() so the
     * view can tell an empty collection from a failure.
     */
    public void myCollectVd(int page, MyCollectVideoView myCollectVideoView) {
        ZhttpClient.call(videoService.myCollectVideo(page), new ZhttpListener<MyCollectVideoResult>() {
            @Override
            public void erro(Throwable e) {
                myCollectVideoView.errorMycovideo(e.getMessage());
            }

            @Override
            public void next(MyCollectVideoResult myCollectVideoResult) {
                String code = myCollectVideoResult.getCode();

                if (code.equals("200")) {
                    myCollectVideoView.succMycovideo(myCollectVideoResult);
                } else if (code.equals("204")) {
                    myCollectVideoView.videoNo();
                } else {
                    myCollectVideoView.errorMycovideo(myCollectVideoResult.getMsg());
                }


            }
        });

    }

    /**
     * Loads one page of courses the user has bought, with the same three-way split as the other
     * paged lists: success, videoNo() on "204", error otherwise.
     */
    public void mybuyvideo(int page, MyBuyVideoView myBuyVideoView) {
        ZhttpClient.call(videoService.mybuyVideo(page), new ZhttpListener<MyBuyVideoResult>() {
            @Override
            public void erro(Throwable e) {
                myBuyVideoView.mybuyerror(e.getMessage());
            }

            @Override
            public void next(MyBuyVideoResult myBuyVideoResult) {
                String code = myBuyVideoResult.getCode();
                if (code.equals("200")) {
                    myBuyVideoView.mybuysuccess(myBuyVideoResult);
                } else if (code.equals("204")) {
                    myBuyVideoView.videoNo();
                } else {
                    myBuyVideoView.mybuyerror(myBuyVideoResult.getMsg());
                }

            }
        });

    }


    /**
     * Deletes one course by id through a form POST. A failure in transport and a non-"200" code
     * both end in delerror, so the view cannot tell them apart by the callback alone.
     */
    public void delvideo(String course_id, DelVideoview delVideoview) {
        ZhttpClient.call(videoService.delvideo(course_id), new ZhttpListener<DelVideoResult>() {
            @Override
            public void erro(Throwable e) {
                delVideoview.delerror(e.getMessage());
            }

            @Override
            public void next(DelVideoResult delVideoResult) {

                if (delVideoResult.getCode().equals("200")) {
                    delVideoview.delsuccess(delVideoResult);
                } else {
                    delVideoview.delerror(delVideoResult.getMsg());
                }

            }
        });

    }

    /**
     * Asks the server to buy one course; the whole BuyVideoResult goes to the view on "200", so
     * any purchase details must be read from it there.
     */
    public void buyvideo(String course_id, BuyVideoView buyVideoView) {

        ZhttpClient.call(videoService.BuyVideo(course_id), new ZhttpListener<BuyVideoResult>() {
            @Override
            public void erro(Throwable e) {
                buyVideoView.errorbuyvideo(e.getMessage());
            }

            @Override
            public void next(BuyVideoResult buyVideoResult) {
                if (buyVideoResult.getCode().equals("200")) {
                    buyVideoView.successbuyvideo(buyVideoResult);
                } else {
                    buyVideoView.errorbuyvideo(buyVideoResult.getMsg());
                }
            }
        });


    }

    /**
     * Lists the user's own courses page by page; album_id narrows the list to one album, and a
     * null album_id is left out of the query so no album filter is sent.
     */
    public void myvideo(int page, String album_id, MyVideoView myVideoView) {

        ZhttpClient.call(videoService.myVideo(page, album_id), new ZhttpListener<MyVideoResult>() {
            @Override
            public void erro(Throwable e) {
                myVideoView.myvideoerror(e.getMessage());
            }

            @Override
            public void next(MyVideoResult myVideoResult) {
                String code = myVideoResult.getCode();
                if (code.equals("200")) {
                    myVideoView.myvideosuccess(myVideoResult);
                } else if (code.equals("204")) {
                    myVideoView.videono();
                } else {
                    myVideoView.myvideoerror(myVideoResult.getMsg());
                }

            }
        });


    }


    /**
     * Loads one course's detail; unlike the list calls, a "204" reply is not treated as empty and
     * goes to errorvd with the server's msg.
     */
    public void getDetailVideo(String course_id, VideoDetailView videoDetailView) {
        ZhttpClient.call(videoService.GetVideoDetail(course_id), new ZhttpListener<VideoDetailResult>() {


            @Override
            public void erro(Throwable e) {
                videoDetailView.errorvd(e.getMessage());
            }

            @Override
            public void next(VideoDetailResult videoDetailResult) {
                if (videoDetailResult.getCode().equals("200")) {
                    videoDetailView.successvd(videoDetailResult);
                } else {
                    videoDetailView.errorvd(videoDetailResult.getMsg());
                }
            }
        });
    }

    /**
     * Loads one page of comments for a course; a "204" reply calls noVideo() rather than
     * onErrorVc, so an empty comment list is not shown as an error.
     */
    public void GetVideoEvalu(int page, String course_id, VideoCommentView videoCommentView) {

        ZhttpClient.call(videoService.videoComment(page, course_id), new ZhttpListener<AllVideoCommentResult>() {
            @Override
            public void erro(Throwable e) {
                videoCommentView.onErrorVc(e.getMessage());
            }

            @Override
            public void next(AllVideoCommentResult allVideoCommentResult) {
                String code = allVideoCommentResult.getCode();
                if (code.equals("200")) {
                    videoCommentView.onSuccVc(allVideoCommentResult);
                } else if (code.equals("204")) {
                    videoCommentView.noVideo();
                } else {
                    videoCommentView.onErrorVc(allVideoCommentResult.getMsg());
                }


            }
        });

    }


    /**
     * Posts a comment for a course with content and reply_evalu_id as form fields; a null
     * reply_evalu_id is left out of the form body. Only code "200" counts as posted.
     */
    public void PostVideoEvalu(String course_id, String content, String reply_evalu_id, PostVideoEvaluView postVideoEvaluView) {

        ZhttpClient.call(videoService.postVideoevalu(course_id, content, reply_evalu_id), new ZhttpListener<PostVideoComment>() {
            @Override
            public void erro(Throwable e) {
                postVideoEvaluView.postError(e.getMessage());
            }

            @Override
            public void next(PostVideoComment postVideoComment) {
                if (postVideoComment.getCode().equals("200")) {
                    postVideoEvaluView.postEvaluSuc(postVideoComment);
                } else {
                    postVideoEvaluView.postError(postVideoComment.getMsg());
                }
            }
        });
    }

    /**
     * Deletes one comment by its evalu_id; success and failure each have a single callback, and
     * every non-"200" code is reported as an error.
     */
    public void deleteEvalu(String evalu_id, DelEvaluVideo delEvaluVideo) {
        ZhttpClient.call(videoService.deleteComment(evalu_id), new ZhttpListener<DeleteCommentVideo>() {
            @Override
            public void erro(Throwable e) {
                delEvaluVideo.ondelError(e.getMessage());
            }

            @Override
            public void next(DeleteCommentVideo deleteCommentVideo) {
                if (deleteCommentVideo.getCode().equals("200")) {
                    delEvaluVideo.ondelSucc(deleteCommentVideo);
                } else {
                    delEvaluVideo.ondelError(deleteCommentVideo.getMsg());
                }

            }
        });

    }


    /**
     * Sends course metadata as one form POST. cover_img and video_url are plain strings, so no
     * file bytes travel with this call. price is a primitive int and is always sent, while null
     * String fields are left out of the form.
     */
    public void addVideo(String title, String cate_id, int price, String cover_img, String video_url, String desc, String album_id, String topic_name, String is_portfolio, AddVideoView addVideoView) {
        ZhttpClient.call(videoService.addVideo(title, cate_id, price, cover_img, video_url, desc, album_id, topic_name, is_portfolio), new ZhttpListener<UpLoadVideo>() {
            @Override
            public void erro(Throwable e) {
                addVideoView.errorAddVideo(e.getMessage());
            }

            @Override
            public void next(UpLoadVideo upLoadVideo) {
                if (upLoadVideo.getCode().equals("200")) {
                    addVideoView.succAddVideo(upLoadVideo);
                } else {
                    addVideoView.errorAddVideo(upLoadVideo.getMsg());
                }
            }
        });
    }

    /**
     * Requests an upload token with no parameters; on "200" the whole QiniuTokenResult is passed
     * on, and the caller reads the token from it.
     */
    public void qiniuyutoken(QinuiView qinuiView) {
        ZhttpClient.call(videoService.upQiniu(), new ZhttpListener<QiniuTokenResult>() {
            @Override
            public void erro(Throwable e) {
                qinuiView.qiniuError(e.getMessage());
            }

            @Override
            public void next(QiniuTokenResult qiniuTokenResult) {
                if (qiniuTokenResult.getCode().equals("200")) {
                    qinuiView.qiuniuSuc(qiniuTokenResult);
                } else {
                    qinuiView.qiniuError(qiniuTokenResult.getMsg());
                }

            }
        });

    }

    /**
     * Creates an album from a name, an int price and a cover image string; the result object goes
     * to onAddSuc on "200" and the msg to onAddErr otherwise.
     */
    public void ablumAdd(String name, int price, String cover_img, addAblumeView addAblumeView) {
        ZhttpClient.call(videoService.albumAdd(name, price, cover_img), new ZhttpListener<AblumAddResult>() {

            public void erro(Throwable e) {
                addAblumeView.onAddErr(e.getMessage());
            }

            @Override
            public void next(AblumAddResult ablumAddResult) {
                if (ablumAddResult.getCode().equals("200")) {
                    addAblumeView.onAddSuc(ablumAddResult);
                } else {
                    addAblumeView.onAddErr(ablumAddResult.getMsg());
                }
            }
        });

    }

    /**
     * Lists albums page by page for the given uid and user_type; "204" goes to onNoCourAlb so an
     * empty album list is kept apart from errors.
     */
    public void courseAlbum(int page, String uid, String user_type, CourseAlbumView courseAlbumView) {
        ZhttpClient.call(videoService.courseAlbum(page, uid, user_type), new ZhttpListener<CourseAlbumResult>() {
            @Override
            public void erro(Throwable e) {
                courseAlbumView.onErCourAlb(e.getMessage());
            }

            @Override
            public void next(CourseAlbumResult courseAlbumResult) {

                String code = courseAlbumResult.getCode();
                if (code.equals("200")) {
                    courseAlbumView.onSucCourAlb(courseAlbumResult);
                } else if (code.equals("204")) {
                    courseAlbumView.onNoCourAlb();
                } else {
                    courseAlbumView.onErCourAlb(courseAlbumResult.getMsg());
                }

            }
        });

    }

    /**
     * Lists the courses in one album. The argument order here (album_id, then page) matches
     * getAlbumCourse in the service, and "204" goes to onNoAlubmIn.
     */
    public void albumInCourse(String album_id, int page, AlbumInCourseView albumInCourseView) {
        ZhttpClient.call(videoService.getAlbumCourse(album_id, page), new ZhttpListener<AlbumInCourse>() {

            @Override
            public void erro(Throwable e) {
                albumInCourseView.onErrAlumin(e.getMessage());
            }

            @Override
            public void next(AlbumInCourse albumInCourse) {

                String code = albumInCourse.getCode();

                if (code.equals("200")) {
                    albumInCourseView.onSucAlbumin(albumInCourse);
                } else if (code.equals("204")) {
                    albumInCourseView.onNoAlubmIn();
                } else {
                    albumInCourseView.onErrAlumin(albumInCourse.getMsg());
                }

            }
        });
    }


    /**
     * Loads one page from the get_album endpoint with only a page number; "204" calls onNoAlum
     * instead of the error callback.
     */
    public void getAlbum(int page, GetAlbumView getAlbumView) {
        ZhttpClient.call(videoService.getAlbum(page), new ZhttpListener<GetAlbumResult>() {
            @Override
            public void erro(Throwable e) {
                getAlbumView.onGetAlumEr(e.getMessage());
            }

            @Override
            public void next(GetAlbumResult getAlbumResult) {
                String code = getAlbumResult.getCode();
                if (code.equals("200")) {
                    getAlbumView.onGetAlumSuc(getAlbumResult);
                } else if (code.equals("204")) {
                    getAlbumView.onNoAlum();
                } else {
                    getAlbumView.onGetAlumEr(getAlbumResult.getMsg());
                }

            }
        });

    }

    /**
     * Lists courses from the my_works_course endpoint for the given uid and user_type; "204" goes
     * to onNoPerOtehrVideo.
     */
    public void otherperVideo(int page, String uid, String user_type, OtherpervideoView otherpervideoView) {
        ZhttpClient.call(videoService.otehrpervideo(page, uid, user_type), new ZhttpListener<OtherPerResult>() {
            @Override
            public void erro(Throwable e) {
                otherpervideoView.onerPerVideoOtehr(e.getMessage());
            }

            @Override
            public void next(OtherPerResult otherPerResult) {

                String code = otherPerResult.getCode();

                if (code.equals("200")) {
                    otherpervideoView.onPerVideoOther(otherPerResult);
                } else if (code.equals("204")) {
                    otherpervideoView.onNoPerOtehrVideo();
                } else {
                    otherpervideoView.onerPerVideoOtehr(otherPerResult.getMsg());
                }

            }
        });

    }

    /**
     * Deletes one course through the my_works_course_del endpoint, which sits under commonApi
     * rather than airport like the listing call above.
     */
    public void otherperVideodel(String course_id, OtehrPerVideoDelView otehrPerVideoDelView) {
        ZhttpClient.call(videoService.otherpervideodel(course_id), new ZhttpListener<OtherPerVideoDelResult>() {


            @Override
            public void erro(Throwable e) {
                otehrPerVideoDelView.delErotherVideoper(e.getMessage());
            }

            @Override
            public void next(OtherPerVideoDelResult otherPerVideoDelResult) {
                if (otherPerVideoDelResult.getCode().equals("200")) {
                    otehrPerVideoDelView.delsucotehrvidoeper(otherPerVideoDelResult);
                } else {
                    otehrPerVideoDelView.delErotherVideoper(otherPerVideoDelResult.getMsg());
                }

            }
        });


    }

    /**
     * Buys one album by id; the service sends this as a GET, so album_id travels in the URL query.
     */
    public void buyAlbum(String album_id, BuyAlbumView buyAlbumView) {
        ZhttpClient.call(videoService.buyalbum(album_id), new ZhttpListener<BuyAlbumResult>() {
            @Override
            public void erro(Throwable e) {
                buyAlbumView.onBuyErAlbum(e.getMessage());
            }

            @Override
            public void next(BuyAlbumResult buyAlbumResult) {

                if (buyAlbumResult.getCode().equals("200")) {
                    buyAlbumView.onBuysucAlbum(buyAlbumResult);
                } else {
                    buyAlbumView.onBuyErAlbum(buyAlbumResult.getMsg());
                }

            }
        });

    }

    /**
     * Deletes one album through a form POST; every code other than "200" reaches delerAlbum with
     * the server's msg.
     */
    public void delAlbum(String album_id, DelAlbumView delAlbumView) {
        ZhttpClient.call(videoService.delAlbum(album_id), new ZhttpListener<AlbumDeleteResult>() {
            @Override
            public void erro(Throwable e) {
                delAlbumView.delerAlbum(e.getMessage());
            }

            @Override
            public void next(AlbumDeleteResult albumDeleteResult) {

                if (albumDeleteResult.getCode().equals("200")) {
                    delAlbumView.delsucAlbum(albumDeleteResult);
                } else {
                    delAlbumView.delerAlbum(albumDeleteResult.getMsg());
                }

            }
        });

    }
}
