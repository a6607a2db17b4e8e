/*
 * Checks that FinishLoginSuccess.BiometricEnrollment survives a Parcel write and read for each
 * next step, Ok and TrustDevice. The restored object is compared with equals.
 */
package fr.ixvator.features.login

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FinishLoginSuccessParcelTest {

    @Test
    fun `a biometric enrollment comes back with its step after enrollment`() {
        listOf(FinishLoginSuccess.Ok, FinishLoginSuccess.TrustDevice).forEach { next ->
            val enrollment = FinishLoginSuccess.BiometricEnrollment("login", "request-1", "challenge-1", next)
            val parcel = Parcel.obtain()
            enrollment.writeToParcel(parcel, 0)
            // Rewinds so the creator reads from the start of what was written.
            parcel.setDataPosition(0)
            assertEquals(enrollment, FinishLoginSuccess.BiometricEnrollment.CREATOR.createFromParcel(parcel))
            parcel.recycle()
        }
    }
}
