/*
 * Exposes an eagerly created shared INSTANCE; it holds no fields or methods.
 */
package savedsearch;

public final class SavedSearchHolder {
    public static final SavedSearchHolder INSTANCE = new SavedSearchHolder();
}
