/*
 * Stateless SingletonMarkerBase subtype with one shared instance in INSTANCE.
 */
package auth.result;

public final class SingletonMarkerDelta extends SingletonMarkerBase {
    public static final SingletonMarkerDelta INSTANCE = new SingletonMarkerDelta();
}
