/*
 * Callback contract receiving either an issue result or a failure message.
 */
package cn.solnevan.qa.view;

import cn.solnevan.qa.result.IssueQaResult;

public interface IssueQaView {

    void onSucIssue(IssueQaResult result);

    void onErrorIssue(String msg);
}
