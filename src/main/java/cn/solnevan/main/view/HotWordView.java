/*
 * Callbacks for a HotWordSearchResult, an error string, or an empty NoHotWord signal.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.HotWordSearchResult;

public interface HotWordView {
    void sucHotword(HotWordSearchResult result);

    void errorHotWord(String error);

    void NoHotWord();
}
