package fr.ixvator.features.adview.verticals.vehicle.technicalargus

import androidx.lifecycle.ViewModel
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.tracking.AdViewTracker
import javax.inject.Inject

class AdViewTechnicalArgusViewModel @Inject constructor(
    ad: Ad,
    private val tracker: AdViewTracker
) : ViewModel() {

    /**
     * The display is tracked once per view model instance, when the fragment's view is created, not
     * on each click.
     */
    init {
        tracker.trackTechnicalSheetDisplay(ad)
    }

    internal fun onTechnicalSheetClick() {
        tracker.trackTechnicalSheetClick()
    }
}
