/*
 * Checks how ItemViewHolder binds a bundle item. It covers dimming and button text for selection,
 * fading and disabled toggling for unavailable ads, the badges, the title and formatted price, and
 * which views trigger which callback. Each holder is inflated from the item layout with two
 * callbacks that append to clicked and opened, so click routing is read back from those lists.
 */
package fr.ixvator.features.velvelix.adapter

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import fr.ixvator.core.Price
import fr.ixvator.features.velvelix.databinding.VelveLixAdItemBinding
import fr.ixvator.features.velvelix.model.BundleItem.BundleItemUiModel
import fr.ixvator.p2pcore.models.ItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemViewHolderTest {

    // BrikkeButton is a MaterialButton, which needs a MaterialComponents theme.
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )
    private val clicked = mutableListOf<BundleItemUiModel>()
    private val opened = mutableListOf<String>()

    // Inflated as the list adapter does it, into a parent without attaching.
    private fun holder() = ItemViewHolder(
        VelveLixAdItemBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false),
        { clicked += it },
        { opened += it },
    )

    /**
     * The defaults describe an available, unselected, shippable and unliked ad; each test
     * overrides only the flags it exercises.
     */
    private fun item(
        selected: Boolean = false,
        unavailable: Boolean = false,
        isShippable: Boolean = true,
        liked: Boolean = false,
    ) = BundleItemUiModel(
        id = "ad-1", type = ItemType.AD, title = "Lampe", price = Price(1999), thumbUrl = null,
        isShippable = isShippable, categoryId = "19", selected = selected, unavailable = unavailable, liked = liked,
    )

    @Test
    fun `a selected ad is dimmed and offers removal, each holder keeping its own dimming`() {
        val selected = holder()
        val unselected = holder()

        // Both holders are bound before either is read, so a foreground drawable shared between
        // them would show the same alpha on both and fail the assertions.
        selected.bind(item(selected = true))
        unselected.bind(item(selected = false))

        assertEquals(102, selected.binding.image.foreground.alpha)
        assertEquals(0, unselected.binding.image.foreground.alpha)
        assertEquals("bundle_creation_remove_item", selected.binding.cta.text.toString())
        assertEquals("bundle_creation_add_item", unselected.binding.cta.text.toString())
    }

    @Test
    fun `an unavailable ad is faded and cannot be toggled, and the badges follow the item`() {
        val available = holder().apply { bind(item(isShippable = true, liked = true)) }.binding
        // The unavailable item also sets isShippable to false and keeps liked false, so the badge
        // assertions below cover those flags together with unavailability.
        val unavailable = holder().apply { bind(item(unavailable = true, isShippable = false)) }.binding

        assertEquals(1f, available.layout_2.alpha)
        assertEquals(0.4f, unavailable.layout_2.alpha)
        assertTrue(available.cta.isEnabled && available.selectedCheck.visibility == View.VISIBLE)
        assertFalse(unavailable.cta.isEnabled)
        assertEquals(View.GONE, unavailable.selectedCheck.visibility)
        assertEquals(View.VISIBLE, available.shippingAvailable.visibility)
        // INVISIBLE keeps the shipping badge's space in the layout, unlike GONE for the check and
        // the favorite.
        assertEquals(View.INVISIBLE, unavailable.shippingAvailable.visibility)
        assertEquals(View.VISIBLE, available.favorite.visibility)
        assertEquals(View.GONE, unavailable.favorite.visibility)
        assertEquals("Lampe", available.title.text.toString())
        // Price(1999) has to render as 19,99 € with a comma separator and a trailing euro sign.
        assertEquals("19,99 €", available.price.text.toString())

        // The check and the CTA toggle the item; the title and the image open the ad.
        available.selectedCheck.performClick()
        available.cta.performClick()
        available.title.performClick()
        available.imageLayout.performClick()
        // The toggle callback receives the bound model once per click, while the open callback
        // receives the ad id.
        assertEquals(2, clicked.size)
        assertEquals(listOf("ad-1", "ad-1"), opened)
    }
}
