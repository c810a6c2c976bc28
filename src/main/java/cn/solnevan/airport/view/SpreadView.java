package cn.solnevan.airport.view;

import cn.solnevan.airport.result.SpreadResult;

/**
 * Screen callbacks of {@code MutualConcernModel.spreadAll}, {@code MutualConcernModel.spreadJLDA}.
 */
public interface SpreadView {

    void onErrorSpre(String msg);

    void onSuccessSpre(SpreadResult data);
}
