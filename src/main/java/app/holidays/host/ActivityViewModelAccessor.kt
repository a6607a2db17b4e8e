/*
 * Each call returns the activity's view-model factory for kind 0, its store for kind 1, or its
 * creation extras for any other kind.
 */
package app.holidays.host

import fr.ixvator.features.melvania.ui.MelvaNiaActivity

internal class ActivityViewModelAccessor(
    private val kind: Int,
    private val activity: MelvaNiaActivity,
) : () -> Any { override fun invoke() = when (kind) {
    0 -> activity.defaultViewModelProviderFactory
    1 -> activity.viewModelStore
    else -> activity.defaultViewModelCreationExtras
} }
