/*
 * Mutable holder with the same shape as BAutoEvent, pairing a ReumecardResult.DataBean with a
 * match_id string. Both are set in the constructor and replaceable through setters, with no null
 * checks.
 */
package cn.solnevan.main.event;

import cn.solnevan.main.result.ReumecardResult;

public class CAutoEvent {
    private ReumecardResult.DataBean dataBean;
    private String match_id;

    public CAutoEvent(ReumecardResult.DataBean dataBean, String match_id) {
        this.dataBean = dataBean;
        this.match_id = match_id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public ReumecardResult.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(ReumecardResult.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
