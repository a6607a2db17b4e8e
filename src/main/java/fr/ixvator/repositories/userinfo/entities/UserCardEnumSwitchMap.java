/*
 * Builds two int arrays, indexed by enum ordinal, that map each badge type and each presence
 * status to a fixed case number; both are filled once, in the static initializer, before any
 * switch reads them.
 */
package fr.ixvator.repositories.userinfo.entities;

// Ordinal lookup tables for switches over the user card badge type and presence status.
public abstract class UserCardEnumSwitchMap {
    /**
     * GLOBAL maps to 1 and QUALITATIVE to 2; the ordinal of any other badge type keeps the default
     * 0, which a switch treats as no match.
     */
    public static final int[] $SwitchMap$fr$ixvator$repositories$userinfo$entities$UserCardApiResponse$Badge$Type;
    public static final int[] $SwitchMap$fr$ixvator$repositories$userinfo$entities$UserCardApiResponse$Presence$Status;

    static {
        // Arrays are sized by values().length so every ordinal has a slot, and each
        // NoSuchFieldError catch lets a constant absent at runtime leave its slot at 0 instead of
        // failing class initialization.
        int[] badgeTypes = new int[UserCardApiResponse.Badge.Type.values().length];
        try {
            badgeTypes[UserCardApiResponse.Badge.Type.GLOBAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            badgeTypes[UserCardApiResponse.Badge.Type.QUALITATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$userinfo$entities$UserCardApiResponse$Badge$Type = badgeTypes;
        int[] presenceStatuses = new int[UserCardApiResponse.Presence.Status.values().length];
        try {
            presenceStatuses[UserCardApiResponse.Presence.Status.ONLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            presenceStatuses[UserCardApiResponse.Presence.Status.OFFLINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$userinfo$entities$UserCardApiResponse$Presence$Status = presenceStatuses;
    }
}
