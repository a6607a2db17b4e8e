/*
 * Marker class from ui3 that implements UiMarker and holds no state.
 */
package app.bundle.intents;

import ui3.UiMarker;

public final class EmptyMarker implements UiMarker {
}
