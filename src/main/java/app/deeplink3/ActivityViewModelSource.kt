/*
 * Supplies one view-model piece of the deep link activity on each call, chosen by kind, and any
 * kind other than 0 or 1 falls back to the creation extras.
 */
package app.deeplink3

import fr.ixvator.features.daltador.handler.deeplink.DeepLinkHandlerActivity

class ActivityViewModelSource(
    private val activity: DeepLinkHandlerActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
