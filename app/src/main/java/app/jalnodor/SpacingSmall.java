/*
 * Memberless SpacingToken subtype with a ready-made shared object in instance.
 */
package app.jalnodor;

public final class SpacingSmall implements SpacingToken {
    public static final SpacingSmall instance = new SpacingSmall();
}
