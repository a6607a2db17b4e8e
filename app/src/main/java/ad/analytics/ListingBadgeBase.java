/*
 * Abstract holder for a badge name and an integer index, both set once by subclasses.
 */
package ad.analytics;

public abstract class ListingBadgeBase {
    public final String name;
    public final int index;

    public ListingBadgeBase(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
