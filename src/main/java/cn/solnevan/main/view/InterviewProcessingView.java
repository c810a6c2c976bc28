/*
 * Callbacks for a GetInteviewProcessingResult, a no-data signal without arguments, or an error
 * message.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.GetInteviewProcessingResult;

public interface InterviewProcessingView {
    void onInterSuccess(GetInteviewProcessingResult result);

    void onNoData();
    void onInterError(String msg);
}
