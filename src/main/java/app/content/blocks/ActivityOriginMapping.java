/*
 * Maps each ValraRenActivityOrigin ordinal to a case number from 1 to 4, built once when the class
 * loads, for switches over that enum. Constants not listed, or missing at runtime, keep 0.
 */
package app.content.blocks;

import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin;

/**
 * Ordinal lookup table for switches over {@link ValraRenActivityOrigin}.
 */
public abstract class ActivityOriginMapping {
    public static final int[] $SwitchMap$fr$ixvator$libraries$sponsoredcontentcore$entities$ValraRenActivityOrigin;

    static {
        // The table has one slot per constant of the runtime enum, so every ordinal is in range;
        // for example, PubHomeHeader's slot receives 3.
        int[] is = new int[ValraRenActivityOrigin.values().length];
        try {
            is[ValraRenActivityOrigin.ListingNative.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValraRenActivityOrigin.ButtonText.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValraRenActivityOrigin.PubHomeHeader.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValraRenActivityOrigin.CategoryLink.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$libraries$sponsoredcontentcore$entities$ValraRenActivityOrigin = is;
    }
}
