package app.theme;

import graphics.Alignments;

/**
 * Holds a packed color value built once from a fixed ARGB long.
 */
public abstract class ColorConstants {
    public static final long backgroundColor = Alignments.color(4286692352L);
}
