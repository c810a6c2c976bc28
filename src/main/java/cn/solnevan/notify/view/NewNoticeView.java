/*
 * Callbacks that deliver either a NoticeIndexResult or an error message string.
 */
package cn.solnevan.notify.view;

import cn.solnevan.notify.result.NoticeIndexResult;

public interface NewNoticeView {
    void newNoticeSuc(NoticeIndexResult result);
    void newNoticeEr(String error);
}
