/*
 * Lets any binding in the installing component that asks for a SavedStateRegistryOwner receive the
 * DepositOnlinePaymentShippingTypesPartFragment instance, which that component must already be
 * able to provide.
 */
package fr.ixvator.features.addeposit.ui.injection

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.features.addeposit.ui.pages.onlinepayment.part.DepositOnlinePaymentShippingTypesPartFragment

@Module
interface DepositOnlinePaymentShippingTypesPartFragmentModule {
    @Binds
    fun bindDepositOnlinePaymentShippingTypesPartFragment(fragment: DepositOnlinePaymentShippingTypesPartFragment): SavedStateRegistryOwner
}
