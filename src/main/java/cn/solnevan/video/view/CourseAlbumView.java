/*
 * Three callbacks: a CourseAlbumResult, an error message, or a call without arguments.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.CourseAlbumResult;

public interface CourseAlbumView {
    public void onSucCourAlb(CourseAlbumResult result);
    public void onErCourAlb(String error);
    public void onNoCourAlb();
}
