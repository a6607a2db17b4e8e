/*
 * Pairs a total call count with a list of calls; equality, hashing and the text form all use both
 * fields.
 */
package app.wellador;

import java.util.List;

/**
 * Total call count alongside the list of calls.
 */
public final class TrackedAdsCalls {
    public final int totalCalls;
    /**
     * Stored as Object though the constructor takes a List; equals and hashCode call methods on
     * it, so a null list throws there.
     */
    public final Object calls;

    public TrackedAdsCalls(int totalCalls, List calls) {
        this.totalCalls = totalCalls;
        this.calls = calls;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackedAdsCalls)) {
            return false;
        }
        TrackedAdsCalls trackedAdsCalls = (TrackedAdsCalls) obj;
        // Both fields must match; nothing ties totalCalls to the list's size.
        if (this.totalCalls == trackedAdsCalls.totalCalls && this.calls.equals(trackedAdsCalls.calls)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For totalCalls 2 and an empty list this gives 62 + 1 = 63.
        return this.calls.hashCode() + (Integer.hashCode(this.totalCalls) * 31);
    }

    @Override
    public final String toString() {
        return "TrackedAdsCalls(totalCalls=" + this.totalCalls + ", calls=" + this.calls + ")";
    }
}
