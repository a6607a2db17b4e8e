/*
 * Reports whether two references are equal: the same reference gives true, and this includes both
 * being null. Otherwise the result is first.equals(second), and a null first gives false. Each
 * call also rewrites the shared fields stateA and stateB, using values taken modulo 128.
 */
package atd.codec;

public final class Equality {
    private static int stateA = 1;
    private static int stateB;

    // Null-safe equality check; the counter arithmetic only updates the state fields.
    public static boolean areEqual(Object first, Object second) {
        int state = stateB;
        int stateCopy = state ^ 57;
        int temp2 = -(-((state & 57) << 1));
        // (x&y)+(x|y) equals x+y, and state^57 plus twice state&57 equals state+57, so this sets
        // stateA to (stateB+57)%128; for stateB 0 that gives 57.
        stateA = ((stateCopy & temp2) + (stateCopy | temp2)) % 128;
        compare:
        {
            if (first != second) {
                int tempA = (state & 101) + (state | 101);
                int next = tempA % 128;
                stateA = next;
                if (tempA % 2 == 0) {
                    throw null;
                }
                // A null first argument skips equals and reaches the false return.
                if (first != null) {
                    next += 37;
                    stateB = next % 128;
                    if (first.equals(second)) {
                        break compare;
                    }
                }
                int current = stateB;
                int temp = current & ~105 | ~current & 105;
                int tempB = -(-((current & 105) << 1));
                int mixed = ((temp | tempB) << 1) - (tempB ^ temp);
                stateA = mixed % 128;
                if (mixed % 2 == 0) {
                    int trap = 79 / 0;
                }
                return false;
            }
        }
        int counter = stateB + 67;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return true;
    }
}
