package fr.ixvator.libraries.listing.vehicle.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import fr.ixvator.libraries.listing.vehicle.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListingVehicleCarouselBindingTest {

    @Test
    fun `the carousel pages its ads horizontally with spacing between them`() {
        Fresco.initialize(RuntimeEnvironment.getApplication())
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
        )
        val binding = ListingVehicleCarouselBinding.inflate(LayoutInflater.from(context))
        val pager = binding.carouselAds.findViewById<RecyclerView>(R.id.carouselAdsPager)!!

        assertEquals(RecyclerView.HORIZONTAL, (pager.layoutManager as LinearLayoutManager).orientation)
        assertEquals(1, pager.itemDecorationCount)
    }
}
