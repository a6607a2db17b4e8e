/*
 * Stateless SecondaryMarkerBase subtype with one shared instance in INSTANCE.
 */
package auth.result;

public final class SecondaryMarkerGamma extends SecondaryMarkerBase {
    public static final SecondaryMarkerGamma INSTANCE = new SecondaryMarkerGamma();
}
