package app.realestate.estimate;

import selling.SaleTimeframe;

/**
 * Maps SaleTimeframe ordinals to 1-based switch indices; unmapped constants stay 0.
 */
public abstract class SellingStatusMapping {
    public static final int[] $SwitchMap$selling$SaleTimeframe;

    static {
        int[] is = new int[SaleTimeframe.values().length];
        // Each entry is guarded so a constant missing at runtime leaves its slot 0 instead of
        // failing class initialisation.
        try {
            is[SaleTimeframe.SOON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SaleTimeframe.SEMESTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SaleTimeframe.NEXT_SEMESTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SaleTimeframe.NOT_SELLING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$selling$SaleTimeframe = is;
    }
}
