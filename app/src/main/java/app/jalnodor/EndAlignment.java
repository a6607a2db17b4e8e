/*
 * Memberless Alignment subtype with a ready-made shared object in instance.
 */
package app.jalnodor;

public final class EndAlignment extends Alignment {
    public static final EndAlignment instance = new EndAlignment();
}
