package app.notification.model

/**
 * Represents the user's current 2-Factor Authentication configuration.
 */
data class TwoFactorConfig(
    val enabled: Boolean, // Is 2FA enabled?
    val method: NotificationChannelType, // Delivery method of the codes
    val phoneNumber: String, // Phone number to which the codes will be sent
    val phoneCountryCode: String, // Country code of the phone number
    val email: String, // Email to which the code will be sent
) {
    /**
     * Returns a copy with the given phone number and phone country code.
     */
    fun copyWithPhone(phoneNumber: String, countryCode: String): TwoFactorConfig = TwoFactorConfig(
        enabled = this.enabled,
        method = this.method,
        phoneNumber = phoneNumber,
        phoneCountryCode = countryCode,
        email = this.email
    )

    /**
     * The output uses the label Config2fa rather than the class name. Every field appears in plain
     * text, including the phone number and email.
     */
    override fun toString(): String =
        "Config2fa(enabled=$enabled, method=$method, phoneNumber=$phoneNumber, " +
            "phoneCountryCode=$phoneCountryCode, email=$email)"
}
