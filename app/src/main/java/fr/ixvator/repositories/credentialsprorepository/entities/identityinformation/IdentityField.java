/*
 * Pairs the two identity fields, last name and first name, with their string names; getEntries
 * exposes both constants in declaration order, LastName first.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.identityinformation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IdentityField {

    LastName("last_name"),
    FirstName("first_name");

    /**
     * Built once at class load from values().
     */
    private static final EnumEntries<IdentityField> entries = EnumEntriesKt.enumEntries(values());

    private final String fieldName;

    IdentityField(String fieldName) {
        this.fieldName = fieldName;
    }

    public static EnumEntries<IdentityField> getEntries() {
        return entries;
    }

    public final String getFieldName() {
        return this.fieldName;
    }
}
