/*
 * Empty marker interface with no members; types opt in by implementing it.
 */
package app.parcel10;

public interface ComposeTarget {
}
