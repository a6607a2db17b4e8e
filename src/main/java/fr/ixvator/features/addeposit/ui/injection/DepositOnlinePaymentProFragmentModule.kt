/*
 * Dagger module that binds DepositOnlinePaymentPageProFragment as the SavedStateRegistryOwner, so
 * anything that asks for that owner gets this fragment.
 */
package fr.ixvator.features.addeposit.ui.injection

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.features.addeposit.ui.pages.onlinepayment.pro.DepositOnlinePaymentPageProFragment

@Module
interface DepositOnlinePaymentProFragmentModule {

    @Binds
    fun bindDepositOnlinePaymentProFragment(
        fragment: DepositOnlinePaymentPageProFragment
    ): SavedStateRegistryOwner
}
