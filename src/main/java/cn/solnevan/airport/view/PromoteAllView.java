package cn.solnevan.airport.view;

import cn.solnevan.airport.result.PromoteAllResult;

/**
 * Screen callbacks of {@code MutualConcernModel.promoteAll}.
 */
public interface PromoteAllView {

    void errorPro(String message);

    void sucePro(PromoteAllResult data);
}
