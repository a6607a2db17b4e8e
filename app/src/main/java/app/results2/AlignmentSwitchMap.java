/*
 * Builds, once when the class loads, an int table indexed by Alignment ordinal that gives Left the
 * case label 1 and Top the label 2 for switch dispatch.
 */
package app.results2;

import app.adcard2.Alignment;


// Maps ContentAlignment ordinals to switch case labels.
public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$adcard$ContentAlignment;

    static {
        int[] cases = new int[Alignment.values().length];
        try {
            cases[Alignment.Left.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Alignment.Top.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$adcard$ContentAlignment = cases;
    }
}
