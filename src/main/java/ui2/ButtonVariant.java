package ui2;

import app.jalnodor.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

/**
 * Visual styles that ListBox accepts.
 */
public enum ButtonVariant {
    Tinted,
    Outlined;

    private static final EnumEntries $ENTRIES;

    static {
        ButtonVariant[] buttonVariantValues = values();
        $ENTRIES = EnumEntriesFactory.create(buttonVariantValues);
    }

    ButtonVariant() {
    }
}
