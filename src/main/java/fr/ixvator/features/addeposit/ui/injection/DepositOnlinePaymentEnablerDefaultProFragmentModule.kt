/*
 * Lets any binding in the installing component that asks for a SavedStateRegistryOwner receive the
 * DepositOnlinePaymentEnablerDefaultProFragment instance, which that component must already be
 * able to provide.
 */
package fr.ixvator.features.addeposit.ui.injection

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.features.addeposit.ui.pages.onlinepayment.pro.DepositOnlinePaymentEnablerDefaultProFragment

@Module
interface DepositOnlinePaymentEnablerDefaultProFragmentModule {
    @Binds
    fun bindDepositOnlinePaymentEnablerDefaultProFragment(fragment: DepositOnlinePaymentEnablerDefaultProFragment): SavedStateRegistryOwner
}
