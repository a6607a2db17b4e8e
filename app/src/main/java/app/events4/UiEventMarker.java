/*
 * Interface with no members; implementing it adds a type, no behaviour.
 */
package app.events4;

public interface UiEventMarker {
}
