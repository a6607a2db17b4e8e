/*
 * Turns a list of (start offset, D_2 spec) pairs into an A_2. Each spec is converted with the
 * given converter, and each offset is multiplied by 1,000,000 so that A_2 can select segments by
 * start time.
 */
package app.consent4;

import b0.D_2;
import b0.F0_2;
import b0.L0_2;

import java.util.ArrayList;

public final class g_2 implements D_2 {

    public final ArrayList a;

    public g_2(ArrayList segments) {
        this.a = segments;
    }

    @Override
    public final L0_2 a(F0_2 converter) {
        ArrayList segments = this.a;
        // Keeps the input order, which A_2 relies on when it searches backward for the last
        // segment that starts at or before a given time.
        ArrayList vectorized = new ArrayList(segments.size());
        int size = segments.size();
        for (int i = 0; i < size; i++) {
            Qd0.k_2 pair = (Qd0.k_2) segments.get(i);
            int offsetMillis = ((Number) pair.a).intValue();
            D_2 spec = (D_2) pair.b;
            // Milliseconds to nanoseconds.
            Long startNanos = offsetMillis * 1000000L;
            L0_2 vectorizedSpec = spec.a(converter);
            vectorized.add(new Qd0.k_2(startNanos, vectorizedSpec));
        }
        return new A_2(vectorized);
    }
}
