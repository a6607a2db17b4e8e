/*
 * Shows a holiday ad's conditions either wrapped in a content dialog or as a plain list built from
 * the ad's parameters.
 */
package adview.holidays

import androidx.activity.toCondition
import androidx.compose.runtime.Composable
import components.ConditionsList
import dialog.ShowContentDialog
import fr.ixvator.features.adview.verticals.holidays.conditions.AdViewConditionsFragment
import immutable.toImmutableList

class ConditionsContentLambda(
    private val fragment: AdViewConditionsFragment, private val kind: Int
) {
    @Composable
    operator fun invoke() {
        // Any kind other than 0 builds the list directly.
        when (kind) {
            // Kind 0 hosts the conditions list (kind 1) inside the dialog.
            0 -> ShowContentDialog {
                ConditionsContentLambda(fragment, 1)()
            }

            else -> {
                val dynamicStore = fragment.adViewDynamicStore
                // Each condition comes from one ad parameter key, and a missing key yields null,
                // so that condition is left out.
                val arrivalDate = dynamicStore.ad.parameters.values["check_in"]
                    ?.let(::toCondition)
                val departureDate = dynamicStore.ad.parameters.values["check_out"]
                    ?.let(::toCondition)
                val animalsAllowed = dynamicStore.ad.parameters.values["pet_accepted"]
                    ?.let(::toCondition)
                val smokeFreeProperty = dynamicStore.ad.parameters.values["smoker_accepted"]
                    ?.let(::toCondition)
                // The order is fixed as arrival, departure, pets, smoking, and when none is
                // present an empty list is passed.
                ConditionsList(
                    listOfNotNull(arrivalDate, departureDate, animalsAllowed, smokeFreeProperty).toImmutableList(),
                    null
                )
            }
        }
    }
}
