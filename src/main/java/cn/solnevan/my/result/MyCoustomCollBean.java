/*
 * Pairs a year string with a Guava Multimap of MyCollectpostResult.DataBeanX.DataBean values under
 * String keys.
 */
package cn.solnevan.my.result;

import com.google.common.collect.Multimap;

public class MyCoustomCollBean {

    private String year;
    /**
     * A Multimap allows several values under one key.
     */
    private Multimap<String, MyCollectpostResult.DataBeanX.DataBean> multimap;

    /**
     * Stores both references as given; the multimap is not copied, so later changes by the caller
     * show here.
     */
    public MyCoustomCollBean(String year, Multimap<String, MyCollectpostResult.DataBeanX.DataBean> multimap) {
        this.year = year;
        this.multimap = multimap;
    }


    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public Multimap<String, MyCollectpostResult.DataBeanX.DataBean> getMultimap() {
        return multimap;
    }

    public void setMultimap(Multimap<String, MyCollectpostResult.DataBeanX.DataBean> multimap) {
        this.multimap = multimap;
    }

    @Override
    public String toString() {
        return "MyCoustomCollBean{" +
                "year='" + year + '\'' +
                ", multimap=" + multimap +
                '}';
    }
}
