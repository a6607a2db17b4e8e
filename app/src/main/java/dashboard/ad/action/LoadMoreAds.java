/*
 * Stateless search UI action shared as one singleton: every LoadMoreAds instance equals every
 * other one.
 */
package dashboard.ad.action;

public final class LoadMoreAds implements SearchUiAction {
    public static final LoadMoreAds INSTANCE = new LoadMoreAds();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadMoreAds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Because every instance is equal, a fixed constant keeps hashCode consistent with equals.
        return -286194025;
    }

    @Override
    public final String toString() {
        return "LoadMoreAds";
    }
}
