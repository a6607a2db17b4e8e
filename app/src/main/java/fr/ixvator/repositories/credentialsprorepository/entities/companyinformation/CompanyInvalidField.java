/*
 * Pairs each company field that can be reported invalid with a string field name; getEntries
 * exposes all six constants in declaration order, for iteration or for matching a name back to its
 * constant.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.companyinformation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CompanyInvalidField {

    InvalidName("name"),
    InvalidCity("city"),
    /**
     * The constant name and the string differ here: getFieldName returns "street", not "address".
     */
    InvalidAddress("street"),
    InvalidZipCode("zip_code"),
    InvalidActivitySector("activity_sector"),
    InvalidAccountTypology("account_typology");

    private static final EnumEntries<CompanyInvalidField> entries = EnumEntriesKt.enumEntries(values());

    private final String fieldName;

    CompanyInvalidField(String fieldName) {
        this.fieldName = fieldName;
    }

    public static EnumEntries<CompanyInvalidField> getEntries() {
        return entries;
    }

    public final String getFieldName() {
        return this.fieldName;
    }
}
