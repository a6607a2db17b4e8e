/*
 * Returns the activity's view model factory, store or creation extras by kind. Kinds 0 and 3
 * return the same object, as do 1 and 4, and 2 and any other value.
 */
package app.accountwallet.actions

import fr.ixvator.features.daltavel.ui.DaltaVelActivity

class DaltaVelViewModelProvider(val activity: DaltaVelActivity, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? = when(kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.defaultViewModelProviderFactory
        4 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
