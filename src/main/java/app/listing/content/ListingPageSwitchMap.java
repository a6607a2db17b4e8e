/*
 * Builds a table once at class load from ListingPage ordinals to case numbers: 1 for PAGE_HOME, 2
 * for PAGE_AD_DETAIL, and 0 for any other page.
 */
package app.listing.content;

import pages.ListingPage;

public abstract class ListingPageSwitchMap {
    public static final int[] $SwitchMap$pages$ListingPage;

    static {
        int[] map = new int[ListingPage.values().length];
        // A missing constant raises NoSuchFieldError only inside its own try, leaving that entry
        // 0.
        try {
            map[ListingPage.PAGE_HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ListingPage.PAGE_AD_DETAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pages$ListingPage = map;
    }
}
