/*
 * Horizontal alignments, each carrying a text value returned by getValue, so CENTER gives
 * "centre"; $ENTRIES keeps them in declaration order.
 */
package app.content.blocks;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Element alignment (horizontal).
 */
public enum Alignment {
    LEFT("gauche"), CENTER("centre"), RIGHT("droite");

    private static final EnumEntries<Alignment> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    Alignment(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
