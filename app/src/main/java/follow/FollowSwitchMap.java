/*
 * Maps each AccountType and ProfileOrigin constant's ordinal to a fixed case number, so a switch
 * can branch on these enums by index: PART is 1 and PRO 2, and PROFILE, ADVIEW, FOLLOWED_SELLER,
 * FOLLOWERS and COMPANY_PAGE are 1 to 5.
 */
package follow;

import fr.ixvator.core.account.AccountType;

import app.coroutine7.ProfileOrigin;

// Ordinal lookup tables for switches over AccountType and ProfileOrigin.
public abstract class FollowSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$core$account$AccountType;
    public static final int[] $SwitchMap$profile$ProfileOrigin;

    static {
        // The array is sized by values().length, so a constant not listed here keeps 0, which no
        // case number uses.
        int[] accountTypes = new int[AccountType.values().length];
        // Each slot is set in its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0.
        try {
            accountTypes[AccountType.PART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[AccountType.PRO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$core$account$AccountType = accountTypes;
        int[] origins = new int[ProfileOrigin.values().length];
        try {
            origins[ProfileOrigin.PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            origins[ProfileOrigin.ADVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            origins[ProfileOrigin.FOLLOWED_SELLER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            origins[ProfileOrigin.FOLLOWERS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            origins[ProfileOrigin.COMPANY_PAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$profile$ProfileOrigin = origins;
    }
}
