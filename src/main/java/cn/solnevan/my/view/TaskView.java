/*
 * Success passes the parsed task list; failure passes a message.
 */
package cn.solnevan.my.view;

import cn.solnevan.my.result.TaskResult;

/**
 * Callbacks of IntegralPresenter.getTask.
 */
public interface TaskView {
    void onSucTask(TaskResult result);

    void onErTask(String msg);
}
