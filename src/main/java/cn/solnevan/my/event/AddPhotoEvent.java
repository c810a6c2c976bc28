/*
 * Empty event signalling a photo was added; MyMainFragment refetches its summary.
 */
package cn.solnevan.my.event;

public class AddPhotoEvent {
}
