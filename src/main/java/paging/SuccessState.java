/*
 * Paging state that holds the loaded applications and whether more can be loaded, compared by
 * value.
 */
package paging;

import java.util.ArrayList;

public final class SuccessState extends PagingState {

    /**
     * Must be non-null, because equals and hashCode call into it directly. Equality follows
     * ArrayList.equals, so it is element-wise and order-sensitive.
     */
    public final ArrayList applications;
    public final boolean canLoadMore;

    public SuccessState(ArrayList applications, boolean canLoadMore) {
        this.applications = applications;
        this.canLoadMore = canLoadMore;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) other;
        return this.applications.equals(successState.applications) && this.canLoadMore == successState.canLoadMore;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the list hash plus the flag hash. For example, an empty list with
        // canLoadMore false gives 1 * 31 + 1237 = 1268.
        return Boolean.hashCode(this.canLoadMore) + (this.applications.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Success(applications=" + this.applications + ", canLoadMore=" + this.canLoadMore + ")";
    }
}
