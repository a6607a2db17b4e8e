/*
 * A ScopesUiState with no fields. Every ScopesLoading equals every other, all share one fixed
 * hash, and each prints as Loading.
 */
package app.notificationpreferences.ui;

public final class ScopesLoading extends ScopesUiState {
    public static final ScopesLoading INSTANCE = new ScopesLoading();

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ScopesLoading) && true;
        }
        return true;
    }

    public final int hashCode() {
        return -384586164;
    }

    public final String toString() {
        return "Loading";
    }
}
