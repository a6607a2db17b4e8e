/*
 * Maps ProfileStatus ordinals to case numbers: NO_PROFILE_CREATED to 1, PROFILE_RETRIEVAL_ERROR to
 * 2, and every other constant stays 0.
 */
package app.jobapply2;

import app.profile.ProfileStatus;

public abstract class ProfileStatusSwitchMap {
    public static final int[] $SwitchMap$app$profile$ProfileStatus;

    static {
        int[] is = new int[ProfileStatus.values().length];
        try {
            is[ProfileStatus.NO_PROFILE_CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileStatus.PROFILE_RETRIEVAL_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$profile$ProfileStatus = is;
    }
}
