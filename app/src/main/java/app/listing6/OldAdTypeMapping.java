/*
 * Builds, once at class load, a table from OldAdType ordinals to small case numbers: OFFER 1,
 * APPLICATION 2, LET 3, RENT 4.
 */
package app.listing6;

import fr.ixvator.core.references.OldAdType;

public abstract class OldAdTypeMapping {
    /**
     * Indexed by ordinal; a constant with no entry, or one absent at runtime (its NoSuchFieldError
     * is swallowed), keeps the default 0.
     */
    public static final int[] $SwitchMap$fr$ixvator$core$references$OldAdType;

    static {
        int[] mapping = new int[OldAdType.values().length];
        try {
            mapping[OldAdType.OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[OldAdType.APPLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[OldAdType.LET.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[OldAdType.RENT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$fr$ixvator$core$references$OldAdType = mapping;
    }
}
