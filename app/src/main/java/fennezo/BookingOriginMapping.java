/*
 * Builds a lookup table from BookingOrigin ordinals to switch case numbers: AD_VIEW 1, AD_REPLY 2,
 * MESSAGING 3. A constant that is missing at run time is caught, so its slot stays 0, as does any
 * slot not listed.
 */
package fennezo;

import fr.ixvator.features.booking.BookingOrigin;

public abstract class BookingOriginMapping {
    public static final int[] $SwitchMap$fr$ixvator$features$booking$BookingOrigin;

    static {
        int[] ordinals = new int[BookingOrigin.values().length];
        try {
            ordinals[BookingOrigin.AD_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[BookingOrigin.AD_REPLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[BookingOrigin.MESSAGING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fr$ixvator$features$booking$BookingOrigin = ordinals;
    }
}
