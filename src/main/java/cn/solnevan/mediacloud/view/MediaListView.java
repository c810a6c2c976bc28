package cn.solnevan.mediacloud.view;

import cn.solnevan.mediacloud.result.MediaListResult;

/**媒体云 商品列表*/
public interface MediaListView {
    /**列表成功*/
    void sucMediaList(MediaListResult result);

    /**列表失败*/
    void erMediaList(String msg);

    /**没有数据*/
    void MediaListNo();
}
