package fr.ixvator.libraries.listing.holidays

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.libraries.listing.holidays.databinding.ListingHolidaysDatesBannerBinding
import fr.ixvator.listing.OnListingItemListener

/**
 * Displays a Holidays dates banner.
 * The banner is tappable and informs the user to input their research dates to their Holidays
 * search.
 */
public class DatesViewHolder(
    private val binding: ListingHolidaysDatesBannerBinding,
    private val onListingItemListener: OnListingItemListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Constructor that inflates a new [ListingHolidaysDatesBannerBinding].
     *
     * @param parent The parent [ViewGroup] to parse the root xml layout from.
     * @param onListingItemListener The listener for clicking on this view.
     */
    public constructor(
        parent: ViewGroup,
        onListingItemListener: OnListingItemListener
    ) : this(
        binding = ListingHolidaysDatesBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onListingItemListener = onListingItemListener
    )

    /**
     * Sets the click listener to this object.
     */
    public fun bind() {
        // Binding only sets the click listener, because the banner shows no per-item data.
        binding.root.setOnClickListener { onListingItemListener.onDatesClick() }
    }

    /**
     * The layout resource id is used as the view type, so it stays unique among the adapter's view
     * types without a separate constant.
     */
    public companion object {
        /** View type associated with this view holder. */
        public val viewType: Int = R.layout.listing_holidays_dates_banner
    }
}
