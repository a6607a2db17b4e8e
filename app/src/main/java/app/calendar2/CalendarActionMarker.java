/*
 * Empty marker interface with no members; implementers gain only this type.
 */
package app.calendar2;

public interface CalendarActionMarker {
}
