/*
 * Groups a day string with a list of MyCollectpostResult.DataBeanX.DataBean entries for that day,
 * readable and replaceable through getters and setters.
 */
package cn.solnevan.main.bean;

import cn.solnevan.my.result.MyCollectpostResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DayCoustomBean {
    private String day;
    private List<MyCollectpostResult.DataBeanX.DataBean> dataBeans;
    public DayCoustomBean(String day,Collection<MyCollectpostResult.DataBeanX.DataBean> collection){
        this.day =day;
        // The entries are copied into a new ArrayList, so later changes to the passed collection
        // do not reach this bean, and a null collection throws NullPointerException. setDataBeans,
        // by contrast, stores the given list itself.
        this.dataBeans = new ArrayList<MyCollectpostResult.DataBeanX.DataBean>(collection);
    }
    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public List<MyCollectpostResult.DataBeanX.DataBean> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<MyCollectpostResult.DataBeanX.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }
}
