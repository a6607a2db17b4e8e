/*
 * Immutable ListingState variant that holds a single long category id.
 */
package app.ads.ui2;

public final class CategoryId2 extends ListingState
{
    public final long id;

    public CategoryId2(final long id) {
        this.id = id;
    }
}
