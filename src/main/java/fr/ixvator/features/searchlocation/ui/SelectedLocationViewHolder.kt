/*
 * Binds one selected-location row: a chip that shows the location label, a radius button, and a
 * seek bar whose step indices are the indices of radiusList. bind sets the button's visibility and
 * enabled state, expands the seek bar when radius is enabled, and calls updateRadius to map the
 * location's additional radius to a step. bindDiffPayload reruns only that mapping. Dragging the
 * seek bar rewrites the chip and distance text through showRadiusDistance, and releasing it
 * reports the index to onSelectedLocationRadiusUpdate. Every listener reads the lateinit
 * selectedLocation, so bind or bindDiffPayload has to run before any of them fires.
 */
package fr.ixvator.features.searchlocation.ui

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.spark.icons.R as SparkIconsR
import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.searchlocation.R
import fr.ixvator.features.searchlocation.databinding.SearchlocationSelectedLocationRowBinding
import fr.ixvator.logger.logger

class SelectedLocationViewHolder(
    private val binding: SearchlocationSelectedLocationRowBinding,
    private val radiusList: List<Int>,
    private val defaultRadius: Int,
    onDeleteButtonClickListener: (LocationItem) -> Unit,
    onDisabledRadiusContainerClick: () -> Unit,
    private val onSelectedLocationRadiusUpdate: ((location: LocationModel, index: Int) -> Unit)?,
    private val onRadiusButtonToggleChange: ((isVisible: Boolean) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Passed to the logger when the location's additional radius is not one of the seek bar
     * values.
     */
    private data class AdditionalRadiusNotFound(val location: LocationModel, val radiusList: List<Int>) :
        Exception("Additional radius of $location not found in $radiusList")

    private val context = itemView.context
    private val distanceUnit = itemView.resources.getString(R.string.searchlocation_seek_bar_distance_unit)
    private lateinit var selectedLocation: LocationItem

    // isRadiusButtonVisible must be called before isRadiusEnabled!
    private var isRadiusButtonVisible = false
        set(value) {
            // Showing the button also shows the disabled overlay, and isRadiusEnabled then hides
            // it again if radius is enabled, which is why the order in the existing comment
            // matters.
            binding.radiusButtonTextView.isVisible = value
            binding.disabledRadiusContainer.isVisible = value
            field = value
        }
    private var isRadiusEnabled = false
        set(value) {
            binding.radiusButtonTextView.isEnabled = value
            binding.disabledRadiusContainer.isVisible = !value
            field = value
        }

    /**
     * Only this class changes the value, through the radius button or bind, but the owner can read
     * it.
     */
    var isExtended: Boolean = false
        private set(value) {
            binding.seekBarContainer.isVisible = value

            val iconId = if (value) {
                SparkIconsR.drawable.spark_icons_arrow_horizontal_up
            } else {
                SparkIconsR.drawable.spark_icons_arrow_vertical_right
            }
            binding.radiusButtonTextView.setDrawableEnd(iconId)

            // Update distance seekbar with actual value
            if (value) {
                // A negative index is skipped because showRadiusDistance checks only the upper
                // bound.
                val stepIndex = binding.radiusSeekBarLayout.currentStepIndex
                if (stepIndex >= 0) showRadiusDistance(stepIndex)
            }

            field = value
        }

    init {
        binding.selectedLocationChipView.setOnCloseButtonClickListener {
            onDeleteButtonClickListener.invoke(selectedLocation)
        }

        // The toggle callback receives the state after the seek bar visibility has already
        // changed.
        binding.radiusButtonTextView.setOnClickListener {
            isExtended = !isExtended
            onRadiusButtonToggleChange?.invoke(isExtended)
        }

        binding.disabledRadiusContainer.setOnClickListener {
            onDisabledRadiusContainerClick.invoke()
        }

        initSeekBarLayout()
    }

    fun bind(selectedLocation: LocationItem, isRadiusAvailable: Boolean) {
        this.selectedLocation = selectedLocation
        binding.selectedLocationChipView.setText(
            when (selectedLocation) {
                is LocationItem.Location -> selectedLocation.location.label
                is LocationItem.WholeFrance -> context.getString(selectedLocation.label)
            }
        )
        // Only a Location whose model is WithArea with a non-null area gets a radius button, so
        // WholeFrance and locations without an area hide it.
        isRadiusButtonVisible =
            ((selectedLocation as? LocationItem.Location)?.location as? LocationModel.WithArea)?.area != null
        isRadiusEnabled = isRadiusAvailable && isRadiusButtonVisible
        // Ties expansion to the enabled state, which replaces any toggle state left over when the
        // row is recycled.
        isExtended = isRadiusEnabled

        if (isRadiusEnabled) {
            updateRadius()
        }
    }

    /**
     * Only RADIUS_PAYLOAD_KEY is handled, and any other key throws.
     */
    fun bindDiffPayload(selectedLocation: LocationItem, payload: Bundle) {
        this.selectedLocation = selectedLocation
        payload.keySet().forEach { key ->
            when (key) {
                RADIUS_PAYLOAD_KEY -> updateRadius()
                else -> throw Throwable("Unknown payload key: $key")
            }
        }
    }

    /**
     * Example with radiusList [5000, 10000, 20000] and defaultRadius 10000: an additional radius
     * of 20000 gives index 2, while 15000 is logged and falls back to index 1, and null also gives
     * index 1.
     */
    private fun updateRadius() {
        if (radiusList.isEmpty()) return
        val location = (selectedLocation as? LocationItem.Location)?.location ?: return
        val withArea = location as? LocationModel.WithArea ?: return
        val area = withArea.area ?: return

        // If radius is null or not found in the list, we must use default radius item position
        val index = area.additionalRadius
            ?.toInt()
            ?.let { radius ->
                radiusList.indexOf(radius)
                    .takeIf { it != -1 }
                    ?: run {
                        logger.r(AdditionalRadiusNotFound(location, radiusList))
                        null
                    }
            }
            ?: radiusList.indexOf(defaultRadius)

        // If radius not in list we can't do anything
        if (index == -1) return

        // The callback fires even when the seek bar already shows this index.
        onSelectedLocationRadiusUpdate?.invoke(location, index)

        // Update seekbar only if it's not already set.
        if (binding.radiusSeekBarLayout.currentStepIndex != index) {
            binding.radiusSeekBarLayout.seekTo(index)
            showRadiusDistance(index)
        }
    }

    /**
     * Setup RadiusSeekBarLayout with min/max value and seekbar change listener.
     * Synchronizes this view with the list of possible values for the Seek Bar.
     */
    private fun initSeekBarLayout() {
        if (radiusList.isEmpty()) return
        // Integer division means a first value of 500 would label as 0 and 1500 as 1.
        val maxIndex = radiusList.last() / 1000
        val minIndex = radiusList.first() / 1000

        binding.radiusSeekBarLayout.run {
            // There is one step per list entry, so a step index can be used directly as a
            // radiusList index.
            stepCount = radiusList.size

            val defaultPos = radiusList.indexOf(defaultRadius)
            if (defaultPos > -1) {
                seekTo(defaultPos)
            }

            setMinBoundText("$minIndex $distanceUnit")
            setMaxBoundText("$maxIndex $distanceUnit")
            // Dragging only updates the text, and the release listener is the only path that
            // reports the user's choice.
            setOnSeekBarChangeListener(::showRadiusDistance)
            setOnSeekBarReleaseListener { index ->
                val selectedLocation = selectedLocation
                if (selectedLocation is LocationItem.Location) {
                    onSelectedLocationRadiusUpdate?.invoke(selectedLocation.location, index)
                }
            }
        }
    }

    private fun showRadiusDistance(radiusListIndex: Int) {
        if (radiusList.isEmpty()) return
        if (radiusListIndex >= radiusList.size) return

        val radius = StringBuilder()
            .append(radiusList[radiusListIndex] / 1000)
            .append(" ")
            .append(distanceUnit)
            .toString()

        val textFromSelectedLocation = when (val tmp = selectedLocation) {
            is LocationItem.Location -> tmp.location.label
            is LocationItem.WholeFrance -> context.getString(tmp.label)
        }
        (textFromSelectedLocation + if (radiusListIndex > 0 && isRadiusEnabled) " - $radius" else "")
            .also(binding.selectedLocationChipView::setText)

        // The seek bar's own text always shows the distance, even at index 0.
        binding.seekBarRadiusTextView.text = radius
    }
}
