/*
 * Callbacks that deliver either an InterviewResult or an error message string.
 */
package cn.solnevan.notify.view;

import cn.solnevan.notify.result.InterviewResult;

public interface InterviewTagView {
    void successInter(InterviewResult result);
    void errorInter(String error);
}
