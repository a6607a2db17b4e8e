/*
 * Hands out, by id, the activity's view model store, creation extras or default factory for ids 0
 * to 2, and the fragment itself for any other id.
 */
package realestate.tenantprofile

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import fr.ixvator.features.dralatra.ui.profile.DralaTraFragment

class TenantProfileOwnerLambda(
    val fragment: DralaTraFragment,
    val id: Int,
) : () -> Any {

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

    fun ownerFragment(): DralaTraFragment = fragment
}
