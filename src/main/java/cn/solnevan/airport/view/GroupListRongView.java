package cn.solnevan.airport.view;

import cn.solnevan.airport.result.GroupListResult;

/**
 * Screen callbacks; no model reports to it yet, its implementers define its methods.
 */
public interface GroupListRongView {

    void onSuccessGroupRong(GroupListResult result);

    void onNoDataRong();

    void onErrroGroupRong(String error);
}
