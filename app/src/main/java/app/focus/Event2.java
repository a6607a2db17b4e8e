/*
 * Abstract base type with no members, extended here by FocusChangedEvent.
 */
package app.focus;

public abstract class Event2 {}
