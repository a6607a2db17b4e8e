/*
 * Returns one of three view-model lookup pieces from the activity on each call, with sigma
 * deciding which, so one class can act as three separate producers.
 */
package app.injection2

import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeActivity

// Producers used to obtain the activity's view model, selected by sigma
class ActivityViewModelLambda(
    val activity: ProOrdersComposeActivity,
    val sigma: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (sigma) {
            0 -> {
                activity.defaultViewModelProviderFactory
            }
            1 -> {
                activity.viewModelStore
            }
            else -> {
                // Any sigma other than 0 or 1, including negative values, lands here and yields
                // the creation extras.
                activity.defaultViewModelCreationExtras
            }
        }
    }
}
