/*
 * View callbacks taking either a NetworktypeResult or an error string.
 */
package cn.solnevan.search.view;

import cn.solnevan.search.result.NetworktypeResult;

public interface NetWorkTypeView {
    void onErrWorkType(String error);
    void onSucWorkType(NetworktypeResult result);
}
