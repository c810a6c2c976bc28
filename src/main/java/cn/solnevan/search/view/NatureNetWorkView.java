/*
 * View callbacks taking either a NatureNetWorkResult or an error string.
 */
package cn.solnevan.search.view;

import cn.solnevan.search.result.NatureNetWorkResult;

public interface NatureNetWorkView {
    void sucNatureNetWork(NatureNetWorkResult result);
    void errorNaturNetWork(String error);
}
