package pointer.input;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

/**
 * Ordinals follow declaration order: Unknown 0, Dispatching 1, NotDispatching 2.
 */
public enum PointerDispatchState {
    Unknown,

    Dispatching,

    NotDispatching;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.entriesOf(values());

    PointerDispatchState() {
    }
}
