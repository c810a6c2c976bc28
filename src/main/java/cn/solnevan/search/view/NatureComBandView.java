/*
 * View callbacks taking either a NatureComBandResult or an error string.
 */
package cn.solnevan.search.view;

import cn.solnevan.search.result.NatureComBandResult;

public interface NatureComBandView {
    void sucNatureCom(NatureComBandResult result);
    void errorNatureCom(String error);
}
