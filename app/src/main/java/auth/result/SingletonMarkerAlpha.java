/*
 * Stateless SingletonMarkerBase subtype with one shared instance in INSTANCE.
 */
package auth.result;

public final class SingletonMarkerAlpha extends SingletonMarkerBase {
    public static final SingletonMarkerAlpha INSTANCE = new SingletonMarkerAlpha();
}
