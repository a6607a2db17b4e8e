package app.tracking.events;

import app.following.FollowingEntryPoint;

public abstract class EntryPointSwitchMap {

    public static final int[] $SwitchMap$app$following$FollowingEntryPoint;

    static {
        // Sized by the enum so every ordinal fits; unset entries stay 0, meaning no case.
        int[] ordinals = new int[FollowingEntryPoint.values().length];
        try {
            ordinals[FollowingEntryPoint.PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FollowingEntryPoint.FOLLOWED_SELLER_ADS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$following$FollowingEntryPoint = ordinals;
    }
}
