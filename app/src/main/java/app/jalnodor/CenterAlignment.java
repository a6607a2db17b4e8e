/*
 * Memberless Alignment subtype with a ready-made shared object in the static instance.
 */
package app.jalnodor;

public final class CenterAlignment extends Alignment {
    public static final CenterAlignment instance = new CenterAlignment();
}
