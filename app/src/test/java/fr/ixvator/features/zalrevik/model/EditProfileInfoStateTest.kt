/*
 * Checks the submit rule and the parcelling of EditProfileInfoState.Loaded, which holds an edited
 * profile next to the initial one. canSubmit compares the two and also requires a valid user name.
 * The parcel test checks that both profiles survive the round trip without being swapped.
 */
package fr.ixvator.features.zalrevik.model

import account.serializers3.ReviewStatus
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditProfileInfoStateTest {

    private val initial = EditProfileInfo(
        userName = "Jane", userNameStatus = UserNameStatus.Valid, biography = "Collector",
        biographyErrorStatus = null, biographyStatus = ReviewStatus.REJECTED,
        profilePictureUrl = null, isDefaultPicture = true,
    )

    @Test
    fun `the profile can be submitted only once a name or biography changed and the name is valid`() {
        assertEquals(
            listOf(false, true, true, false),
            listOf(
                initial,
                initial.copy(userName = "Janet"),
                initial.copy(biography = "Vinyl collector"),
                initial.copy(userName = "J", userNameStatus = UserNameStatus.UserNameError.TooShort),
            ).map { EditProfileInfoState.Loaded(profileInfo = it, initialProfileInfo = initial).canSubmit },
        )
    }

    @Test
    fun `the edited and initial profiles come back from the parcel in their order`() {
        val loaded = EditProfileInfoState.Loaded(profileInfo = initial.copy(userName = "Janet"), initialProfileInfo = initial)

        val parcel = Parcel.obtain()
        loaded.writeToParcel(parcel, 0)
        // The position must be rewound to 0 before reading, since writing leaves it at the end of
        // the data.
        parcel.setDataPosition(0)

        assertEquals(loaded, EditProfileInfoState.Loaded.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
