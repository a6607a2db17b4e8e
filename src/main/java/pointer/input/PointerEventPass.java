package pointer.input;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

/**
 * Ordinals follow declaration order: Initial 0, Main 1, Final 2.
 */
public enum PointerEventPass {
    Initial,
    Main,
    Final;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.entriesOf(values());

    PointerEventPass() {
    }
}
