/*
 * Shows the selected search locations as rows and turns each row's delete and radius controls into
 * calls to listeners set by the owner. The owner should set radius values and listeners first,
 * because onCreateViewHolder hands their current values to each new view holder. Submitted lists
 * are diffed by the label-derived id, and a change that touches only the radius travels as a
 * Bundle payload to bindDiffPayload instead of a full bind. Whether a row shows its delete image
 * depends on the total item count, which the registered data observer keeps current by rebinding
 * the first row.
 */
package fr.ixvator.features.searchlocation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.searchlocation.databinding.SearchlocationSelectedLocationRowBinding
import fr.ixvator.libraries.standardlibraryextensions.doNothing

@StabilityInferred(parameters = 0)
internal class SelectedLocationListAdapter :
    ListAdapter<LocationItem, SelectedLocationViewHolder>(SelectedLocationDiffItemCallback()) {

    /**
     * Reads selectedLocationRemoved only when invoked, so a removal listener set after view
     * holders exist still gets deletions, unlike the other callbacks, which are fixed when each
     * holder is created.
     */
    private val onDeleteButtonClickListener: (LocationItem) -> Unit = {
        selectedLocationRemoved.invoke(it)
    }

    private var selectedLocationRemoved: (LocationItem) -> Unit = { doNothing(it) }
    private var disabledRadiusButtonClicked: () -> Unit = { doNothing() }
    private var selectedLocationRadiusUpdate: (LocationModel, Int) -> Unit = { a, b -> doNothing(a, b) }
    private var radiusToggleButtonChange: (Boolean) -> Unit = { doNothing(it) }
    private val dataObserver = SelectedLocationDataObserver()

    private var radiusList = emptyList<Int>()
    private var defaultRadius: Int = 0

    /**
     * Only stores the values and issues no notify, so rows already created keep the list and
     * default they were built with.
     */
    fun updateRadiusList(radiusList: List<Int>, defaultRadius: Int) {
        this.radiusList = radiusList
        this.defaultRadius = defaultRadius
    }

    fun setOnSelectedLocationRemoved(onSelectedLocationRemoved: (LocationItem) -> Unit) {
        selectedLocationRemoved = onSelectedLocationRemoved
    }

    fun setOnDisabledRadiusButtonClicked(onDisabledRadiusButtonClicked: () -> Unit) {
        disabledRadiusButtonClicked = onDisabledRadiusButtonClicked
    }

    fun setOnSelectedLocationRadiusUpdate(listener: (LocationModel, Int) -> Unit) {
        // Wraps the listener so any index at or beyond the current radiusList size is dropped; the
        // size is read at call time, not at registration.
        selectedLocationRadiusUpdate = { selectedLocation, index ->
            if (index < radiusList.size) listener(selectedLocation, index)
        }
    }

    fun setOnRadiusToggleButtonChange(listener: (Boolean) -> Unit) {
        radiusToggleButtonChange = listener
    }

    /**
     * Must be called for the first-row refresh in SelectedLocationDataObserver to run, since
     * nothing else in this class registers it.
     */
    fun registerDataObserver() {
        registerAdapterDataObserver(dataObserver)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedLocationViewHolder {
        val binding = SearchlocationSelectedLocationRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The listeners and radius values are passed as they stand now, so later setter calls
        // reach only rows created afterwards, apart from deletion.
        return SelectedLocationViewHolder(
            binding = binding,
            radiusList = radiusList,
            defaultRadius = defaultRadius,
            deleteButtonClickListener = onDeleteButtonClickListener,
            disabledRadiusButtonClicked = disabledRadiusButtonClicked,
            selectedLocationRadiusUpdate = selectedLocationRadiusUpdate,
            radiusToggleButtonChange = radiusToggleButtonChange
        )
    }

    override fun onBindViewHolder(selectedLocationViewHolder: SelectedLocationViewHolder, position: Int) {
        selectedLocationViewHolder.bind(
            locationItem = getItem(position),
            showDeleteImage = when (itemCount) {
                1 -> true
                2 -> getItem(0) is LocationItem.WholeFrance
                else -> false
            }
        )
    }

    override fun onBindViewHolder(
        viewHolder: SelectedLocationViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read, and it is cast to the Bundle built by getChangePayload;
        // an empty payload list falls back to a full bind.
        if (payloads.isNotEmpty()) {
            val locationItem = getItem(position)
            viewHolder.bindDiffPayload(locationItem, payloads.first() as Bundle)
        } else {
            onBindViewHolder(viewHolder, position)
        }
    }

    /**
     * Refreshes the first row when items are inserted or removed, so its delete image
     * is updated according to the new item count.
     */
    private inner class SelectedLocationDataObserver : RecyclerView.AdapterDataObserver() {

        /**
         * Checks the adapter's total count after the insert, not the size of the inserted range.
         */
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // If there is only two item count in the list it might be a city or a placement
            if (this@SelectedLocationListAdapter.itemCount == 2) {
                notifyItemChanged(0)
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            // If there is only one item count in the list it has to be a city
            // Removing it's delete button
            if (this@SelectedLocationListAdapter.itemCount == 1) {
                notifyItemChanged(0)
            }
        }
    }

    private class SelectedLocationDiffItemCallback : DiffUtil.ItemCallback<LocationItem>() {

        /**
         * Identity uses the label-hash id, so two locations with the same label count as the same
         * row and only their contents are compared.
         */
        override fun areItemsTheSame(oldItem: LocationItem, newItem: LocationItem): Boolean {
            return when (oldItem) {
                is LocationItem.Location -> {
                    newItem is LocationItem.Location &&
                        newItem.location.id == oldItem.location.id
                }

                is LocationItem.WholeFrance -> newItem is LocationItem.WholeFrance
            }
        }

        /**
         * Full equality of the location models decides whether the row needs rebinding.
         */
        override fun areContentsTheSame(oldItem: LocationItem, newItem: LocationItem): Boolean {
            return when (oldItem) {
                is LocationItem.Location -> {
                    newItem is LocationItem.Location && newItem.location == oldItem.location
                }

                is LocationItem.WholeFrance -> newItem is LocationItem.WholeFrance
            }
        }

        override fun getChangePayload(oldItem: LocationItem, newItem: LocationItem): Any? {
            // A payload is produced only between two Location items whose old model is a City or a
            // Place; every other pair returns null, which leads to a full bind.
            return if (oldItem::class == newItem::class && oldItem is LocationItem.Location && newItem is LocationItem.Location) {
                when (val location = oldItem.location) {
                    is LocationModel.City -> getChangePayload(
                        location.area,
                        (newItem.location as? LocationModel.City)?.area
                    )

                    is LocationModel.Place -> getChangePayload(
                        location.area,
                        (newItem.location as? LocationModel.Place)?.area
                    )

                    is LocationModel.Department,
                    is LocationModel.Region,
                    is LocationModel.BoundingBox -> null
                }
            } else null
        }

        /**
         * Returns null when both additionalRadius values are equal, including both null. Otherwise
         * it returns a Bundle with the new value: a change from radius 1 to 3 sends 3. A new item
         * of another subtype sends null.
         */
        private fun getChangePayload(old: LocationModel.Area?, area: LocationModel.Area?): Bundle? {
            return when (old?.additionalRadius) {
                area?.additionalRadius -> null
                else -> bundleOf(PAYLOAD_SELECTED_RADIUS_INDEX to area?.additionalRadius)
            }
        }
    }

    companion object {

        /**
         * Bundle key under which the new additionalRadius value is sent.
         */
        private const val PAYLOAD_SELECTED_RADIUS_INDEX = "radius_payload"
    }
}
