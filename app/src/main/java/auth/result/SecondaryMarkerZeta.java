/*
 * Stateless SecondaryMarkerBase subtype with one shared instance in INSTANCE.
 */
package auth.result;

public final class SecondaryMarkerZeta extends SecondaryMarkerBase {
    public static final SecondaryMarkerZeta INSTANCE = new SecondaryMarkerZeta();
}
