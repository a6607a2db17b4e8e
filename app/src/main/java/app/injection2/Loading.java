/*
 * Immutable loading state of two boolean flags; equals, hashCode and toString all use exactly
 * those two flags.
 */
package app.injection2;


public final class Loading extends LoadState {
    public final boolean isRefresh;
    public final boolean isFirstFetch;

    public Loading(boolean isRefresh, boolean isFirstFetch) {
        this.isRefresh = isRefresh;
        this.isFirstFetch = isFirstFetch;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loading)) {
            return false;
        }
        Loading loading = (Loading) obj;
        return this.isRefresh == loading.isRefresh && this.isFirstFetch == loading.isFirstFetch;
    }

    @Override
    public int hashCode() {
        // Both flags are combined with factor 31, so swapped flags hash differently: (true, false)
        // gives 1231*31 + 1237 = 39398, and (false, true) gives 1237*31 + 1231 = 39578.
        return (Boolean.hashCode(this.isRefresh) * 31) + Boolean.hashCode(this.isFirstFetch);
    }

    @Override
    public String toString() {
        return "Loading(isRefresh=" + this.isRefresh + ", isFirstFetch=" + this.isFirstFetch + ")";
    }
}
