package app.errormodal;

import app.jalnodor.EnumEntriesFactory;

import app.enums.EnumEntries;

/**
 * Modal presentations; the content lambda switches on these ordinals, so their order matters.
 */
public enum ErrorModalStyle {
    FullScreen,
    Modal,
    BottomSheet;

    private static final EnumEntries<ErrorModalStyle> $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
