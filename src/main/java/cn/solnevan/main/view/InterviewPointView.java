/*
 * Callback pair delivering an InteviewPointResult or an error message string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.InteviewPointResult;

public interface InterviewPointView {
    void successInterPoint(InteviewPointResult result);

    void errorInterPoint(String msg);
}
