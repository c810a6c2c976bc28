/*
 * Turns three chat server calls into screen callbacks. Each method builds a request from the
 * shared chatService, passes it with an anonymous listener to ZhttpClient.call, and maps the
 * listener's erro or next onto the view by comparing the reply's code string. The methods keep no
 * state besides that service, so they can be called in any order and any number of times.
 */
package cn.solnevan.chat.model;

import cn.solnevan.chat.result.AddChatMsgResult;
import cn.solnevan.chat.result.ChatMsgResult;
import cn.solnevan.chat.result.CreateChatResult;
import cn.solnevan.chat.view.AddChatMsgView;
import cn.solnevan.chat.view.CreateChatView;
import cn.solnevan.chat.view.GetChatMsgView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

/**
 * Chat requests: each reply goes to exactly one view callback ("200" success, else the server
 * message; transport errors pass the throwable's message).
 */
public class ChatModel {

    /**
     * Built once per ChatModel by ServerFactory from the ChatService interface; every request in
     * this class goes through it.
     */
    ChatService chatService = ServerFactory.create(ChatService.class);

    /**
     * Opens a chat with the user (uid, user_type "1" person / "2" company).
     */
    public void createChat(String uid, String userType, final CreateChatView createChatView) {
        ZhttpClient.call(chatService.createChat(uid, userType), new ZhttpListener<CreateChatResult>() {
            @Override
            public void erro(Throwable e) {
                // Throwable.getMessage can return null, so the view may receive a null error text
                // here.
                createChatView.onErChatCreate(e.getMessage());
            }

            @Override
            public void next(CreateChatResult result) {
                // Putting the constant first means a reply whose code is null goes to the error
                // branch instead of throwing.
                if ("200".equals(result.getCode())) {
                    createChatView.onSucChatCreate(result);
                } else {
                    createChatView.onErChatCreate(result.getMsg());
                }
            }
        });
    }

    /**
     * One page of a chat's messages; "204" (no messages) goes to NoNu, "201" to onNoLogin.
     */
    public void getChatMsg(int page, String chatId, final GetChatMsgView getChatMsgView) {
        ZhttpClient.call(chatService.getChatMsg(page, chatId), new ZhttpListener<ChatMsgResult>() {
            @Override
            public void erro(Throwable e) {
                getChatMsgView.onErrorChatmsg(e.getMessage());
            }

            @Override
            public void next(ChatMsgResult result) {
                // Read once so the chain tests a single value: a reply with code "204" skips the
                // success branch and reaches NoNu, while "500" falls through every test and ends
                // in onErrorChatmsg with the server's msg.
                String code = result.getCode();
                if ("200".equals(code)) {
                    getChatMsgView.onSucChatMsg(result);
                } else if ("204".equals(code)) {
                    getChatMsgView.NoNu();
                } else if ("201".equals(code)) {
                    getChatMsgView.onNoLogin();
                } else {
                    getChatMsgView.onErrorChatmsg(result.getMsg());
                }
            }
        });
    }

    /**
     * Sends one text message to the chat.
     */
    public void addMsgChat(String chatId, String content, final AddChatMsgView addChatMsgView) {
        ZhttpClient.call(chatService.addMsgChat(chatId, content), new ZhttpListener<AddChatMsgResult>() {
            @Override
            public void erro(Throwable e) {
                addChatMsgView.onErrorAddMsg(e.getMessage());
            }

            @Override
            public void next(AddChatMsgResult result) {
                // Only "200" counts as sent; any other code hands the server's msg to
                // onErrorAddMsg.
                if ("200".equals(result.getCode())) {
                    addChatMsgView.onSucAddMsg(result);
                } else {
                    addChatMsgView.onErrorAddMsg(result.getMsg());
                }
            }
        });
    }
}
