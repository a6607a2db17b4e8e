/*
 * Tells DiffUtil how to compare LocationModel list entries, using plain equality for both checks.
 */
package fr.ixvator.libraries.searchfilterscompose.locations

import androidx.recyclerview.widget.DiffUtil
import fr.ixvator.core.search.LocationModel

/**
 * Differ object used to compare [LocationModel]
 */
internal object LocationModelDiffItemCallback : DiffUtil.ItemCallback<LocationModel>() {

    /**
     * Identity is full equality, so an edited model shows as a removal plus an insertion, not an
     * in-place change.
     */
    override fun areItemsTheSame(old: LocationModel, new: LocationModel) = old == new

    override fun areContentsTheSame(old: LocationModel, new: LocationModel) = old == new
}
