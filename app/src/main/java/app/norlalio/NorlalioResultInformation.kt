/*
 * Aggregates account security results: optional password, phone number and two-factor parts, a
 * required Priority value and a list of active device sessions. Equality and hashing cascade into
 * each part's own equals and hashCode, so results compare by content down to individual device
 * entries.
 */
package app.norlalio

class NorlalioResultInformation(
    val norlalioResultPasswordInformation: NorlalioResultPasswordInformation?,
    val norlalioResultAccountSecurityStatus: Priority,
    val norlalioResultPhoneNumberInformation: NorlalioResultPhoneNumberInformation?,
    val norlalioResultSessionActivityDeviceInformation: ArrayList<NorlalioResultActiveDeviceInformation>,
    val norlalioResultTwoFactorAuthenticationInformation: NorlalioResultTwoFactorAuthenticationInformation?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NorlalioResultInformation) return false

        if (norlalioResultPasswordInformation != other.norlalioResultPasswordInformation) return false
        if (norlalioResultAccountSecurityStatus != other.norlalioResultAccountSecurityStatus) return false
        if (norlalioResultPhoneNumberInformation != other.norlalioResultPhoneNumberInformation) return false
        // ArrayList equality is element by element and depends on order, so the same devices in a
        // different order make two results unequal, while any two empty lists are equal.
        if (norlalioResultSessionActivityDeviceInformation != other.norlalioResultSessionActivityDeviceInformation) return false
        if (norlalioResultTwoFactorAuthenticationInformation != other.norlalioResultTwoFactorAuthenticationInformation)
            return false

        return true
    }

    override fun hashCode(): Int {
        // A null part hashes to 0, matching equals, where two nulls compare equal.
        var result = norlalioResultPasswordInformation?.hashCode() ?: 0
        result = 31 * result + norlalioResultAccountSecurityStatus.hashCode()
        result = 31 * result + (norlalioResultPhoneNumberInformation?.hashCode() ?: 0)
        // The list hash comes from its current elements, so adding or removing devices after this
        // object is stored as a hash set entry or map key changes its hash.
        result = 31 * result + norlalioResultSessionActivityDeviceInformation.hashCode()
        result = 31 * result + (norlalioResultTwoFactorAuthenticationInformation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NorlalioResultInformation(" +
                "norlalioResultPasswordInformation=$norlalioResultPasswordInformation, " +
                "norlalioResultAccountSecurityStatus=$norlalioResultAccountSecurityStatus, " +
                "norlalioResultPhoneNumberInformation=$norlalioResultPhoneNumberInformation, " +
                "norlalioResultSessionActivityDeviceInformation=$norlalioResultSessionActivityDeviceInformation, " +
                "norlalioResultTwoFactorAuthenticationInformation=$norlalioResultTwoFactorAuthenticationInformation" +
                ")"
    }
}
