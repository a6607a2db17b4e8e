/*
 * Round-trips AccountBlockedNewPhoneNumberState through a Parcel and checks equality after
 * reading. It does this for every Event variant and for each of the two non-None errors, all on
 * top of one modified base state.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import android.os.Parcel
import areacode2.AreaCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountBlockedNewPhoneNumberStateTest {

    private fun roundTrip(state: AccountBlockedNewPhoneNumberState) {
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // A sentinel written after the state. Reading back 77 shows createFromParcel consumed
        // exactly what writeToParcel wrote, no more and no less.
        parcel.writeInt(77)
        parcel.setDataPosition(0)

        assertEquals(state, AccountBlockedNewPhoneNumberState.CREATOR.createFromParcel(parcel))
        assertEquals(77, parcel.readInt())
        parcel.recycle()
    }

    @Test
    fun `the state survives a parcel round trip with each event and error`() {
        // Sets the loading flag and an explicit area code, so those values are the ones carried
        // through the parcel.
        val state = AccountBlockedNewPhoneNumberState.defaultState.copy(
            isLoading = true,
            areaCode = AreaCode("BE", 32, "\uD83C\uDDE7\uD83C\uDDEA", "Belgique"),
        )
        listOf(
            AccountBlockedNewPhoneNumberState.Event.None,
            AccountBlockedNewPhoneNumberState.Event.VerifyPhoneNumber(requestId = "request-9"),
            AccountBlockedNewPhoneNumberState.Event.NetworkError,
            AccountBlockedNewPhoneNumberState.Event.TooManyAttemptsError,
            AccountBlockedNewPhoneNumberState.Event.TechnicalError,
        ).forEach { roundTrip(state.copy(event = it)) }
        listOf(
            AccountBlockedNewPhoneNumberState.Error.Conflict,
            AccountBlockedNewPhoneNumberState.Error.UnprocessableEntity,
        ).forEach { roundTrip(state.copy(isCorrect = true, error = it)) }
    }
}
