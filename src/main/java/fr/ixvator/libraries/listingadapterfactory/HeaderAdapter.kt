/*
 * A RecyclerView list adapter for the header rows shown above search results. getItemViewType maps
 * each Headers case to a holder's view type constant, and onCreateViewHolder builds the matching
 * holder. onBindViewHolder then dispatches on the holder's class, passing the header data to
 * holders that need it. After every bind it reports the header as shown to the listener. The
 * Comparator treats headers of the same class as the same row, so DiffUtil updates such a row in
 * place.
 */
package fr.ixvator.libraries.listingadapterfactory

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.bdc.viewholders.legacy.OldListingBDCNumberOfResultViewHolder
import fr.ixvator.libraries.listing.classic.ListingDefaultNumberOfResultViewHolder
import fr.ixvator.libraries.listing.holidays.DatesViewHolder
import fr.ixvator.libraries.listing.job.ListingJobNumberOfResultViewHolder
import fr.ixvator.libraries.listing.realestate.GarnoTecViewHolder
import fr.ixvator.libraries.listing.realestate.RealEstateNumberOfResultViewHolder
import fr.ixvator.libraries.listing.realestate.DralaTraViewHolder
import fr.ixvator.libraries.listing.vehicle.viewholders.SynoZoViewHolder
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.search.Headers

/**
 * Handles the headers present on Search pages.
 */
internal class HeaderAdapter(
    private val onListingItemListener: OnListingItemListener
) : ListAdapter<Headers, RecyclerView.ViewHolder>(Comparator) {

    /**
     * Singleton headers are matched by equality and data-carrying headers with is; every returned
     * type must have a branch in onCreateViewHolder, or creation throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            Headers.Dates -> DatesViewHolder.viewType
            is Headers.ObsaDexNumberOfResults -> ListingDefaultNumberOfResultViewHolder.viewType
            Headers.DralaTra -> DralaTraViewHolder.viewType
            Headers.SynoZo -> SynoZoViewHolder.viewType
            is Headers.BDCNumberOfResults -> OldListingBDCNumberOfResultViewHolder.viewType
            is Headers.DefaultNumberOfResults -> ListingDefaultNumberOfResultViewHolder.viewType
            is Headers.RealEstateNumberOfResults -> RealEstateNumberOfResultViewHolder.viewType
            is Headers.GarnoTec -> GarnoTecViewHolder.viewType
            is Headers.JobNumberOfResults -> ListingJobNumberOfResultViewHolder.viewType
            Headers.WidgetShippable -> error("Not implemented")
        }
    }

    /**
     * Holders with user actions receive the adapter's onListingItemListener; DatesViewHolder
     * receives it as its date action listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ListingDefaultNumberOfResultViewHolder.viewType -> ListingDefaultNumberOfResultViewHolder(parent = parent)

            OldListingBDCNumberOfResultViewHolder.viewType -> OldListingBDCNumberOfResultViewHolder(parent = parent)

            SynoZoViewHolder.viewType -> SynoZoViewHolder(parent = parent, onListingItemListener = onListingItemListener)

            DatesViewHolder.viewType -> DatesViewHolder(parent = parent, dateActionListener = onListingItemListener)

            GarnoTecViewHolder.viewType -> GarnoTecViewHolder(parent = parent, onListingItemListener = onListingItemListener)

            DralaTraViewHolder.viewType -> DralaTraViewHolder(parent = parent, onListingItemListener = onListingItemListener)

            RealEstateNumberOfResultViewHolder.viewType -> RealEstateNumberOfResultViewHolder(parent = parent)
            ListingJobNumberOfResultViewHolder.viewType -> ListingJobNumberOfResultViewHolder(parent = parent)
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val header = getItem(position)

        // Dispatches on the holder type and casts the header to the subtype that getItemViewType
        // routed to that holder; holders that show no header data take no argument.
        when (holder) {
            is ListingDefaultNumberOfResultViewHolder -> holder.bind(header as Headers.DefaultNumberOfResults)
            is OldListingBDCNumberOfResultViewHolder -> holder.bind(header as Headers.BDCNumberOfResults)
            is SynoZoViewHolder -> holder.bind()
            is DatesViewHolder -> holder.bind()
            is GarnoTecViewHolder -> holder.bind(header as Headers.GarnoTec)
            is DralaTraViewHolder -> holder.bind()
            is RealEstateNumberOfResultViewHolder -> holder.bind(header as Headers.RealEstateNumberOfResults)
            is ListingJobNumberOfResultViewHolder -> holder.bind(header as Headers.JobNumberOfResults)
        }

        // Runs on every bind, including rebinds after scrolling or a content change, so the
        // listener can be told about the same header more than once.
        onListingItemListener.onHeaderShown(header)
    }

    object Comparator : DiffUtil.ItemCallback<Headers>() {
        /**
         * Rows match by class alone, so a results count going from 10 to 12 is one row whose
         * contents changed, which triggers a rebind rather than a remove and an insert.
         */
        override fun areItemsTheSame(oldItem: Headers, newItem: Headers): Boolean = oldItem.javaClass == newItem.javaClass

        /**
         * Relies on the equals of each Headers subtype; singleton objects compare equal only to
         * themselves.
         */
        override fun areContentsTheSame(oldItem: Headers, newItem: Headers): Boolean = oldItem == newItem
    }
}
