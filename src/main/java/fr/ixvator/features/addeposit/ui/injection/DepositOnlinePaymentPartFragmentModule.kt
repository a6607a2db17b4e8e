/*
 * Lets bindings that ask for a SavedStateRegistryOwner receive the
 * DepositOnlinePaymentPagePartFragment instance, which the installing component must already
 * provide.
 */
package fr.ixvator.features.addeposit.ui.injection

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.features.addeposit.ui.pages.onlinepayment.part.DepositOnlinePaymentPagePartFragment

@Module
interface DepositOnlinePaymentPartFragmentModule {
    @Binds
    fun bindDepositOnlinePaymentPartFragment(fragment: DepositOnlinePaymentPagePartFragment): SavedStateRegistryOwner
}
