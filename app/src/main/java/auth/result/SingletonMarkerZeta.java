/*
 * Stateless SingletonMarkerBase subtype with one shared instance in INSTANCE.
 */
package auth.result;

public final class SingletonMarkerZeta extends SingletonMarkerBase {
    public static final SingletonMarkerZeta INSTANCE = new SingletonMarkerZeta();
}
