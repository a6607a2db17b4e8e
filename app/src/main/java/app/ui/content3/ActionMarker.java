/*
 * Provides eight fixed ActionKey instances, all created once when the class initializes. The class
 * has no fields and keeps Object's equals, so the variants differ only by reference identity.
 */
package app.ui.content3;

public final class ActionMarker implements ActionKey {
    public static final ActionMarker variantA;
    public static final ActionMarker variantB;
    public static final ActionMarker variantC;
    public static final ActionMarker variantD;
    public static final ActionMarker variantE;
    public static final ActionMarker variantF;
    public static final ActionMarker variantG;
    public static final ActionMarker variantH;

    static {
        // Each variant is a separate object, so equals and == give the same answer for any two of
        // them.
        variantA = new ActionMarker();
        variantB = new ActionMarker();
        variantC = new ActionMarker();
        variantD = new ActionMarker();
        variantE = new ActionMarker();
        variantF = new ActionMarker();
        variantG = new ActionMarker();
        variantH = new ActionMarker();
    }
}
