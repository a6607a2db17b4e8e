/*
 * Memberless SpacingToken subtype with a ready-made shared object in instance.
 */
package app.jalnodor;

public final class SpacingLarge implements SpacingToken {
    public static final SpacingLarge instance = new SpacingLarge();
}
