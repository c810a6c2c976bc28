/*
 * View callbacks taking either a PointResult or an error string.
 */
package cn.solnevan.search.view;

import cn.solnevan.search.result.PointResult;

public interface PointoffView {
    void onErrWorkType(String error);
    void onPointSucc(PointResult result);
}
