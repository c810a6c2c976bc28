/*
 * A stateless empty class whose instances differ from other objects only by their type.
 */
package cn.solnevan.main.event;

public class PopAirEvent {
}
