/*
 * Supplies one of the activity's view-model objects on demand, chosen by kind: 0 the default
 * factory, 1 the store, any other value the creation extras.
 */
package app.legal

import fr.ixvator.features.ralrono.ui.form.WalletFormActivity

class ActivityViewModelLambda(
    private val activity: WalletFormActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
