package app.range;

import T1.j_2;

import b0.f_2;
import b0.j0_2;

public abstract class Defaults {
    public static final j0_2 DEFAULT_SIZE;

    static {
        // Both halves hold 1, giving a packed pair of equal values.
        long component = 1;
        // the same value packed into both 32-bit halves
        DEFAULT_SIZE = f_2.s(400.0F, 1, new j_2(component & 0xffffffffL | component << 32));
    }
}
