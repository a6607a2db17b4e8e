/*
 * Account kinds, private and pro, each holding its lowercase name as a string; a private list
 * keeps the constants in declaration order.
 */
package app.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AccountType2 {
    PRIVATE("private"),
    PRO("pro");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    AccountType2(String value) {
        this.value = value;
    }
}
