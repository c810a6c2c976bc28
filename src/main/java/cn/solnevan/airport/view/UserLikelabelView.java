/*
 * Callback contract that receives a UserLabelLikeResult on success or an error message string on
 * failure.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.UserLabelLikeResult;

public interface UserLikelabelView {

    void onLikeSuc(UserLabelLikeResult result);

    void onLikeError(String msg);
}
