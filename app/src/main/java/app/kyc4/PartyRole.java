/*
 * Two party roles, Owner and Controller, each with the lowercase string that getValue returns,
 * such as "owner"; getEntries lists both in declaration order.
 */
package app.kyc4;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PartyRole {
    Owner("owner"),
    Controller("controller");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    PartyRole(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
