/*
 * Builds once, when the class loads, a lookup from TemporalityModel ordinals to fixed switch
 * labels so an int switch can branch on that enum.
 */
package app.sell.status;

import fr.ixvator.usecases.garnotec.model.TemporalityModel;

public abstract class SellingStatusMapping {
    /**
     * Maps TemporalityModel ordinals to switch labels 1-4; any constant left unmapped reads 0.
     */
    public static final int[] $SwitchMap$selling$PropertyCondition;

    static {
        // Sized by the enum's constant count at runtime, so every ordinal indexes the array
        // without going out of range.
        int[] map = new int[TemporalityModel.values().length];
        // Each store is guarded on its own, so a constant absent at runtime skips only its own
        // slot and the later stores still run.
        try {
            map[TemporalityModel.SOON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TemporalityModel.SEMESTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TemporalityModel.NEXT_SEMESTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TemporalityModel.NOT_SELLING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$selling$PropertyCondition = map;
    }
}
