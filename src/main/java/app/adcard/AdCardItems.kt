/*
 * Assembles an AdCardInfo for one listing item from three parts: an image block from B1_2.s,
 * dynamic content from AdCardContentBuilder, and the click callbacks. Highlight drives both image
 * size and layout. Highlighted items use Grid with the Wide size, and others use None with the
 * Large size. createContentItems turns bit flags into builder options, runs the builder on a new
 * list and wraps the result in Content2.
 */
package app.adcard

import app.adcard2.AdCardInfo
import app.adcard2.Alignment
import app.adcard2.Content2
import app.adcard2.ListingType2
import app.listing8.AdItem
import app.results2.ViewSizes
import app.ui2.ComposeUtils
import util.checks.Preconditions
import com.google.android.gms.internal.measurement.B1_2
import app.category.filter.NonServiceCategoryFilter

object AdCardItems {

    fun createAdCard(
        item: AdItem,
        priceFormat: NonServiceCategoryFilter,
        onAdClicked: (Any) -> Unit,
        onBookmarkClicked: (Any) -> Unit,
    ): AdCardInfo {
        val highlight = item.highlight
        // An ad without an id cannot become a card, so this throws IllegalArgumentException
        // instead of building a partial card.
        val adId = item.ad.adId ?: throw IllegalArgumentException("Required value was null.")

        val images = B1_2.s(
            item,
            Alignment.Top,
            ComposeUtils.packFloats(
                Float.NaN,
                if (highlight) ViewSizes.Wide else ViewSizes.Large,
            ),
            if (highlight) ListingType2.Grid else ListingType2.None,
            onBookmarkClicked,
            48,
        )

        val resolvedLayout = if (highlight) ListingType2.Grid else ListingType2.None
        // With flags 4, the span count is 1 and the separator is kept because bit 8 is clear.
        // Example: 4 and 4 is nonzero, giving span 1, and 4 and 8 is 0, giving showFooter true.
        // The span only matters for None layouts, since Grid skips the title.
        val contentInfo = createContentItems(
            model = item,
            priceFormat = priceFormat,
            layout = resolvedLayout,
            flags = 4,
        )

        return AdCardInfo(
            adId = adId,
            images = images,
            highlight = resolvedLayout,
            adPressed = onAdClicked,
            dynamicContent = contentInfo,
        )
    }

    fun createContentItems(
        model: AdItem,
        priceFormat: NonServiceCategoryFilter,
        layout: ListingType2,
        flags: Int,
    ): Content2 {
        // Bit 4 sets the title span count to 1 instead of 2; bit 8 hides the separator.
        val spanCount = if ((flags and 4) != 0) 1 else 2
        val showFooter = (flags and 8) == 0

        val adCardContentBuilder = AdCardContentBuilder(
            layout = layout,
            adCardModel = model,
            spanCount = spanCount,
            priceFormat = priceFormat,
            showFooter = showFooter,
        )

        // A fresh list is created per call because the builder only appends to what it is given.
        val items = buildList<Component> {
            adCardContentBuilder.invoke(this)
        }

        return Content2(
            components = Preconditions.asCollection(items),
        )
    }
}
