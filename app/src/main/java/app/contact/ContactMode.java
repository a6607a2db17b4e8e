/*
 * Lists five contact options, from none to multi-contact combined with plan download.
 */
package app.contact;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ContactMode {
    NONE,
    MULTI_CONTACT,
    DOWNLOAD_BROCHURE,
    DOWNLOAD_PLAN,
    MULTI_CONTACT_AND_DOWNLOAD_PLAN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ContactMode() {
    }
}
