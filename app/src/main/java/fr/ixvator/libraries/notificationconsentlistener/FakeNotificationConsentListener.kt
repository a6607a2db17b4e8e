/*
 * Test-only NotificationConsentListener that keeps opt-out state in a public mutable field tests
 * can set directly; optIn and optOut write it, and applyUserConsent does nothing.
 */
package fr.ixvator.libraries.notificationconsentlistener

import org.jetbrains.annotations.TestOnly

@TestOnly
class FakeNotificationConsentListener(
    @JvmField var isUserOptedOut: Boolean = false
) : NotificationConsentListener {

    override fun optIn() {
        isUserOptedOut = false
    }

    override fun optOut() {
        isUserOptedOut = true
    }

    override fun isUserOptedOut(): Boolean = isUserOptedOut

    override fun applyUserConsent(isVendorAllowed: Boolean, rawPurposes: Map<String, Boolean>) = Unit
}
