/*
 * Three states for a photo-upload tip: photo required, show a tip, or show nothing.
 */
package app.conformity.photos;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PhotoUploadTip {
    PHOTO_UPLOAD_REQUIRED,
    DISPLAY_PHOTO_TIP,
    SHOW_NOTHING;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
