/*
 * Lets any binding in the installing component that asks for a SavedStateRegistryOwner receive the
 * DepositOnlinePaymentEnablerSellerFeesProFragment instance, which that component must already be
 * able to provide.
 */
package fr.ixvator.features.addeposit.ui.injection

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.features.addeposit.ui.pages.onlinepayment.pro.DepositOnlinePaymentEnablerSellerFeesProFragment

@Module
interface DepositOnlinePaymentEnablerSellerFeesProFragmentModule {
    @Binds
    fun bindDepositOnlinePaymentEnablerSellerFeesProFragment(fragment: DepositOnlinePaymentEnablerSellerFeesProFragment): SavedStateRegistryOwner
}
