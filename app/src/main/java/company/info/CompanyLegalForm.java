package company.info;

import kotlin.enums.EnumEntriesKt;

/**
 * Two legal forms; EnumSwitchMap maps them to switch case numbers 1 and 2.
 */
public enum CompanyLegalForm {
    Organization, SoleProprietorship;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
