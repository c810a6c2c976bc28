/*
 * Empty class with no fields or methods, so it carries no data.
 */
package cn.solnevan.pay.event;

public class RatingbarEvent {
}
