/*
 * Stateless SingletonMarkerBase subtype with one shared instance in INSTANCE.
 */
package auth.result;

public final class SingletonMarkerBeta extends SingletonMarkerBase {
    public static final SingletonMarkerBeta INSTANCE = new SingletonMarkerBeta();
}
