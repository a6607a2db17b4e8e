/*
 * Stateless SingletonMarkerBase subtype with one shared instance in INSTANCE.
 */
package auth.result;

public final class SingletonMarkerGamma extends SingletonMarkerBase {
    public static final SingletonMarkerGamma INSTANCE = new SingletonMarkerGamma();
}
