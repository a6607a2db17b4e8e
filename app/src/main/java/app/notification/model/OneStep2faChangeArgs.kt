package app.notification.model

/**
 * Arguments of a one-step 2FA configuration change, which always leaves 2FA enabled.
 *
 * @param requestId ID of the request
 * @param challenge Challenge of the request
 * @param twoFactorAuthMethod The new 2FA delivery method
 */
data class OneStep2faChangeArgs(
    val requestId: String,
    val challenge: String,
    val twoFactorAuthMethod: DeliveryMethod
) {
    /**
     * Folds in a constant true for the implied enabled flag, matching toString. Equal objects
     * still get equal hashes, because the constant is the same for all instances.
     */
    override fun hashCode(): Int {
        var result = requestId.hashCode()
        result = result * 31 + challenge.hashCode()
        result = result * 31 + true.hashCode()
        return result * 31 + twoFactorAuthMethod.hashCode()
    }

    /**
     * isTwoFactorAuthEnabled is always printed as true, because this change always leaves 2FA
     * enabled.
     */
    override fun toString(): String =
        "OneStep2faChangeArgs(requestId=$requestId, challenge=$challenge, " +
            "isTwoFactorAuthEnabled=true, twoFactorAuthMethod=$twoFactorAuthMethod)"
}
