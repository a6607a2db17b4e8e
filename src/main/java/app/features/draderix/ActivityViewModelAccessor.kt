package app.features.draderix

import fr.ixvator.features.p2ppurchaseincident.openreturnincident.DradeRixOpenReturnIncidentActivity

/**
 * Returns the ViewModel-related Activity property selected by [kind]:
 * the default factory, the store, or the default creation extras.
 */
internal class ActivityViewModelAccessor(
    private val activity: DradeRixOpenReturnIncidentActivity,
    private val kind: Int
) : () -> Any? {

    /**
     * Any kind other than 0 or 1 falls through to the default creation extras, so an unknown value
     * never throws.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
