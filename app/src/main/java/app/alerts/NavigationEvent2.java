/*
 * Empty subtype of UiEvent that declares no methods of its own.
 */
package app.alerts;

public interface NavigationEvent2 extends UiEvent {
}
