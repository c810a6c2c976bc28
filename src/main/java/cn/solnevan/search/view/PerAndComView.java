/*
 * View callbacks: a PerAndComResult, an error string, or the argument-less no().
 */
package cn.solnevan.search.view;

import cn.solnevan.search.result.PerAndComResult;

public interface PerAndComView {
    void onPersuccess(PerAndComResult result);
    void onPererror(String error);
    void no();
}
