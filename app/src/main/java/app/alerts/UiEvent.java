/*
 * Empty root interface that DialogEvent, NavigationEvent2 and ScreenEvent extend.
 */
package app.alerts;

public interface UiEvent {
}
