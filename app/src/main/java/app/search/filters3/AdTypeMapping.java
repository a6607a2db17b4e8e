/*
 * Fills, in the class initializer, a table sized to OldAdType.values() and indexed by ordinal,
 * then publishes it in the static field for switches on OldAdType to read.
 */
package app.search.filters3;

import fr.ixvator.core.references.OldAdType;

/**
 * Maps ad types to dense switch labels 1 to 4; unlisted types stay 0, which selects the default
 * branch.
 */
public abstract class AdTypeMapping {
    public static final int[] $SwitchMap$fr$ixvator$core$references$OldAdType;

    static {
        // Sizing by values() keeps every ordinal in range; for example, if LET has ordinal k,
        // cases[k] reads 2 after this block.
        int[] cases = new int[OldAdType.values().length];
        try {
            cases[OldAdType.RENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[OldAdType.LET.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[OldAdType.APPLICATION.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[OldAdType.OFFER.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$fr$ixvator$core$references$OldAdType = cases;
    }
}
