/*
 * Maps FollowEntryPoint ordinals to small case numbers, so a switch over that enum can dispatch on
 * plain ints.
 */
package app.tracking.events;

import app.follow.FollowEntryPoint;


public abstract class EntryPointSwitchMap {

    public static final int[] $SwitchMap$app$following$FollowingEntryPoint;

    static {
        // Slots default to 0, meaning no case, while PROFILE maps to 1 and FOLLOWED_SELLER_ADS to
        // 2.
        int[] ordinals = new int[FollowEntryPoint.values().length];
        // Each lookup is guarded, so an enum constant missing at runtime leaves its slot at 0
        // instead of failing class initialization.
        try {
            ordinals[FollowEntryPoint.PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FollowEntryPoint.FOLLOWED_SELLER_ADS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$following$FollowingEntryPoint = ordinals;
    }
}
