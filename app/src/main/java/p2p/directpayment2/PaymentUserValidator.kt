package p2p.directpayment2

import fr.ixvator.features.dalbevia.models.DalbeViaUser
import app.text3.StringUtils

// ── User readiness check for payment confirmation ─────────────────────────────

object PaymentUserValidator {
    /**
     * Accepted phone-number prefixes.
     */
    val validPrefixes = listOf("06", "07")

    /**
     * Returns true when [user] has a valid first and last name and an acceptable phone number.
     * When [userIsPart] is true the phone number must be valid; otherwise it may also be missing or empty.
     */
    fun isUserReadyForPayment(user: DalbeViaUser, userIsPart: Boolean): Boolean {
        // This may be null; the part branch rejects null, and the other branch accepts it.
        val phone = user.phoneNumber

        // Checking isNotEmpty first means an empty name fails before StringUtils.isValidName is
        // called.
        val isNameOk = user.firstName.isNotEmpty() && with(StringUtils) { user.firstName.isValidName() } &&
            user.lastName.isNotEmpty() && with(StringUtils) { user.lastName.isValidName() }
        // For a part user a phone number is mandatory; for anyone else it is optional, but a
        // non-empty one must still be valid.
        val isPhoneOk = if (userIsPart) {
            isValidPhoneNumber(phone)
        } else {
            phone.isNullOrEmpty() || isValidPhoneNumber(phone)
        }

        // Both names and the phone must pass; an empty first name fails even with a valid phone.
        return isNameOk && isPhoneOk
    }

    /**
     * Returns true when the trimmed [phoneNumber] starts with one of [validPrefixes]
     * and is a valid phone number.
     */
    fun isValidPhoneNumber(phoneNumber: String?): Boolean =
        phoneNumber != null && with(StringUtils) {
        phoneNumber.trim().startsWithAny(*validPrefixes.toTypedArray()) &&
        phoneNumber.trim().isValidPhoneNumber() }
}
