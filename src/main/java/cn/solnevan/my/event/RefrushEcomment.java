/*
 * Declares an empty class with no fields, so its instances carry no data beyond their type.
 */
package cn.solnevan.my.event;

public class RefrushEcomment {
}
