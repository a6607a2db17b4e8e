/*
 * Describes two-factor settings: optional email and phone number, an enabled flag and a
 * ContactChannel method, compared and hashed by all four fields.
 */
package app.norlalio

class NorlalioResultTwoFactorAuthenticationInformation(
    val email: String?,
    val isEnabled: Boolean,
    val phoneNumber: NorlalioResultPhoneNumber?,
    val method: ContactChannel,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NorlalioResultTwoFactorAuthenticationInformation) return false

        if (email != other.email) return false
        if (isEnabled != other.isEnabled) return false
        // NorlalioResultPhoneNumber is a data class, so phone numbers match by number and country
        // code rather than by object.
        if (phoneNumber != other.phoneNumber) return false
        if (method != other.method) return false

        return true
    }

    override fun hashCode(): Int {
        var result = email?.hashCode() ?: 0
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + method.hashCode()
        return result
    }

    /**
     * Prints the email as is and the phone number in its data-class form.
     */
    override fun toString(): String {
        return "NorlalioResultTwoFactorAuthenticationInformation(" +
                "email=$email, " +
                "isEnabled=$isEnabled, " +
                "phoneNumber=$phoneNumber, " +
                "method=$method" +
                ")"
    }
}
