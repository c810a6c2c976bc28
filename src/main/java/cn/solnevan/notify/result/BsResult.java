/*
 * Wraps either a weekly entry from BNoticResult or a header title as one row of a sectioned list
 * adapter.
 */
package cn.solnevan.notify.result;

import com.chad.library.adapter.base.entity.SectionEntity;

public class BsResult extends SectionEntity<BNoticResult.DataBean.WeekInBean> {

    public BsResult(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public BsResult(BNoticResult.DataBean.WeekInBean t) {
        super(t);
    }
}
