/*
 * Three outcomes: an error message, a parsed ShareContantResult, or a second, separate case that
 * also carries a message string.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.ShareContantResult;

/**
 * Screen callbacks of {@code MutualConcernModel.shareContant}.
 */
public interface ShareConView {

    void onErShare(String errmsg);

    void onSucShare(ShareContantResult shareEntity);

    void onNoInvite(String ermsg);
}
