package cn.solnevan.mediacloud.view;

import cn.solnevan.mediacloud.result.MediaAllResult;

/**媒体云 全部话题*/
public interface MediaAllView {
    /**列表成功*/
    void mediaAllSuc(MediaAllResult result);

    /**列表失败*/
    void mediaAllError(String msg);

    /**没有数据*/
    void mediaAllNo();
}
