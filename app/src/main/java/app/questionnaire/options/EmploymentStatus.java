/*
 * Enumerates eleven employment statuses, each bound to the camelCase string that getValue returns.
 * UNSPECIFIED is declared first, so its ordinal is zero.
 */
package app.questionnaire.options;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum EmploymentStatus {
    UNSPECIFIED("unspecified"),
    EMPLOYEE("employee"),
    /**
     * Multi-word constants map to camelCase strings, not to their names; for example,
     * SELF_EMPLOYED gives "selfEmployed".
     */
    SELF_EMPLOYED("selfEmployed"),
    CIVIL_SERVANT("civilServant"),
    APPRENTICE("apprentice"),
    STUDENT("student"),
    DOCTORAL_STUDENT("doctoralStudent"),
    HOUSE_WIFE_HUSBAND("houseWifeHusband"),
    JOB_SEEKER("jobSeeker"),
    PENSIONER("pensioner"),
    MISCELLANEOUS("miscellaneous");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    EmploymentStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
