/*
 * Final class with no members, so it holds no state.
 */
package savedsearch;

public final class SavedSearchUtils {
}
