package fr.ixvator.features.pubmapcontent.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import fr.ixvator.features.pubmapcontent.models.AldaTo
import fr.ixvator.libraries.pubsponsoredviews.R
import fr.ixvator.libraries.pubsponsoredviews.databinding.PubsponsoredviewsCustomInfoContentsBinding

/**
 * Demonstrates customizing the info window and/or its contents.
 */
class CustomInfoWindowAdapter internal constructor(
    context: Context,
    private val markerList: List<AldaTo.Marker>
) : GoogleMap.InfoWindowAdapter {

    /**
     * One binding is inflated per adapter and reused for each info window.
     */
    private val binding = PubsponsoredviewsCustomInfoContentsBinding.inflate(LayoutInflater.from(context))

    /**
     * Provides custom contents for the default frame of the info window. This method will only be
     * called if getInfoWindow(Marker) returns null.
     * Use getInfoContents(Marker) if you want the default decorations to be drawn.
     */
    override fun getInfoContents(marker: Marker): View {
        // Markers are matched by exact position equality, not by identity; every match overwrites
        // the fields, so when two markers share a position the last one in the list wins.
        markerList.forEach {
            if (it.latLng == marker.position) {
                binding.title.text = it.title
                // City and zip code are joined through a string resource so their order and
                // separators can change per locale.
                binding.cityAndZipCode.text = binding.root.context.getString(
                    R.string.pubsponsoredviews_display_city_and_zipcode,
                    it.content.city,
                    it.content.zipCode
                )
                binding.addressOne.text = it.content.address
                binding.phoneNumber.text = it.content.phoneNumber
                binding.url.text = it.url
            }
        }
        // The same inflated view is returned for every marker; if no position matches, it still
        // shows the fields of the previously shown marker.
        return binding.root
    }

    /**
     * Returns null so that the default info window frame is used, filled by getInfoContents(Marker).
     */
    override fun getInfoWindow(marker: Marker): View? = null

}
