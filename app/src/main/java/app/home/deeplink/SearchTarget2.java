/*
 * Empty marker interface with no members; types opt in by implementing it.
 */
package app.home.deeplink;

public interface SearchTarget2 {
}
