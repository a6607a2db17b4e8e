package obvenex.condition;

import Zd0.a_2;

import app.jalnodor.EnumEntriesFactory;

public enum ItemCategory {
    Clothing,
    Other;

    /**
     * Built once from values(), in declaration order: Clothing, then Other.
     */
    private static final a_2 ENTRIES;

    static {
        ItemCategory[] entries = ItemCategory.values();
        ENTRIES = EnumEntriesFactory.entriesOf(entries);
    }
}
