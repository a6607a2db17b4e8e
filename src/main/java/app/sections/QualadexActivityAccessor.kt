/*
 * Returns one of the activity's ViewModel members: kind 0 the factory, 1 the store, any other the
 * creation extras.
 */
package app.sections

import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexActivity

private class QualadexActivityAccessor(
    private val activity: QualadexActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
