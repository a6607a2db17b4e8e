/*
 * Exposes one shared instance through INSTANCE; the class holds no state.
 */
package app.ui.compose6;

public final class BlankMarker implements SingletonMarker {
    public static final BlankMarker INSTANCE = new BlankMarker();
}
