/*
 * Stateless singleton, reached through INSTANCE, that implements the BundleMarker interface.
 */
package app.bundle;

public final class EmptyBundleKey implements BundleMarker {
    public static final EmptyBundleKey INSTANCE = new EmptyBundleKey();
}
