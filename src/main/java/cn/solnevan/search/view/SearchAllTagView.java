/*
 * View callbacks taking either a SearchResult or an error string.
 */
package cn.solnevan.search.view;

import cn.solnevan.search.result.SearchResult;

public interface SearchAllTagView {
    void onSucSearch(SearchResult result);
    void onErrorSearch(String error);
}
