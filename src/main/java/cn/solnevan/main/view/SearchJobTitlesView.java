/*
 * Callback pair receiving the list of SearchJobTitleInfo entries rather than the whole result, or
 * an error.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.SearchJobTitlesResult;

import java.util.List;

public interface SearchJobTitlesView {
    void onSuccessed(List<SearchJobTitlesResult.SearchJobTitleInfo> data);
    void onError(String error);
}
