/*
 * Empty marker interface with no members; EmptyBundleKey implements it.
 */
package app.bundle;

public interface BundleMarker {
}
