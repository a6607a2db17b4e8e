/*
 * Two opt-in categories, each holding a fixed string returned by getValue; the static block builds
 * entries once from values(), after both constants exist.
 */
package app.batch.profile;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OptInCategory {
    PUSH("thematic_optins"),
    CONSENTS("Consents");

    private static final EnumEntries entries;
    private final String value;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    private OptInCategory(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
