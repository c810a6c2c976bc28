/*
 * An event class with no fields; its type alone carries the message.
 */
package cn.solnevan.video;

/**
 * 上传相册的事件监听
 **/
public class AddAlbumEvent {

    public AddAlbumEvent(){

    }

}
