/*
 * Exposes one shared instance through INSTANCE; the class holds no state.
 */
package app.ui.compose6;

public final class PlainMarker implements SingletonMarker {
    public static final PlainMarker INSTANCE = new PlainMarker();
}
