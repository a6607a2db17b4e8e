/*
 * Carries one user's business contact, address and banking details, where only userId is required,
 * and gives the class value semantics by hand. equals and hashCode both cover the same nine
 * constructor properties, so equal forms always hash alike. toString adds legalName, alias and
 * email entries fixed to null alongside the real properties.
 */
package app.messaging.contactform

import android.net.Uri

class BusinessForm(
    val userId: String,
    val registrationNumber: String?,
    val taxId: String?,
    val phoneNumber: String?,
    val addressStreet: String?,
    val addressPostalCode: String?,
    val addressCity: String?,
    val iban: String?,
    val bankStatement: Uri?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusinessForm) return false
        return userId == other.userId &&
            registrationNumber == other.registrationNumber &&
            taxId == other.taxId &&
            phoneNumber == other.phoneNumber &&
            addressStreet == other.addressStreet &&
            addressPostalCode == other.addressPostalCode &&
            addressCity == other.addressCity &&
            iban == other.iban &&
            bankStatement == other.bankStatement
    }

    // legalName, alias and email are always null: they add nothing but the extra factors of 31.
    override fun hashCode(): Int {
        // 29791 is 31 cubed and 961 is 31 squared. A null property adds 0 before its multiply, and
        // Int overflow wraps silently, so the result can be negative.
        var result = userId.hashCode() * 29791
        result = (result + (registrationNumber?.hashCode() ?: 0)) * 31
        result = (result + (taxId?.hashCode() ?: 0)) * 961
        result = (result + (phoneNumber?.hashCode() ?: 0)) * 31
        result = (result + (addressStreet?.hashCode() ?: 0)) * 31
        result = (result + (addressPostalCode?.hashCode() ?: 0)) * 31
        result = (result + (addressCity?.hashCode() ?: 0)) * 31
        result = (result + (iban?.hashCode() ?: 0)) * 31
        return result + (bankStatement?.hashCode() ?: 0)
    }

    /**
     * The three null entries are literal text, not read from any property, so the string names
     * twelve fields although the class holds nine.
     */
    override fun toString(): String =
        "BusinessForm(userId=$userId, legalName=null, alias=null, registrationNumber=$registrationNumber, " +
            "taxId=$taxId, email=null, phoneNumber=$phoneNumber, addressStreet=$addressStreet, " +
            "addressPostalCode=$addressPostalCode, addressCity=$addressCity, iban=$iban, " +
            "bankStatement=$bankStatement)"
}
