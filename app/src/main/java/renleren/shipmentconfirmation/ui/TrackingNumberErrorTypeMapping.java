/*
 * Builds, once when the class is initialized, a table indexed by TrackingNumberErrorType ordinal
 * that gives NONE, EMPTY_STRING and WRONG_FORMAT the branch numbers 1, 2 and 3, while any other
 * ordinal stays 0.
 */
package renleren.shipmentconfirmation.ui;

import fr.ixvator.features.renleren.shipmentconfirmation.models.TrackingNumberErrorType;

// Maps each error type's ordinal to its branch number in switch statements.
public abstract class TrackingNumberErrorTypeMapping {
    public static final int[] $SwitchMap$fr$ixvator$features$renleren$shipmentconfirmation$models$TrackingNumberErrorType;

    static {
        int[] mapping = new int[TrackingNumberErrorType.values().length];
        // Each entry has its own try, so a constant absent from the enum at run time leaves only
        // its own slot at 0 instead of failing class initialization.
        try {
            mapping[TrackingNumberErrorType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackingNumberErrorType.EMPTY_STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackingNumberErrorType.WRONG_FORMAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$renleren$shipmentconfirmation$models$TrackingNumberErrorType = mapping;
    }
}
