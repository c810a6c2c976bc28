/*
 * Two outcomes reach the implementer: an error string or a parsed ModifySubPrice object, with no
 * empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.ModifySubPrice;

/**
 * Screen callbacks of {@code MutualConcernModel.modifySubPrice}.
 */
public interface ModifySubView {

    void onmdSubEr(String s);

    void onmdSubsuc(ModifySubPrice modifySubPrice);
}
