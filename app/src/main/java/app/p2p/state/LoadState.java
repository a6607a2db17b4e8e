/*
 * Four loading states: None, Loading, and two failure states that tell network errors apart from
 * technical ones.
 */
package app.p2p.state;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * The loading state
 *
 */
public enum LoadState {
    None,
    Loading,
    NetworkError,
    TechnicalError;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    LoadState() {
    }
}
