/*
 * Maps ProfilePictureApiErrorType ordinals to switch case numbers: MODERATION gets 1, and every
 * other constant stays at the default 0.
 */
package app.profile.picture;

import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiErrorType;

public abstract class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$repositories$profilepicture$network$ProfilePictureApiErrorType;

    static {
        int[] mapping = new int[ProfilePictureApiErrorType.values().length];
        try {
            // If the enum loaded at run time has no MODERATION, the error is caught, so class
            // setup still completes.
            mapping[ProfilePictureApiErrorType.MODERATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fr$ixvator$repositories$profilepicture$network$ProfilePictureApiErrorType = mapping;
    }
}
