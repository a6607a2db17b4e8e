/*
 * Empty marker interface that declares nothing beyond its own type.
 */
package app.ui.core;

public interface UiMarker {
}
