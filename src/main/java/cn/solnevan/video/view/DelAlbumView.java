/*
 * Callback pair: an AlbumDeleteResult on success, otherwise an error message.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.AlbumDeleteResult;

public interface DelAlbumView {
    public void delsucAlbum(AlbumDeleteResult result);
    public void delerAlbum(String error);
}
