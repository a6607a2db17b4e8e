/*
 * Interface without methods; a type implementing it gains no behavior.
 */
package app.ui.marker2;

public interface UiMarker {
}
