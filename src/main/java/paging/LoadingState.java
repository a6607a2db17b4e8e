/*
 * Paging state for a load in progress, compared by value over both flags.
 */
package paging;

public final class LoadingState extends PagingState {
    public final boolean isRefresh;
    public final boolean isFirstFetch;

    public LoadingState(boolean isRefresh, boolean isFirstFetch) {
        this.isRefresh = isRefresh;
        this.isFirstFetch = isFirstFetch;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) other;
        return this.isRefresh == loadingState.isRefresh && this.isFirstFetch == loadingState.isFirstFetch;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the isRefresh hash plus the isFirstFetch hash. For example, (true,
        // false) gives 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.isFirstFetch) + (Boolean.hashCode(this.isRefresh) * 31);
    }

    @Override
    public String toString() {
        return "Loading(isRefresh=" + this.isRefresh + ", isFirstFetch=" + this.isFirstFetch + ")";
    }
}
