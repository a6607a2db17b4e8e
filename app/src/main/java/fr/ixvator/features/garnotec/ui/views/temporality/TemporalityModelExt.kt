/*
 * Maps each TemporalityModel case to the string resource that labels it in the UI.
 */
package fr.ixvator.features.garnotec.ui.views.temporality

import fr.ixvator.features.garnotec.R
import fr.ixvator.usecases.garnotec.model.TemporalityModel

/**
 * @return The resource ID from a [TemporalityModel].
 */
fun TemporalityModel.getNameResId(): Int {
    // The when has no else branch, so adding a TemporalityModel case stops compilation until that
    // case gets a label.
    return when (this) {
        TemporalityModel.SOON -> R.string.garnotec_temporality_asap
        TemporalityModel.SEMESTER -> R.string.garnotec_temporality_from_six_month
        TemporalityModel.NEXT_SEMESTER -> R.string.garnotec_temporality_after_six_month
        TemporalityModel.NOT_SELLING -> R.string.garnotec_temporality_not_selling
    }
}
