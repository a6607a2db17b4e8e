/*
 * Replaces both global flag stores, remote config and local feature flags, with stubs that each
 * answer one flag, then lists which booking statuses may be displayed. Waiting must always show,
 * approved only when the remote flag is on, and refused only when the local flag is on.
 */
package fr.ixvator.features.melvania.extensions

import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.FeatureFlag
import fr.ixvator.config.entity.HolidaysFeatureFlags
import fr.ixvator.config.entity.HolidaysRemoteFeatureFlags
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.features.melvania.entities.BookingStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class BookingStatusTest {

    /**
     * Both repositories installed before the test are kept here and restored in tearDown, since
     * the stubs replace global state.
     */
    private val installedRemote = RemoteConfig.repository
    private val installedLocal = FeatureFlag.repository

    @After
    fun tearDown() {
        RemoteConfig.repository = installedRemote
        FeatureFlag.repository = installedLocal
    }

    private fun flags(approved: Boolean, refused: Boolean) {
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                if (rc == HolidaysRemoteFeatureFlags.MelvaNiaApprovedBookingsNative) approved as T else rc.defaultValue
        }
        // Any other local flag answers its default, and set ignores writes so the stub's answers
        // stay fixed.
        FeatureFlag.repository = object : FeatureFlagRepository {
            override fun get(featureFlag: FeatureFlag): Boolean =
                if (featureFlag == HolidaysFeatureFlags.MelvaNiaRefusedBookingsNative) refused else featureFlag.default
            override fun set(featureFlag: FeatureFlag, value: Boolean) = Unit
        }
    }

    /**
     * Filters the BookingStatus entries in declaration order, so the expected lists follow that
     * order too.
     */
    private fun displayed() = BookingStatus.entries.filter { it.isAllowedToDisplay() }

    @Test
    fun `waiting bookings always show, approved and refused ones each behind their own flag`() {
        // Each call to flags replaces both stubs, so every snapshot reflects only the pair of
        // values set just before it.
        flags(approved = false, refused = false)
        val none = displayed()
        flags(approved = true, refused = false)
        val approved = displayed()
        flags(approved = false, refused = true)
        val refused = displayed()

        assertEquals(
            listOf(
                listOf(BookingStatus.WAITING),
                listOf(BookingStatus.WAITING, BookingStatus.APPROVED),
                listOf(BookingStatus.WAITING, BookingStatus.REFUSED),
            ),
            listOf(none, approved, refused),
        )
    }
}
