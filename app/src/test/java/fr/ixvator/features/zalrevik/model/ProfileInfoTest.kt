/*
 * Checks that ProfileInfo survives a Parcel write and read unchanged, once with every field filled
 * and once with its nullable fields cleared. A shared, fully populated instance is the baseline.
 * The test derives a sparse copy from it, and both go through the same roundTrip helper.
 * Data-class equality then compares every field in one assertion.
 */
package fr.ixvator.features.zalrevik.model

import account.serializers3.ReviewStatus
import android.os.Parcel
import app.domain.verification.VerificationReason
import badge.ResponsivenessBadgeLevel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileInfoTest {

    /**
     * Sets every constructor parameter, so a field that the parcel loses or misreads makes the
     * round-tripped copy differ from this one.
     */
    private val full = ProfileInfo(
        userId = "u1", name = "Jane", adsCount = 12, isSelfProfile = true, department = "Gironde",
        registeredDate = "2019", profilePictureUrl = "https://img/1", ratingStars = 4.5f, ratingCount = 31,
        replyTime = "1h", replyTimeText = "within an hour", replyRatePercentage = 87, replyRate = "87%",
        lastActivity = "today", isOnline = false, isRecommendedUser = true, followerCount = FollowerCount(3, 9),
        verificationMethod = VerificationReason.LAND_LORD, isVerifiedPhoneNumber = true, isProTopSeller = false,
        isUserBlocked = true, isReportUserAvailable = false, showRecommendedSeller = true,
        responsivenessBadgeLevel = ResponsivenessBadgeLevel.Medium,
        biography = BiographyUI("Hello", ReviewStatus.PENDING, displayBanner = true),
        isAwarenessTooltipDisplayed = true,
    )

    private fun roundTrip(info: ProfileInfo): ProfileInfo {
        val parcel = Parcel.obtain()
        info.writeToParcel(parcel, 0)
        // Rewinding to position 0 is required: without it, createFromParcel would start reading
        // after the bytes just written.
        parcel.setDataPosition(0)
        return ProfileInfo.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `a profile comes back from its parcel with every optional field set or absent`() {
        // Clears the nullable fields so the null paths of the parcel code are written and read
        // too. isAwarenessTooltipDisplayed is set to false rather than null, so that Boolean also
        // changes value between the two cases.
        val bare = full.copy(
            name = null, adsCount = null, department = null, ratingStars = null, ratingCount = null,
            isOnline = null, responsivenessBadgeLevel = null, isAwarenessTooltipDisplayed = false,
        )

        assertEquals(full, roundTrip(full))
        assertEquals(bare, roundTrip(bare))
    }
}
