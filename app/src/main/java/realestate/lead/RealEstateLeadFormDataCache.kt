/*
 * Caches the values entered in a lead form as a value object. The seven nullable fields cover
 * name, contact details, three city parts and buyer type, and equality, hash and string form all
 * use every one of them.
 */
package realestate.lead

class RealEstateLeadFormDataCache(
    val name: String?,
    val email: String?,
    val phone: String?,
    val cityLabel: String?,
    val cityName: String?,
    val cityZipCode: String?,
    val buyerType: String?
) {
    /**
     * Two caches are equal only when all seven fields match. The last comparison is returned
     * directly rather than through a trailing true.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealEstateLeadFormDataCache) return false

        if (name != other.name) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (cityLabel != other.cityLabel) return false
        if (cityName != other.cityName) return false
        if (cityZipCode != other.cityZipCode) return false
        return buyerType == other.buyerType
    }

    /**
     * Starts from name's hash, or 0 when it is null, and multiplies by 31 before adding each later
     * field. For example, all-null fields give 0 at every step.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (cityLabel?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (cityZipCode?.hashCode() ?: 0)
        result = 31 * result + (buyerType?.hashCode() ?: 0)
        return result
    }

    /**
     * The email and phone values appear verbatim in this text.
     */
    override fun toString(): String {
        return "RealEstateLeadFormDataCache(name=$name, email=$email, phone=$phone, cityLabel=$cityLabel, cityName=$cityName, cityZipCode=$cityZipCode, buyerType=$buyerType)"
    }


}
