package cn.solnevan.my.view;

/**
 * Callbacks of MyPostFollowPre.postFollow; both carry the text to show.
 */
public interface FollowView {
    void onFollowSucc(String msg);

    void onFollowError(String msg);
}
