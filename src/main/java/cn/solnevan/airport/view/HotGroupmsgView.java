/*
 * Three outcomes reach the implementer: an error string, a parsed GroupHotMsgResult, or an
 * argument-less empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.GroupHotMsgResult;

/**
 * Screen callbacks of {@code MutualConcernModel.grouphotmsg}.
 */
public interface HotGroupmsgView {

    void onErHot(String errorStr);

    void onHotsuc(GroupHotMsgResult result);

    void onNo();
}
