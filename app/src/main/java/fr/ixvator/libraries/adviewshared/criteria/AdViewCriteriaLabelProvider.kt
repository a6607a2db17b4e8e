/*
 * Maps an ad param to display text: pet and smoker params get special wording, and others join
 * their key and value labels.
 */
package fr.ixvator.libraries.adviewshared.criteria

import android.content.Context
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.extensions.toBooleanFrom1And2
import fr.ixvator.libraries.adviewshared.R

/**
 * Builds the label of an ad view criteria from its ad param.
 */
internal object AdViewCriteriaLabelProvider {

    operator fun invoke(context: Context, adParam: AdParam) =
        when {
            // When toBooleanFrom1And2 is false, a pet param falls through to the joined key-value
            // form.
            adParam.idKey == "pet_accepted" && adParam.toBooleanFrom1And2() -> adParam.labelKey.orEmpty()
            adParam.idKey == "smoker_accepted" -> {
                when (adParam.toBooleanFrom1And2()) {
                    true -> context.getString(R.string.adview_smoker_accepted)
                    false -> context.getString(R.string.adview_smoker_refused)
                }
            }
            else -> {
                // Null labels are dropped, so a lone label shows without the separator.
                val separator = context.getString(R.string.adview_criteria_label_separator)
                listOfNotNull(adParam.labelKey, adParam.labelValue)
                    .joinToString(separator)
            }
        }
}
