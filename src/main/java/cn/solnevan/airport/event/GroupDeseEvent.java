/*
 * Field-less marker class whose instances carry nothing but their type.
 */
package cn.solnevan.airport.event;

public class GroupDeseEvent {
}
