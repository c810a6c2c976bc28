/*
 * Empty class with no fields or methods, carrying no data.
 */
package cn.solnevan.meet;

public class AllEvent {
}
