/*
 * Holds one shareholder's identity, contact, address and document details as read-only,
 * all-nullable properties, and compares instances by value. equals, hashCode and toString each
 * walk the same sixteen properties in constructor order. A property added to the constructor must
 * be added to all three. If it is not, two instances that differ only in that property will
 * compare equal and hash alike.
 */
package app.messaging.contactform

import android.net.Uri
import java.util.Date

/**
 * Every property is nullable, so an instance can describe a partly completed shareholder; nothing
 * here checks a value or gives it a default.
 */
public class Shareholder(
    public val shareholderCode: String?,
    public val shareholderType: String?,
    public val firstName: String?,
    public val lastName: String?,
    public val birthDate: Date?,
    public val phoneNumber: String?,
    public val email: String?,
    public val addressStreet: String?,
    public val addressZipCode: String?,
    public val addressCity: String?,
    public val authorizedToRepresentCompany: Boolean?,
    public val idCardFront: Uri?,
    public val idCardBack: Uri?,
    public val passport: Uri?,
    public val drivingLicenceFront: Uri?,
    public val drivingLicenceBack: Uri?,
) {
    /**
     * Two instances are equal only when all sixteen properties are pairwise equal under ==, where
     * two nulls count as equal. The identity check up front skips the comparisons when both
     * references are the same object. birthDate compares through Date.equals, which looks at the
     * millisecond time.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shareholder) return false
        if (shareholderCode != other.shareholderCode) return false
        if (shareholderType != other.shareholderType) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (birthDate != other.birthDate) return false
        if (phoneNumber != other.phoneNumber) return false
        if (email != other.email) return false
        if (addressStreet != other.addressStreet) return false
        if (addressZipCode != other.addressZipCode) return false
        if (addressCity != other.addressCity) return false
        if (authorizedToRepresentCompany != other.authorizedToRepresentCompany) return false
        if (idCardFront != other.idCardFront) return false
        if (idCardBack != other.idCardBack) return false
        if (passport != other.passport) return false
        if (drivingLicenceFront != other.drivingLicenceFront) return false
        if (drivingLicenceBack != other.drivingLicenceBack) return false

        return true
    }

    /**
     * Folds the properties in the same order as equals, multiplying by 31 before adding each hash
     * and counting a null as 0, so equal instances always hash alike. For example, if
     * drivingLicenceBack is the only non-null property, the result is that Uri's own hash, because
     * every earlier step leaves 31 * 0 + 0.
     */
    override fun hashCode(): Int {
        var result = shareholderCode?.hashCode() ?: 0
        result = 31 * result + (shareholderType?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (birthDate?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (addressStreet?.hashCode() ?: 0)
        result = 31 * result + (addressZipCode?.hashCode() ?: 0)
        result = 31 * result + (addressCity?.hashCode() ?: 0)
        result = 31 * result + (authorizedToRepresentCompany?.hashCode() ?: 0)
        result = 31 * result + (idCardFront?.hashCode() ?: 0)
        result = 31 * result + (idCardBack?.hashCode() ?: 0)
        result = 31 * result + (passport?.hashCode() ?: 0)
        result = 31 * result + (drivingLicenceFront?.hashCode() ?: 0)
        result = 31 * result + (drivingLicenceBack?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property by name in constructor order, rendering a null as the text null and
     * birthDate through Date.toString.
     */
    override fun toString(): String = "Shareholder(shareholderCode=$shareholderCode, shareholderType=$shareholderType, firstName=$firstName, lastName=$lastName, birthDate=$birthDate, phoneNumber=$phoneNumber, email=$email, addressStreet=$addressStreet, addressZipCode=$addressZipCode, addressCity=$addressCity, authorizedToRepresentCompany=$authorizedToRepresentCompany, idCardFront=$idCardFront, idCardBack=$idCardBack, passport=$passport, drivingLicenceFront=$drivingLicenceFront, drivingLicenceBack=$drivingLicenceBack)"
}
