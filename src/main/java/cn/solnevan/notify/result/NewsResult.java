/*
 * Wraps either a news entry from NoticeIndexResult or a header title as one row of a sectioned
 * list adapter.
 */
package cn.solnevan.notify.result;

import com.chad.library.adapter.base.entity.SectionEntity;

public class NewsResult extends SectionEntity<NoticeIndexResult.DataBean.NewBean> {

    public NewsResult(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public NewsResult(NoticeIndexResult.DataBean.NewBean t) {
        super(t);
    }
}
