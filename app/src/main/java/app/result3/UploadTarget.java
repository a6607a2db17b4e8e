/*
 * Enum of three targets, AD, BUNDLE and CLIENT_SERVICE, with a private entries list.
 */
package app.result3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UploadTarget {
    AD,
    BUNDLE,
    CLIENT_SERVICE;

    private static final EnumEntries<UploadTarget> entries = EnumEntriesKt.enumEntries(values());
}
