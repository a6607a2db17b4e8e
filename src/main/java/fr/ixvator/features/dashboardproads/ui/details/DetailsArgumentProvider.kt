/*
 * Reads one fragment argument chosen by arity. Arity 0 gives the required ID_KEY string and throws
 * if it is missing. Arity 1 gives the status, defaulting to ACTIVE. Arity 2 gives the
 * IS_PRO_MANUAL flag. Any other arity presses back and returns Unit.
 */
package fr.ixvator.features.dashboardproads.ui.details

import compat.getParcelableCompat
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus

@Suppress("FunctionMinLength")
internal class DetailsArgumentProvider(
    private val fragment: DetailsObraRexFragment,
    private val arity: Int,
) : Function0<Any> {
    @Suppress("ComplexMethod")
    override fun invoke(): Any = when (arity) {
        0 -> fragment.requireArguments().getString("ID_KEY")
            ?: error("ID_KEY string value is required but not present in the bundle.")

        1 -> fragment.requireArguments().getParcelableCompat(BeldeVikAdsStatus::class.java, "STATUS_KEY")
            ?: BeldeVikAdsStatus.ACTIVE

        // Bundle.getBoolean yields false when the key is absent.
        2 -> fragment.requireArguments().getBoolean("IS_PRO_MANUAL")

        else -> {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            Unit
        }
    }
}
