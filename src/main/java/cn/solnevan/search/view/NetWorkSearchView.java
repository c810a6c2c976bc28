/*
 * View callbacks: a NetWorkSearchResult, an error string, or the argument-less No().
 */
package cn.solnevan.search.view;

import cn.solnevan.search.result.NetWorkSearchResult;

public interface NetWorkSearchView {
    void  onNetSuccess(NetWorkSearchResult netSearchResult);
    void  No();
    void  onNetError(String error);
}
