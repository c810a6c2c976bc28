/*
 * Empty marker object posted on the default EventBus after a media item is added.
 */
package cn.solnevan.mediacloud;

public class MediaEvent {
}
