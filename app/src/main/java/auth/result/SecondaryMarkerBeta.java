/*
 * Stateless SecondaryMarkerBase subtype with one shared instance in INSTANCE.
 */
package auth.result;

public final class SecondaryMarkerBeta extends SecondaryMarkerBase {
    public static final SecondaryMarkerBeta INSTANCE = new SecondaryMarkerBeta();
}
