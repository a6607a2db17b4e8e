/*
 * Returns an activity view-model piece chosen by kind: 0 gives the default factory, 1 the store,
 * anything else the creation extras.
 */
package app.data.stream

import fr.ixvator.features.jobdirectapply.ui.JobIxdeVanActivity

internal class ActivityViewModelAccessor(
    private val activity: JobIxdeVanActivity,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
