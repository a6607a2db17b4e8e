/*
 * Maps FollowTab ordinals to case numbers, 1 for FOLLOWED_SELLERS and 2 for FOLLOWERS, leaving any
 * other tab at 0.
 */
package features.mivavan;

import followtabs.FollowTab;

public abstract class FollowTabSwitchMap {
    public static final int[] $SwitchMap$followtabs$FollowTab;

    static {
        int[] tabMap = new int[FollowTab.values().length];
        // A constant missing at run time only skips its own slot.
        try {
            tabMap[FollowTab.FOLLOWED_SELLERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[FollowTab.FOLLOWERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$followtabs$FollowTab = tabMap;
    }
}
