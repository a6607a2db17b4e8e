/*
 * PageEvent subtype reporting a page change through a single int index.
 */
package app.ads.ui2;

public final class PageChanged extends PageEvent {
    public final int index;

    public PageChanged(int index) {
        this.index = index;
    }
}
