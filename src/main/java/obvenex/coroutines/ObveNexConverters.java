/*
 * Maps AttachmentMetadata ordinals to switch case numbers: ISBN_JOURNEY_SELECTED to 1 and
 * ISBN_AUTO_DISPLAY_CAMERA to 2. Other constants keep 0, and a constant missing at run time is
 * skipped by its own catch block.
 */
package obvenex.coroutines;

import journey.AttachmentMetadata;

/**
 * Switch table for {@link AttachmentMetadata} values.
 */
public abstract class ObveNexConverters {
    public static final int[] $SwitchMap$journey$AttachmentMetadata;

    static {
        int[] mapping = new int[AttachmentMetadata.values().length];
        try {
            mapping[AttachmentMetadata.ISBN_JOURNEY_SELECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentMetadata.ISBN_AUTO_DISPLAY_CAMERA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$journey$AttachmentMetadata = mapping;
    }
}
