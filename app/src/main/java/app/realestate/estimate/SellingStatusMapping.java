/*
 * Ordinal-indexed table for switches over TemporalityModel: SOON 1, SEMESTER 2, NEXT_SEMESTER 3,
 * NOT_SELLING 4, filled once when the class is initialised.
 */
package app.realestate.estimate;

import fr.ixvator.usecases.garnotec.model.TemporalityModel;


public abstract class SellingStatusMapping {
    public static final int[] $SwitchMap$selling$SaleTimeframe;

    static {
        // Unlisted constants stay 0, matching no case; a missing constant raises NoSuchFieldError,
        // which is swallowed so the remaining slots still fill.
        int[] is = new int[TemporalityModel.values().length];
        try {
            is[TemporalityModel.SOON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemporalityModel.SEMESTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemporalityModel.NEXT_SEMESTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemporalityModel.NOT_SELLING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$selling$SaleTimeframe = is;
    }
}
