/*
 * Three callbacks: an AlbumInCourse result, an error message, or a call without arguments.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.AlbumInCourse;

public interface AlbumInCourseView {
    public void onSucAlbumin(AlbumInCourse result);
    public void onErrAlumin(String error);
    public void onNoAlubmIn();
}
