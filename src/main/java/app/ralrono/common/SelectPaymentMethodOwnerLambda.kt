/*
 * Its id picks which activity-scoped view model piece each call returns, so one class can serve as
 * several lambdas. Ids outside the listed ones return the fragment itself.
 */
package app.ralrono.common

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodFragment

class SelectPaymentMethodOwnerLambda(
    val fragment: SelectPaymentMethodFragment,
    val id: Int,
) : () -> Any {

    /**
     * Ids 0 to 2 read from the activity. Id 3, any negative id and any larger id all fall through
     * to the fragment.
     */
    override fun invoke(): Any = when (id) {
        0 -> activityViewModelStore()
        1 -> activityCreationExtras()
        2 -> activityViewModelProviderFactory()
        else -> ownerFragment()
    }

    /**
     * requireActivity throws when the fragment is not attached to an activity.
     */
    fun activityViewModelStore(): ViewModelStore =
        fragment.requireActivity().viewModelStore

    fun activityCreationExtras(): CreationExtras =
        fragment.requireActivity().defaultViewModelCreationExtras

    fun activityViewModelProviderFactory(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

    fun ownerFragment(): SelectPaymentMethodFragment = fragment
}
