/*
 * Wraps either a weekly entry from CNoticResult or a header title as one row of a sectioned list
 * adapter.
 */
package cn.solnevan.notify.result;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CsResult extends SectionEntity<CNoticResult.DataBean.WeekInBean> {

    public CsResult(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CsResult(CNoticResult.DataBean.WeekInBean t) {
        super(t);
    }
}
