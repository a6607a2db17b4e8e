package app.results2;

import adcard.BadgeType;

// Maps BadgeType ordinals to switch case labels.
public abstract class BadgeTypeSwitchMap {
    public static final int[] $SwitchMap$adcard$BadgeType;

    static {
        // Sixteen labels in the order below; a BadgeType missing at run time keeps 0 and matches
        // no case.
        int[] cases = new int[BadgeType.values().length];
        try {
            // Each constant sits in its own try block, so one missing constant does not stop the
            // later labels from being set.
            cases[BadgeType.TopAd.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BadgeType.Highlight.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BadgeType.Pro.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BadgeType.Shipping.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BadgeType.Serenity.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BadgeType.SecurePayment.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BadgeType.New.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BadgeType.IsEasyApply.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BadgeType.RecentUsedVehicle.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BadgeType.AdvisableHost.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BadgeType.OnlineBooking.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BadgeType.Paused.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BadgeType.Sold.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BadgeType.Pending.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BadgeType.Urgent.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BadgeType.AlreadySeen.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$adcard$BadgeType = cases;
    }
}
