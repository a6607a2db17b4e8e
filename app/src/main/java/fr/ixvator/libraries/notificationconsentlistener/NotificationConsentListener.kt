/*
 * Contract to set and read a user's notification opt-out state and to apply consent.
 */
package fr.ixvator.libraries.notificationconsentlistener

interface NotificationConsentListener {
    fun optIn()
    fun optOut()
    fun isUserOptedOut(): Boolean
    fun applyUserConsent(isVendorAllowed: Boolean, rawPurposes: Map<String, Boolean>)
}
