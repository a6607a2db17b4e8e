/*
 * Stateless SecondaryMarkerBase subtype with one shared instance in INSTANCE.
 */
package auth.result;

public final class SecondaryMarkerDelta extends SecondaryMarkerBase {
    public static final SecondaryMarkerDelta INSTANCE = new SecondaryMarkerDelta();
}
