package app.barcode;

import app.jalnodor.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public enum BarcodeType {
    ISBN,
    UNSUPPORTED;

    /**
     * Entries are built once from values(), in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesFactory.entriesOf(values());

    private BarcodeType() {
    }
}
