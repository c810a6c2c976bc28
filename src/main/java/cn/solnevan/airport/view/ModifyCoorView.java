package cn.solnevan.airport.view;

import cn.solnevan.airport.result.ModifyCoorResult;

/**
 * Screen callbacks of {@code CoorModel.modifyCoor}.
 */
public interface ModifyCoorView {

    void modifyerror(String message);

    void moifySuc(ModifyCoorResult result);
}
