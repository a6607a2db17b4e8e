/*
 * Checks that storing an ad in AdViewDynamicAdStore produces a header state built from the ad's
 * subject, formatted price and first image URL.
 */
package fr.ixvator.features.adview.verticals.lite.header

import android.os.Looper
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.obrarex.AdViewDynamicAdStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdViewLiteHeaderViewModelTest {

    @Test
    fun `the stored ad fills the header with its title, price text and first image`() {
        val store = AdViewDynamicAdStore()
        val viewModel = AdViewLiteHeaderViewModel(store)
        store(Ad(subject = "Vélo", price = Price(1000L), imagesUrls = listOf("https://img/1", "https://img/2")))
        // Idling the main looper lets work queued by the store run before state is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Price(1000L) shows as "10 €", so the price is held in hundredths; only the first of the
        // two image URLs is used.
        assertEquals(AdViewLiteHeaderState("Vélo", "10 €", "https://img/1"), viewModel.state.value)
    }
}
