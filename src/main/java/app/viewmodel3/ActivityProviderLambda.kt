/*
 * A no-argument function returning, by selector, the host activity's ViewModelStore (0), default
 * creation extras (1) or default factory (2), or the fragment itself for any other selector; cases
 * 0 to 2 need an attached fragment.
 */
package app.viewmodel3

import fr.ixvator.features.obvenex.ui.pages.substep.holidays.HolidaysIdentificationNumberFragment
import kotlin.jvm.internal.Lambda

class ActivityProviderLambda(
    val fragment: HolidaysIdentificationNumberFragment,
    val selector: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any =
        when (selector) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
}
