/*
 * Declares an empty class with no fields or methods, so any instance carries only its type.
 */
package cn.solnevan.airport.event;

public class LikeEvent {
}
