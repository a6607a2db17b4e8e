/*
 * Shows a map banner in the holidays listing. It converts each ad of the map header into a
 * map-banner model, passes that list to the banner view and forwards taps on the banner to the
 * listing listener.
 */
package fr.ixvator.libraries.listing.holidays

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.libraries.listing.holidays.databinding.ListingHolidaysMapBannerBinding
import fr.ixvator.libraries.map.mapper.toGarvaFenModel
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.search.Headers

class MapViewHolder private constructor(
    private val binding: ListingHolidaysMapBannerBinding,
    private val onListingItemListener: OnListingItemListener
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup, onListingItemListener: OnListingItemListener) : this(
        ListingHolidaysMapBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onListingItemListener
    )

    fun bind(model: Headers.Map) {
        // An empty ads list yields an empty list for the banner.
        val items = model.ads.map {
            it.toGarvaFenModel()
        }

        binding.banner.bind(items)
        // The listener is set again on every bind; it calls onMapClick with no arguments, so it
        // does not depend on which model was bound.
        binding.banner.setOnClickListener {
            onListingItemListener.onMapClick()
        }
    }

    companion object {
        /** The View Holder type to be used with RecyclerView.ViewType */
        val viewType = R.layout.listing_holidays_map_banner
    }
}
