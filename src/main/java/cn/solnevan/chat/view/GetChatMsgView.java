package cn.solnevan.chat.view;

import cn.solnevan.chat.result.ChatMsgResult;

/**
 * Callbacks of ChatModel.getChatMsg: one page of messages, an empty page (NoNu), a reply asking
 * to log in again, or an error message.
 */
public interface GetChatMsgView {
    void onSucChatMsg(ChatMsgResult result);

    void onErrorChatmsg(String msg);

    void NoNu();

    void onNoLogin();
}
