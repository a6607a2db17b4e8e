/*
 * Builds, once when the class loads, an int table indexed by ListingBadge ordinal for switch
 * dispatch over badges. Its entries hold the case labels 1 to 16, given in the order the badges
 * are assigned below, from TopAd as 1 to AlreadySeen as 16.
 */
package app.results2;

import app.adcard2.ListingBadge;


// Maps BadgeType ordinals to switch case labels.
public abstract class BadgeTypeSwitchMap {
    public static final int[] $SwitchMap$adcard$BadgeType;

    static {
        // The table is sized from values(), so every ordinal has a slot. Any constant not assigned
        // below keeps 0, which matches no labelled case.
        int[] cases = new int[ListingBadge.values().length];
        // Each assignment sits in its own try. A constant that cannot be resolved at run time
        // raises NoSuchFieldError for its own slot only, which stays 0 while the rest still fill.
        try {
            cases[ListingBadge.TopAd.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ListingBadge.Highlight.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ListingBadge.Pro.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ListingBadge.Shipping.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ListingBadge.Serenity.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ListingBadge.SecurePayment.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ListingBadge.New.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ListingBadge.IsEasyApply.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ListingBadge.RecentUsedVehicle.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ListingBadge.AdvisableHost.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ListingBadge.OnlineBooking.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ListingBadge.Paused.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ListingBadge.Sold.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ListingBadge.Pending.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ListingBadge.Urgent.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ListingBadge.AlreadySeen.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // The field is set only after every assignment above has run.
        $SwitchMap$adcard$BadgeType = cases;
    }
}
