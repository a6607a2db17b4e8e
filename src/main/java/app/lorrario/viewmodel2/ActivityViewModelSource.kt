/*
 * Returns one of three view-model objects from the activity, chosen by kind: 0 gives the factory,
 * 1 the store, and any other value the creation extras.
 */
package app.lorrario.viewmodel2

import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormActivity

internal class ActivityViewModelSource(
    private val activity: LorraRioFormActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
