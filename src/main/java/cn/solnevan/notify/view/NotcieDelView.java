/*
 * Callbacks that deliver a NoticeDetailResult, an error message, or a bare noNoticedel call.
 */
package cn.solnevan.notify.view;

import cn.solnevan.notify.result.NoticeDetailResult;

public interface NotcieDelView {
    void sucNoticedel(NoticeDetailResult result);
    void erNoticedel(String error);
    void noNoticedel();
}
