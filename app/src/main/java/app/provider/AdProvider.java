/*
 * Ad providers; DFP is the only constant, so the entries list holds one item.
 */
package app.provider;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AdProvider {
    DFP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private AdProvider() {
    }
}
