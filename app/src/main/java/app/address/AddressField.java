/*
 * Lists five address parts in declaration order and exposes them through a Kotlin EnumEntries list
 * that is built once.
 */
package app.address;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AddressField {
    NAME,
    HOUSE_NUMBER,
    ADDRESS,
    POSTAL,
    CITY;

    private static final EnumEntries<AddressField> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AddressField> getEntries() {
        return entries;
    }
}
