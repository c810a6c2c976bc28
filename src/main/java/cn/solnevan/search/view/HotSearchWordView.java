/*
 * View callbacks taking either a SearchHotWord or an error string.
 */
package cn.solnevan.search.view;

import cn.solnevan.search.result.SearchHotWord;

public interface HotSearchWordView {
    void howordSuc(SearchHotWord hotWord);
    void howordError(String error);
}
