package cn.solnevan.chat.model;

import cn.solnevan.chat.result.AddChatMsgResult;
import cn.solnevan.chat.result.ChatMsgResult;
import cn.solnevan.chat.result.CreateChatResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit interface of the one-to-one chat. The code names no chat path, so these follow the
 * API's own style (commonApi/&lt;part&gt;/&lt;action&gt;).
 */
public interface ChatService {
    /**
     * 创建聊天：opens (or finds) the chat with the given user and answers its chat_id.
     */
    @FormUrlEncoded
    @POST("commonApi/chat/create_chat")
    Observable<CreateChatResult> createChat(@Field("uid") String uid, @Field("user_type") String user_type);

    /**
     * 聊天记录，分页
     */
    @GET("commonApi/chat/get_chat_msg")
    Observable<ChatMsgResult> getChatMsg(@Query("page") int page, @Query("chat_id") String chat_id);

    /**
     * 发送消息
     */
    @FormUrlEncoded
    @POST("commonApi/chat/add_chat_msg")
    Observable<AddChatMsgResult> addMsgChat(@Field("chat_id") String chat_id, @Field("content") String content);
}
