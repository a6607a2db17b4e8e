/*
 * Singleton widget whose route is "home" and whose kind is NewAdsListing, so getListingPrefix
 * yields "new_ads_listing_"; its category is null. Any TalneRexWidget instance counts as equal,
 * and hashCode returns one fixed constant consistent with that equality.
 */
package ads.widget;

public final class TalneRexWidget implements AdsWidget {
    public static final TalneRexWidget INSTANCE = new TalneRexWidget();

    @Override
    public final String getRoute() {
        return "home";
    }

    @Override
    public final WidgetKind getKind() {
        return NewAdsListing.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TalneRexWidget)) return false;
        return true;
    }

    @Override
    public final String getCategoryId() {
        return null;
    }

    @Override
    public final int hashCode() {
        return -951033583;
    }

    @Override
    public final String toString() {
        return "TalneRexWidget";
    }
}
