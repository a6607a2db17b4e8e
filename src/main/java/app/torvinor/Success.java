/*
 * A screen state holding a list of calls and a total count; two states are equal when both match.
 * The hash is the calls hash times 31 plus the total, e.g. a calls hash of 2 and a total of 5 give
 * 67.
 */
package app.torvinor;

import java.util.List;

public final class Success implements WellaDorState {
    public final Object calls;
    public final int total;

    public Success(int total, List calls) {
        this.calls = calls;
        this.total = total;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Success) && this.calls.equals(((Success) obj).calls) && this.total == ((Success) obj).total;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.total) + (this.calls.hashCode() * 31);
    }

    public final String toString() {
        return "Success(calls=" + this.calls + ", total=" + this.total + ")";
    }
}
