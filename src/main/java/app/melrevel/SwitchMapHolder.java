/*
 * Maps each AvailabilityType ordinal to a fixed case number: Closed 1, Open 2, Fixed 3. Any
 * constant not listed keeps the array default of 0.
 */
package app.melrevel;

import fr.ixvator.core.ad.AvailabilityType;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$fr$ixvator$core$ad$AvailabilityType;

    static {
        int[] iArr = new int[AvailabilityType.values().length];
        // Catching NoSuchFieldError lets a constant that is absent at runtime leave its slot at 0
        // instead of failing class initialization.
        try {
            iArr[AvailabilityType.Closed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AvailabilityType.Open.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AvailabilityType.Fixed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$core$ad$AvailabilityType = iArr;
    }
}
