/*
 * Lookup table from ItemType ordinals to small switch keys: AD gives 1, BUNDLE gives 2, any other
 * type gives 0.
 */
package app.purchase3;

import fr.ixvator.p2pcore.models.ItemType;

public abstract class ItemTypeOrdinalMap {
    public static final int[] $SwitchMap$fr$ixvator$p2pcore$models$ItemType;

    static {
        int[] is = new int[ItemType.values().length];
        // If a constant is absent at runtime, NoSuchFieldError is caught and that slot stays 0
        // instead of failing class loading.
        try {
            is[ItemType.AD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemType.BUNDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$p2pcore$models$ItemType = is;
    }
}
