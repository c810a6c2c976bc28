package cn.solnevan.my.view;

import cn.solnevan.my.result.MyDesignViewResult;

/**
 * Callbacks of MyDesignViewPresenter.getMyDesignView; onMyDesignNo for an empty list.
 */
public interface MyDesignView {
    void onMyDesignSuccess(MyDesignViewResult result);

    void onMyDesignNo();

    void onMyDesignError(String msg);
}
