/*
 * Pairs a contact field with its validation error message. Two validations are equal only when
 * both the field and the error match, and the hash combines them with factor 31.
 */
package realestate.lead

class RealEstateLeadFormValidation(
    val fieldId: ContactField,
    val error: MessageResource
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealEstateLeadFormValidation) return false

        return fieldId == other.fieldId && error == other.error
    }

    override fun hashCode(): Int {
        var result = fieldId.hashCode()
        result = 31 * result + error.hashCode()
        return result
    }

    override fun toString(): String {
        return "RealEstateLeadFormValidation(fieldId=$fieldId, error=$error)"
    }


}
