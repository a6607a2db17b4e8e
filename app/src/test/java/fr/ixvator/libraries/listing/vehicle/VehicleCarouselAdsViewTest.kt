package fr.ixvator.libraries.listing.vehicle

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import fr.ixvator.R
import fr.ixvator.core.Price
import fr.ixvator.libraries.listing.vehicle.databinding.ListingVehicleCarouselAdBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleCarouselAdsViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        .also { Fresco.initialize(it) }

    private fun ad(photos: Int, onBookmarkClick: (Boolean) -> Unit = {}) = VehicleCarouselAdUiModel(
        "1", false, false, "Car", Price(1_000_000), false, "Paris", false, {}, onBookmarkClick, "https://img/1.jpg", "2020", photos,
    )

    private fun carousel(ads: List<VehicleCarouselAdUiModel>) = VehicleCarouselUiModel(null, null, ads, {}, {})

    private fun VehicleCarouselAdsView.pager() = findViewById<RecyclerView>(R.id.carouselAdsPager)!!

    @Test
    fun `a bound ad shows its details, and its bookmark flips and is handed on`() {
        val bookmarks = mutableListOf<Boolean>()
        val ad = ad(photos = 0) { bookmarks += it }
        val adapter = VehicleCarouselAdsView.PagerAdapter(listOf(ad))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)

        val binding = ListingVehicleCarouselAdBinding.bind(holder.itemView)
        assertEquals("Car", binding.textViewAdTitle.text.toString())
        assertEquals(View.GONE, binding.adViewGalleryIndicator.visibility)
        binding.imageViewAddAdToFavorite.performClick()
        assertTrue(ad.isBookmarked)
        assertEquals(listOf(true), bookmarks)
    }

    @Test
    fun `binding the same ads again keeps the adapter, other ads replace it`() {
        val view = VehicleCarouselAdsView(activity)
        view.bind(carousel(listOf(ad(photos = 3))))
        val first = view.pager().adapter

        view.bind(carousel(listOf(ad(photos = 3))))
        assertSame(first, view.pager().adapter)
        view.bind(carousel(listOf(ad(photos = 4))))
        assertNotSame(first, view.pager().adapter)
    }
}
