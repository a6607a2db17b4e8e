/*
 * Account kinds, business or individual, each exposing its lowercase string through getValue;
 * BUSINESS, for example, gives "business".
 */
package app.report2;

import kotlin.enums.EnumEntriesKt;

public enum AccountType2 {
    BUSINESS("business"),
    INDIVIDUAL("individual");

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    AccountType2(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
