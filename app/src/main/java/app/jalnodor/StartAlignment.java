/*
 * Memberless Alignment subtype with a ready-made shared object in instance.
 */
package app.jalnodor;

public final class StartAlignment extends Alignment {
    public static final StartAlignment instance = new StartAlignment();
}
