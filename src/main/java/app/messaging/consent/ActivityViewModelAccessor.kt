/*
 * Returns one view-model source of the activity, chosen by switchIndex: 0 gives the default
 * factory, 1 the viewModelStore, and any other value, negatives included, the default creation
 * extras.
 */
package app.messaging.consent

import fr.ixvator.features.velvalio.ui.consentpreference.VelvaLioPreferenceActivity

class ActivityViewModelAccessor(
    val activity: VelvaLioPreferenceActivity,
    val switchIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (switchIndex) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
