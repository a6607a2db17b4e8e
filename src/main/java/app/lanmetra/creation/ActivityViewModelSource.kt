/*
 * Hands out the activity's view-model factory, store or creation extras, chosen by kind.
 */
package app.lanmetra.creation

import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationActivity

class ActivityViewModelSource(
    private val activity: LanmeTraCreationActivity,
    private val kind: Int,
) : () -> Any {

    /**
     * Any kind other than 0 or 1 falls through to the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
