package company.info;

import kotlin.enums.EnumEntriesKt;

/**
 * Field validation errors; EnumSwitchMap maps a same-named enum in declaration order.
 */
public enum CompanyInfoError {
    InvalidName, InvalidCity, InvalidAddress, InvalidZipCode, InvalidActivitySector, InvalidAccountTypology;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
