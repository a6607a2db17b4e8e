/*
 * Round-trips each of the four AccountBlockedFurtherAction variants through a Parcel with that
 * variant's own CREATOR and compares with equals. Each variant gets distinct numbers and mixed
 * flags, so a field written or read in the wrong slot changes the result.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountBlockedFurtherActionTest {

    /**
     * Generic helper. The creator is passed in because each variant has its own, and the parcel is
     * rewound before reading.
     */
    private fun <T : Parcelable> roundTrip(action: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        action.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `each further action comes back from its parcel with its flags, texts and link`() {
        val knowMore = AccountBlockedFurtherAction.KnowMore(true, 11, 12, false, 13)
        val contact = AccountBlockedFurtherAction.ContactCustomerService(false, 21, 22, true, 23)
        val unblock = AccountBlockedFurtherAction.UnblockAccount(true, 31, 32, true)
        val none = AccountBlockedFurtherAction.None(false, 41, 42, false)

        assertEquals(knowMore, roundTrip(knowMore, AccountBlockedFurtherAction.KnowMore.CREATOR))
        assertEquals(contact, roundTrip(contact, AccountBlockedFurtherAction.ContactCustomerService.CREATOR))
        assertEquals(unblock, roundTrip(unblock, AccountBlockedFurtherAction.UnblockAccount.CREATOR))
        assertEquals(none, roundTrip(none, AccountBlockedFurtherAction.None.CREATOR))
    }
}
