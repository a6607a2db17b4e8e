/*
 * Stateless SecondaryMarkerBase subtype with one shared instance in INSTANCE.
 */
package auth.result;

public final class SecondaryMarkerEpsilon extends SecondaryMarkerBase {
    public static final SecondaryMarkerEpsilon INSTANCE = new SecondaryMarkerEpsilon();
}
