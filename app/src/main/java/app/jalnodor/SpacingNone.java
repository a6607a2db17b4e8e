/*
 * Memberless SpacingToken subtype with a ready-made shared object in instance.
 */
package app.jalnodor;

public final class SpacingNone implements SpacingToken {
    public static final SpacingNone instance = new SpacingNone();
}
