package app.pagination;

import ranges.k_2;

public abstract class RangeDefaults {

    /**
     * One shared instance built once at class load from the arguments 0, 30 and 1.
     */
    public static final k_2 DEFAULT_RANGE = new k_2(0, 30, 1);
}
