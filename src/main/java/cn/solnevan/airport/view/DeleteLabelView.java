/*
 * Two outcomes reach the implementer: an error string or the parsed DeleteLabelResult, with no
 * separate empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.DeleteLabelResult;

/**
 * Screen callbacks of {@code MutualConcernModel.deleteLabel}.
 */
public interface DeleteLabelView {

    void onDeleteLabEr(String string);

    void onDeletetLabSuc(DeleteLabelResult lableDeleteResult);
}
