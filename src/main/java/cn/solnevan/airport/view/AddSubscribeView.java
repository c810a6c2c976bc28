package cn.solnevan.airport.view;

import cn.solnevan.airport.result.AddSubscribeResult;

/**
 * Screen callbacks of {@code MutualConcernModel.addSubscribe}.
 */
public interface AddSubscribeView {

    void onSubEr(String err);

    void onSubSuc(AddSubscribeResult data);
}
