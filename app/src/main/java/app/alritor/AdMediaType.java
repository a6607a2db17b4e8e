/*
 * Lists three kinds of ad media: pictures, a virtual tour and video.
 */
package app.alritor;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AdMediaType {
    AD_MEDIA_PICTURES,
    AD_MEDIA_VIRTUAL_TOUR,
    AD_MEDIA_VIDEO;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
