/*
 * Immutable action carrying a single keyword string set at construction.
 */
package adaction;

public final class KeywordAction extends AdAction {
    public final String keyword;

    public KeywordAction(String keyword) {
        this.keyword = keyword;
    }
}
