/*
 * Lists the photo-related errors, each tied to the string resource of its message, which
 * getMessageRes returns.
 */
package app.listing10;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhotoErrorMessage {

    SELECTION_FROM_GALLERY_UNSUPPORTED(2132086192),
    PERMISSION_REFUSED(2132086179),
    CAMERA_UNSUPPORTED(2132086193),
    PHOTO_SELECTION_ERROR(2132086191),
    PHOTO_MULTI_SELECTION_ERROR(2132086176),
    PHOTO_UPLOAD_ERROR(2132086194),
    PHOTO_DUPLICATED_ERROR(2132086174),
    MAX_PHOTO_REACHED_ERROR(2132086175),
    TAKE_PHOTO_OF_BOOK(2132085854),
    ASK_PPS_ACTIVATION(2132086183);


    /**
     * Built once, when the enum class initializes, from values().
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    // String resource of the message shown for this error
    private final int messageRes;

    PhotoErrorMessage(int messageRes) {
        this.messageRes = messageRes;
    }

    public final int getMessageRes() {
        return this.messageRes;
    }
}
