/*
 * Shows a banner row in a RecyclerView list and sends taps on it to the listing listener. The
 * secondary constructor inflates the banner binding, and bind makes the number plate field and the
 * surrounding container both call onSynoZoClick, so a tap on either has the same effect.
 */
package fr.ixvator.libraries.listing.vehicle.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.vehicle.R
import fr.ixvator.libraries.listing.vehicle.databinding.ListingSynoZoBannerBinding
import fr.ixvator.listing.OnListingItemListener

@StabilityInferred(parameters = 0)
internal class SynoZoViewHolder(
    private val binding: ListingSynoZoBannerBinding,
    private val onListingItemListener: OnListingItemListener
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates with attachToParent set to false, because RecyclerView attaches the item view
     * itself and would fail on a view that already has a parent.
     */
    constructor(parent: ViewGroup, onListingItemListener: OnListingItemListener) : this(
        binding = ListingSynoZoBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onListingItemListener = onListingItemListener
    )

    fun bind() {
        binding.numberplateTextField.setOnClickListener { onListingItemListener.onSynoZoClick() }
        binding.container.setOnClickListener { onListingItemListener.onSynoZoClick() }
    }

    companion object {

        val viewType: Int = R.layout.listing_vehicle_estimation_banner
    }
}
