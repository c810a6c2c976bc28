package cn.solnevan.chat.view;

import cn.solnevan.chat.result.CreateChatResult;

/**
 * Callbacks of ChatModel.createChat: the opened (or existing) chat, or the error message.
 */
public interface CreateChatView {
    void onSucChatCreate(CreateChatResult result);

    void onErChatCreate(String msg);
}
