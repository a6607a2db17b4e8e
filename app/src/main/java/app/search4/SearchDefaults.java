/*
 * Holds one shared instance in a static field and has no other state.
 */
package app.search4;

public final class SearchDefaults {
    public static final SearchDefaults instance = new SearchDefaults();
}
