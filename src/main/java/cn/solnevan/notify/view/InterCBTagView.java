/*
 * Callbacks that deliver either an InteviewCBtagResult or an error message string.
 */
package cn.solnevan.notify.view;

import cn.solnevan.notify.result.InteviewCBtagResult;

public interface InterCBTagView {
    void onSuccessbcTag(InteviewCBtagResult result);

    void onErrorbcTag(String error);
}
