/*
 * Tap callbacks for the search header's dates, SynoZo and GarnoTec entries; GarnoTec taps may
 * carry an index.
 */
package fr.ixvator.features.searchresultcontainer.compose

import androidx.compose.runtime.Stable
import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant

@Stable
interface HeaderListener {
    fun onDatesClick()

    fun onSynoZoClick()

    fun onGarnoTecClick(
        garnoTecBannerVariant: GarnoTecBannerVariant,
        index: Int? = null,
    )
}
