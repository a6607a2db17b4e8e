package fr.ixvator.features.messagingconversation.models;

import enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Visual weight of a conversation button; declaration order fixes the ordinals.
 */
public enum ButtonEmphasis {

    PRIMARY(),

    SECONDARY(),

    TERTIARY();

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
