/*
 * Exposes one shared instance through INSTANCE; the class holds no state.
 */
package app.ui.compose6;

public final class EmptyMarker implements SingletonMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
