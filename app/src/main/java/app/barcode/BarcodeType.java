/*
 * Two barcode kinds, ISBN and UNSUPPORTED, with a cached Kotlin entries list.
 */
package app.barcode;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BarcodeType {
    ISBN,
    UNSUPPORTED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private BarcodeType() {
    }
}
