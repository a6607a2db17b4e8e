/*
 * Checks that AdOptionsQuotaUiModel and its list of Quota items compare equal after being written
 * to an Android Parcel and read back through CREATOR.
 */
package fr.ixvator.features.adoptions.cart.model

import android.os.Parcel
import fr.ixvator.common.android.TextResource
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdOptionsQuotaUiModelParcelTest {

    @Test
    fun `the quota block and its items survive the parcel round trip`() {
        // The second quota has a count of 0, so a zero count is covered as well.
        val model = AdOptionsQuotaUiModel(
            title = TextResource.fromString("Quotas"),
            quotas = persistentListOf(
                AdOptionsQuotaUiModel.Quota(TextResource.fromString("Urgent"), 2),
                AdOptionsQuotaUiModel.Quota(TextResource.fromString("Top list"), 0),
            )
        )
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        // Rewinds to the start, since otherwise reading would begin after the written data.
        parcel.setDataPosition(0)
        assertEquals(model, AdOptionsQuotaUiModel.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
