/*
 * Builds, once at class load, an array indexed by HolidaysListingCardBadge ordinal: AdvisableHost
 * gives 1, Bookable 2, None 3, and any other constant 0.
 */
package app.host.mapping;

import fr.ixvator.usecases.holidayshostusers.HolidaysListingCardBadge;


/**
 * Maps {@link HostType} ordinals to switch case indices.
 */
public abstract class HostTypeSwitchMap {

    public static final int[] $SwitchMap$app$host$HostType;

    static {
        int[] map = new int[HolidaysListingCardBadge.values().length];
        // Each store has its own try, so a constant absent at run time raises a NoSuchFieldError
        // that is swallowed, and only its slot stays 0.
        try {
            map[HolidaysListingCardBadge.AdvisableHost.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HolidaysListingCardBadge.Bookable.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[HolidaysListingCardBadge.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$host$HostType = map;
    }
}
