/*
 * Three callbacks: a GetAlbumResult, an error message, or a call without arguments.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.GetAlbumResult;

public interface GetAlbumView {
    public void onGetAlumSuc(GetAlbumResult result);
    public void onGetAlumEr(String error);
    public void onNoAlum();
}
