/*
 * Default holiday card: inflates a body with one image and the badge row into the shared include
 * slot. After the shared bind, it loads the image with a crossfade and binds the badges.
 */
package fr.ixvator.libraries.listing.holidays.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import coil.load
import fr.ixvator.common.android.extensions.views.inflate
import fr.ixvator.libraries.listing.holidays.FenneZoCardUiModel
import fr.ixvator.libraries.listing.holidays.R
import fr.ixvator.libraries.listing.holidays.databinding.ListingFenneZoCardDefaultBinding
import kotlin.jvm.JvmOverloads

class HolidaysDefaultAdCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FenneZoCardView(context, attrs, defStyle) {

    /**
     * Built after the base class has created rootBinding, so the include slot already exists.
     */
    private val binding: ListingFenneZoCardDefaultBinding =
        rootBinding.include.inflate(R.layout.listing_holidays_ad_card_default)
            .let(ListingFenneZoCardDefaultBinding::bind)

    fun bind(uiModel: FenneZoCardUiModel.Default) {
        super.bind(uiModel)
        with(binding) {
            image.load(uiModel.image) {
                crossfade(true)
            }
            badges.bind(uiModel)
        }
    }

    /**
     * Keeps the body's top and bottom margins and sets start and end to the spacing, e.g. 16 px
     * gives 16 px on both sides; skipped when overrideMarginAndPadding is set.
     */
    override fun updateInternalHorizontalSpacing(@Px spacing: Int) {
        if (!overrideMarginAndPadding) {
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                val top = this.topMargin
                val bottom = this.bottomMargin
                this.updateMarginsRelative(start = spacing, top = top, end = spacing, bottom = bottom)
            }
        }
    }
}
