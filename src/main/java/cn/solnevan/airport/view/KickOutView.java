package cn.solnevan.airport.view;

import cn.solnevan.airport.result.KickOutResult;

/**
 * Screen callbacks of {@code MutualConcernModel.kickoutGroup}.
 */
public interface KickOutView {

    void onErKick(String msg);

    void onSucKick(KickOutResult kickOutResult);
}
