package app.attachments3;

import enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

public enum AttachmentType {
    IMAGE,
    VIDEO,
    FILE;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    AttachmentType() {
    }
}
