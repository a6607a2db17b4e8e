/*
 * Tests when CrmPushConsentListener opts the user in to or out of push notifications.
 * RemoteConfig.repository is global mutable state, so each test installs a stub that answers the
 * forced opt-in switch, and @After puts the original back so the stub does not leak into other
 * tests. A fake notification listener starts in the opposite opt-out state to the one expected, so
 * each assertion shows that the listener changed it. The cases cover a refused vendor with and
 * without forced opt-in, and an accepted vendor with and without the user experience purpose.
 */
package fr.ixvator.usecases.consentmanagement.listeners

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.PromoteRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeCheckerImpl
import fr.ixvator.libraries.consentmanagemententities.PurposeId
import fr.ixvator.libraries.consentmanagemententities.VendorId
import fr.ixvator.libraries.notificationconsentlistener.FakeNotificationConsentListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class CrmPushConsentListenerTest {
    /**
     * Read when the test class is created, which JUnit does for each test method, so this holds
     * the repository that was installed before any stub.
     */
    private val installed = RemoteConfig.repository

    @After
    fun restore() {
        RemoteConfig.repository = installed
    }

    private fun optedOutAfterVendorRefusal(forcedOptIn: Boolean): Boolean {
        // The stub returns true only for BatchForcedOptIn, and only when forcedOptIn is set; every
        // other config reads as false.
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T = (forcedOptIn && rc == PromoteRemoteConfigs.BatchForcedOptIn) as T
        }
        // The start state is the opposite of the expected result: forcedOptIn false starts opted
        // in and expects true, while forcedOptIn true starts opted out and expects false.
        val notifications = FakeNotificationConsentListener(isUserOptedOut = !forcedOptIn)
        // Since vendors always returns false, the vendor that is refused does not matter; the
        // first enum entry is just a valid value.
        CrmPushConsentListener(notifications, VendorId.entries.first(), ConsentManagementPurposeCheckerImpl()).applyUserConsent(
            purposes = { true },
            vendors = { false },
            vendorsAndPuposesLinked = { false },
            rawPurposeIdsWithValues = emptyMap()
        )
        return notifications.isUserOptedOut()
    }

    @Test
    fun `a refused vendor opts the user out unless the opt-in is forced`() {
        // Both runs go through one assertion, and their expected results are [true, false].
        assertEquals(listOf(true, false), listOf(optedOutAfterVendorRefusal(false), optedOutAfterVendorRefusal(true)))
    }

    @Test
    fun `an accepted vendor opts in only with the user experience purpose accepted too`() {
        // Forced opt-in is off for every key here, so the outcome depends on the purposes alone.
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T = false as T
        }
        // Each run starts opted out, so a false result means the listener opted the user in.
        fun optedOut(acceptedPurposes: Set<PurposeId>): Boolean {
            val notifications = FakeNotificationConsentListener(isUserOptedOut = true)
            CrmPushConsentListener(notifications, VendorId.entries.first(), ConsentManagementPurposeCheckerImpl()).applyUserConsent(
                purposes = { it in acceptedPurposes },
                vendors = { true },
                vendorsAndPuposesLinked = { false },
                rawPurposeIdsWithValues = emptyMap()
            )
            return notifications.isUserOptedOut()
        }

        assertEquals(false, optedOut(setOf(PurposeId.USER_EXPERIENCE)))
        // Accepting only AUDIENCE_MEASUREMENT leaves the user opted out, so the opt-in needs
        // USER_EXPERIENCE in particular and not just any accepted purpose.
        assertEquals(true, optedOut(setOf(PurposeId.AUDIENCE_MEASUREMENT)))
    }
}
