package app.ui.corner;

import pool.PathPool;

public final class PathDefaults {
    /**
     * Shared PathPool, built with argument 5 and held in a static constant.
     */
    public static final PathPool CACHE = new PathPool(5);
}
