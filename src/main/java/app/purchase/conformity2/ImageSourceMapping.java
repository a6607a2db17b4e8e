/*
 * Lookup table from ImageSourceAction ordinals to case numbers 1 and 2 for switch statements. Any
 * ordinal not listed stays 0.
 */
package app.purchase.conformity2;

import imagesource.ImageSourceAction;

public abstract class ImageSourceMapping {
    // Case index of each action for switch statements
    public static final int[] $SwitchMap$imagesource$ImageSourceAction;

    static {
        int[] ordinals = new int[ImageSourceAction.values().length];
        // Catching NoSuchFieldError lets the table still load if a constant is absent at run time,
        // leaving that slot 0.
        try {
            ordinals[ImageSourceAction.OPEN_CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageSourceAction.OPEN_GALLERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$imagesource$ImageSourceAction = ordinals;
    }
}
