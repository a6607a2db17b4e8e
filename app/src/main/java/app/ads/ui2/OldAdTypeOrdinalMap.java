/*
 * Builds a lookup indexed by OldAdType ordinal once, at class load, which AdTypeFixer kind 0 reads
 * to choose a branch: RENT 1, LET 2, APPLICATION 3, OFFER 4.
 */
package app.ads.ui2;

import fr.ixvator.core.references.OldAdType;

// Maps each OldAdType ordinal to its switch case index; unmapped types stay 0.
public abstract class OldAdTypeOrdinalMap
{
    public static final int[] $SwitchMap$fr$ixvator$core$references$OldAdType;

    static {
        final int[] mapping = new int[OldAdType.values().length];
        // Each store has its own try, so a constant missing from the OldAdType loaded at run time
        // skips only that entry.
        try {
            mapping[OldAdType.RENT.ordinal()] = 1;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            mapping[OldAdType.LET.ordinal()] = 2;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            mapping[OldAdType.APPLICATION.ordinal()] = 3;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            mapping[OldAdType.OFFER.ordinal()] = 4;
        }
        catch (final NoSuchFieldError ignored) {}
        // The field is assigned only after every entry has been attempted.
        $SwitchMap$fr$ixvator$core$references$OldAdType = mapping;
    }
}
