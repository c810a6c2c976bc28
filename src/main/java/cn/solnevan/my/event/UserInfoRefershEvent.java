/*
 * Empty event that makes MyMainFragment reload its profile data.
 */
package cn.solnevan.my.event;

public class UserInfoRefershEvent {
}
