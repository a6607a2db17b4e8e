/*
 * Compares LocationModel items for DiffUtil by equality in both checks, so a changed location
 * counts as a different item rather than an update.
 */
package fr.ixvator.libraries.searchfilters.locations

import androidx.recyclerview.widget.DiffUtil
import fr.ixvator.core.search.LocationModel

object LocationModelDiffItemCallback : DiffUtil.ItemCallback<LocationModel>() {

    override fun areItemsTheSame(old: LocationModel, new: LocationModel) = old == new

    override fun areContentsTheSame(old: LocationModel, new: LocationModel) = old == new
}
