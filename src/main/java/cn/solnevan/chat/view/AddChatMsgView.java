package cn.solnevan.chat.view;

import cn.solnevan.chat.result.AddChatMsgResult;

/**
 * Callbacks of ChatModel.addMsgChat: the message was sent, or the error message.
 */
public interface AddChatMsgView {
    void onSucAddMsg(AddChatMsgResult result);

    void onErrorAddMsg(String msg);
}
