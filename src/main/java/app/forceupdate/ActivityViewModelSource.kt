/*
 * Returns one of the activity's ViewModel lookup values by index: 0 the default factory, 1 the
 * store, any other index the creation extras.
 */
package app.forceupdate

import fr.ixvator.features.inappupdate.ui.forceupdate.ForceUpdateActivity

class ActivityViewModelSource(
    val activity: ForceUpdateActivity,
    val index: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? =
        when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
