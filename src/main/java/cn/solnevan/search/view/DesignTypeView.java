/*
 * View callbacks taking either a DesignCircleResult or an error string.
 */
package cn.solnevan.search.view;

import cn.solnevan.search.result.DesignCircleResult;

public interface DesignTypeView {
    void onErrWorkType(String error);
    void onSucDesignType(DesignCircleResult result);
}
