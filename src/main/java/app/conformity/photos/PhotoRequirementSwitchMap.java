/*
 * Maps each PhotoRequirement ordinal to a switch case number: PHOTO_UPLOAD_REQUIRED to 1,
 * DISPLAY_PHOTO_TIP to 2, and every other constant to 0.
 */
package app.conformity.photos;

public abstract class PhotoRequirementSwitchMap {
    public static final int[] $SwitchMap$photos$PhotoRequirement;

    static {
        int[] ordinals = new int[PhotoRequirement.values().length];
        // NoSuchFieldError is swallowed so that an enum without this constant still loads. Its
        // slot then stays 0.
        try {
            ordinals[PhotoRequirement.PHOTO_UPLOAD_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PhotoRequirement.DISPLAY_PHOTO_TIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$photos$PhotoRequirement = ordinals;
    }
}
