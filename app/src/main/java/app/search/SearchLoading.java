/*
 * Search state carrying an isLoading flag, so a loading state can hold either true or false.
 * Equality and hashing use only that flag.
 */
package app.search;

public final class SearchLoading extends SearchState {
    public final boolean isLoading;

    public SearchLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchLoading)) {
            return false;
        }
        SearchLoading searchLoading = (SearchLoading) obj;
        // Equal only to another SearchLoading with the same flag, never to SearchIdle.
        return this.isLoading == searchLoading.isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        // The text uses the name Loading, not the class name SearchLoading.
        return ("Loading(isLoading=" + this.isLoading + ")");
    }
}
