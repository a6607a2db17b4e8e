/*
 * An empty type tag implemented by BlankMarker, EmptyMarker and PlainMarker.
 */
package app.ui.compose6;

public interface SingletonMarker {
}
