/*
 * Stateless SecondaryMarkerBase subtype with one shared instance in INSTANCE.
 */
package auth.result;

public final class SecondaryMarkerAlpha extends SecondaryMarkerBase {
    public static final SecondaryMarkerAlpha INSTANCE = new SecondaryMarkerAlpha();
}
