/*
 * Mutable holder that pairs a ResumeBardResult.DataBean with a match_id string. Both are set by
 * the constructor and can be replaced through setters, and neither is checked for null.
 */
package cn.solnevan.main.event;

import cn.solnevan.main.result.ResumeBardResult;

public class BAutoEvent {
    private ResumeBardResult.DataBean dataBean;
    private String match_id;

    public BAutoEvent(ResumeBardResult.DataBean dataBean, String match_id) {
        this.dataBean = dataBean;
        this.match_id = match_id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public ResumeBardResult.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(ResumeBardResult.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
