package cn.solnevan.main.view;

import java.util.ArrayList;

/**
 * Callbacks of MainPresenter.getOtherMatchsg: the ids of the other cards to page through.
 */
public interface GetOtherMatchsView {
    void onGetMatchs(ArrayList<String> otherMatchs);

    void onError(String msg);
}
