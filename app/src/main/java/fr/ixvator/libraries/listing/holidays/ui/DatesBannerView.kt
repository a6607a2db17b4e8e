/*
 * A frame view that inflates the dates banner layout into itself and sends click listeners to the
 * inner container view.
 */
package fr.ixvator.libraries.listing.holidays.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import fr.ixvator.libraries.listing.holidays.databinding.ListingHolidaysDatesBannerViewBinding

class DatesBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ListingHolidaysDatesBannerViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The listener goes on the inner container, not on this frame, so taps anywhere on the
     * container trigger it. Passing null clears it there.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.container.setOnClickListener(l)
    }
}
