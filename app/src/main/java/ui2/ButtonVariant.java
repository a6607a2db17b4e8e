/*
 * Declares two button styles and, when the class loads, wraps the constants in a Kotlin
 * EnumEntries list kept in declaration order.
 */
package ui2;

import kotlin.enums.EnumEntriesKt;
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
        // Built from values(), so Tinted is entry 0 and Outlined is entry 1.
        $ENTRIES = EnumEntriesKt.enumEntries(buttonVariantValues);
    }

    ButtonVariant() {
    }
}
