/*
 * Stateless SingletonMarkerBase subtype with one shared instance in INSTANCE.
 */
package auth.result;

public final class SingletonMarkerEpsilon extends SingletonMarkerBase {
    public static final SingletonMarkerEpsilon INSTANCE = new SingletonMarkerEpsilon();
}
