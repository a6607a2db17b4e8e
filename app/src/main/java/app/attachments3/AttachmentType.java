/*
 * Defines three attachment kinds: image, video and file.
 */
package app.attachments3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AttachmentType {
    IMAGE,
    VIDEO,
    FILE;

    /**
     * Filled once from values() when the enum class loads.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AttachmentType() {
    }
}
