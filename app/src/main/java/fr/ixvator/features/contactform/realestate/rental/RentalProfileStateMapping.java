/*
 * Builds, once at class load, an array that maps each RentalProfileState ordinal to a case number
 * from 1 to 4; any state not listed keeps 0.
 */
package fr.ixvator.features.contactform.realestate.rental;

import app.sales.status.RentalProfileState;

// Ordinal lookup table used when switching over RentalProfileState.
public abstract class RentalProfileStateMapping {
    public static final int[] $SwitchMap$rentalprofile$RentalProfileState;

    static {
        int[] is = new int[RentalProfileState.values().length];
        try {
            // Each slot is set inside its own try, so a constant that is missing at run time
            // leaves only that slot at 0.
            is[RentalProfileState.HAS_RENTAL_PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RentalProfileState.HAS_RENTAL_PROFILE_WITH_DOCUMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RentalProfileState.NO_EXISTING_RENTAL_PROFILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[RentalProfileState.INITIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentalprofile$RentalProfileState = is;
    }
}
