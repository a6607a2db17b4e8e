/*
 * Enumerates seven address form fields, FIRSTNAME through PHONE; $ENTRIES caches them as Kotlin
 * EnumEntries.
 */
package app.address.fields;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AddressFormField {

    FIRSTNAME,
    LASTNAME,
    ADDRESS,
    ADDRESS_COMPLEMENT,
    CITY,
    ZIP_CODE,
    PHONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
