package app.delegates

import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivityComposable
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's view model provider factory (mode 0), view model store (mode 1)
 * or view model creation extras (any other mode).
 */
class ComposableViewModelSupplier(
    val composable: ValraRenActivityComposable,
    val mode: Int,
) : Lambda<Any>(0), () -> Any {

    /**
     * Any mode other than 0 or 1 returns the creation extras, so an unexpected mode never throws
     * here.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> composable.defaultViewModelProviderFactory
            1 -> composable.viewModelStore
            else -> composable.defaultViewModelCreationExtras
        }
    }
}
