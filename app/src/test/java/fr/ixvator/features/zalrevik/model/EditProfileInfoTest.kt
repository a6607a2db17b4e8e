/*
 * Checks that EditProfileInfo survives a parcel round trip in two forms. One has error statuses
 * and every optional field set. The other has the valid status and each nullable field null, so
 * each optional field is written and read both with and without a value.
 */
package fr.ixvator.features.zalrevik.model

import account.serializers3.ReviewStatus
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditProfileInfoTest {

    private fun roundTrip(info: EditProfileInfo): EditProfileInfo {
        val parcel = Parcel.obtain()
        info.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The parcel is recycled only after createFromParcel has built the copy.
        return EditProfileInfo.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `the edited profile comes back from its parcel with its statuses and optional fields`() {
        val edited = EditProfileInfo(
            userName = "Jane", userNameStatus = UserNameStatus.UserNameError.TooShort, biography = "",
            biographyErrorStatus = BiographyErrorStatus.BlankBiography, biographyStatus = ReviewStatus.REJECTED,
            profilePictureUrl = "https://img/1", isDefaultPicture = false,
        )
        val bare = edited.copy(
            userNameStatus = UserNameStatus.Valid, biographyErrorStatus = null, profilePictureUrl = null, isDefaultPicture = null,
        )

        assertEquals(edited, roundTrip(edited))
        assertEquals(bare, roundTrip(bare))
    }
}
