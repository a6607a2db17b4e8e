/*
 * Chains timed segments into one L0_2, where each segment pairs a start offset with an L0_2. Calls
 * to c and d go to the segment that h selects, with the time made relative to that segment's
 * start, while b adds the start of the segment returned by F_2.Z to that segment's own b.
 */
package app.consent4;

import Rd0.F_2;

import b0.L0_2;

import java.util.ArrayList;
import java.util.ListIterator;

public final class A_2 implements L0_2 {

    public final ArrayList a;

    public A_2(ArrayList segments) {
        this.a = segments;
    }

    /**
     * For example, if the F_2.Z segment starts at 300 and its own b returns 200, the result is
     * 500.
     */
    @Override
    public final long b(b0.r_2 initial, b0.r_2 target, b0.r_2 velocity) {
        Qd0.k_2 pair = (Qd0.k_2) F_2.Z(this.a);
        long start = ((Number) pair.a).longValue();
        return ((L0_2) pair.b).b(initial, target, velocity) + start;
    }

    /**
     * Subtracting the start means each segment only ever sees time measured from its own
     * beginning.
     */
    @Override
    public final b0.r_2 c(long time, b0.r_2 initial, b0.r_2 target, b0.r_2 velocity) {
        Qd0.k_2 segment = h(time);
        long start = ((Number) segment.a).longValue();
        return ((L0_2) segment.b).c(time - start, initial, target, velocity);
    }

    @Override
    public final b0.r_2 d(long time, b0.r_2 initial, b0.r_2 target, b0.r_2 velocity) {
        Qd0.k_2 segment = h(time);
        long start = ((Number) segment.a).longValue();
        return ((L0_2) segment.b).d(time - start, initial, target, velocity);
    }

    // Last segment starting at or before the given time, else the first segment.
    public final Qd0.k_2 h(long time) {
        ArrayList segments = this.a;
        // Walks backward from the end, so the first match is the last entry whose start is at or
        // before time; with starts 0, 100, 250 and time 180, the walk skips 250, picks 100, and
        // the segment is queried at 80.
        ListIterator iterator = segments.listIterator(segments.size());
        Object found;
        while (true) {
            if (!iterator.hasPrevious()) {
                found = null;
                break;
            }
            found = iterator.previous();
            if (((Number) ((Qd0.k_2) found).a).longValue() <= time) {
                break;
            }
        }
        Qd0.k_2 pair = (Qd0.k_2) found;
        // If every start is later than time, as with time -5 in that example, the F_2.P segment is
        // used.
        return pair == null ? (Qd0.k_2) F_2.P(segments) : pair;
    }
}
