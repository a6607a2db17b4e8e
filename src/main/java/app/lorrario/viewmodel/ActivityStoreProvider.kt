/*
 * Supplies one of three view-model pieces of the given activity, chosen by kind: 0 gives the
 * factory, 1 the store, and any other value the creation extras.
 */
package app.lorrario.viewmodel

import fr.ixvator.features.lorrario.preparereturnparcel.PrepareReturnParcelActivity

class ActivityStoreProvider(
    private val activity: PrepareReturnParcelActivity,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
