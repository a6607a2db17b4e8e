/*
 * Lists three emphasis levels in declaration order and caches them as a Kotlin entries list.
 */
package fr.ixvator.features.messagingconversation.models;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ButtonEmphasis {

    PRIMARY(),

    SECONDARY(),

    TERTIARY();

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
