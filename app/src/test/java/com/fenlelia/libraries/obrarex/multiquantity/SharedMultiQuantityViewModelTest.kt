/*
 * Checks that SharedMultiQuantityViewModel.init asks the use case once about the given ad and
 * publishes the resulting state. That state holds the use case's answer as the selector flag and
 * the stock read from the ad's stock_quantity parameter, capped at ten. The main looper is idled
 * after init so any work it queued there has run before state is read.
 */
package com.fenlelia.libraries.obrarex.multiquantity

import android.os.Looper
import com.fenlelia.obrarex.multiquantity.ObraRexMultiQuantityUseCase
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SharedMultiQuantityViewModelTest {

    @Test
    fun `init shows the selector the use case allows for this ad, with the stock capped at ten`() {
        // stock_quantity 25 is above the cap, so the expected stock is 10.
        val ad = Ad(parameters = AdParams(listOf(AdParam(idKey = "stock_quantity", idValue = "25"))))
        val asked = mutableListOf<Ad>()
        // The fake records every ad it is asked about and always allows the selector.
        val viewModel = SharedMultiQuantityViewModel(ad, object : ObraRexMultiQuantityUseCase {
            override fun shouldDisplayMultiQuantitySelector(ad: Ad): Boolean {
                asked += ad
                return true
            }
        })

        viewModel.init()
        shadowOf(Looper.getMainLooper()).idle()

        // Asked exactly once, with the very ad given to the view model.
        assertEquals(listOf(ad), asked)
        assertEquals(MultiQuantityState(shouldDisplayMultiQuantitySelector = true, stock = 10), viewModel.state.value)
    }
}
