package app.address.fields;

import kotlin.enums.EnumEntries;

import support.RuntimeSupport;

/**
 * Fields of the address form, in declaration order.
 */
public enum AddressFormField {

    FIRSTNAME,
    LASTNAME,
    ADDRESS,
    ADDRESS_COMPLEMENT,
    CITY,
    ZIP_CODE,
    PHONE;

    private static final EnumEntries $ENTRIES = RuntimeSupport.enumEntries(values());
}
