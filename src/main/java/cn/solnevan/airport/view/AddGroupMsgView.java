/*
 * Three outcomes: an error text, a parsed AddgroupMsgResult, or NoGroupMsg, which takes no
 * argument.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.AddgroupMsgResult;

/**
 * Screen callbacks of {@code MutualConcernModel.addGroupMsg}.
 */
public interface AddGroupMsgView {

    void erGroupMsg(String msg);

    void sucGroupMsg(AddgroupMsgResult addgroupMsgResult);

    void NoGroupMsg();
}
