package fr.ixvator.features.dashboardproads.ui.details;

import valderia.BeldeVikAdActionType;

/**
 * Maps each BeldeVikAdActionType ordinal to a stable case number from 1 to 6. Any constant not
 * listed keeps the default 0, so a switch over this table falls through to its default branch.
 */
public abstract class ActionTypeMapping {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[BeldeVikAdActionType.values().length];
        // Each lookup sits in its own try so that a constant missing at runtime only leaves its
        // slot at 0 and does not abort the remaining entries.
        try {
            iArr[BeldeVikAdActionType.Redirection.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BeldeVikAdActionType.Appearance.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[BeldeVikAdActionType.Click.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[BeldeVikAdActionType.Favorite.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[BeldeVikAdActionType.Contact.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[BeldeVikAdActionType.Phone.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
