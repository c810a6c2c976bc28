package cn.solnevan.airport.view;

import cn.solnevan.airport.result.AddLabelResult;

/**
 * Screen callbacks of {@code MutualConcernModel.addLabel}.
 */
public interface AddLabelView {

    void onAddLabelEr(String error);

    void onAddLabelSuc(AddLabelResult result);
}
