/*
 * Holds three shared default instances, each created once when the class is first initialized and
 * then reused by every caller.
 */
package app.canvas;

import app.platform2.PlatformAdapter;

/**
 * Shared default instances.
 */
public final class DrawDefaults {

    public static final PlatformAdapter paintDefaults =
            new PlatformAdapter(21);

    public static final ZeroScale strokeStyle =
            new ZeroScale();

    public static final FitWidthScale emptyScope =
            new FitWidthScale();
}
