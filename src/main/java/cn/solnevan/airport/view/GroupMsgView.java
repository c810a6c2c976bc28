/*
 * Three outcomes reach the implementer: an error message, a parsed GroupMsgResult, or an
 * argument-less empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.GroupMsgResult;

/**
 * Screen callbacks of {@code MutualConcernModel.getGroupMsg}.
 */
public interface GroupMsgView {

    void onErGmsg(String msg);

    void onSucGmsg(GroupMsgResult data);

    void noMsg();
}
