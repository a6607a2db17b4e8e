/*
 * Adds bindings to the injector of a single SelectPaymentMethodFragment: the fragment itself
 * serves as the SavedStateRegistryOwner, and its arguments bundle, possibly null, is provided as
 * Bundle?.
 */
package fr.ixvator.features.selectpaymentmethodold.injection

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import fr.ixvator.features.selectpaymentmethodold.ui.SelectPaymentMethodFragment

@Module
interface SelectPaymentMethodFragmentModule {
    @Binds
    fun bindsSelectPaymentMethodFragmentRegistryOwner(
        fragment: SelectPaymentMethodFragment
    ): SavedStateRegistryOwner

    companion object {
        @Provides
        fun provideSelectPaymentMethodFragmentBundle(fragment: SelectPaymentMethodFragment): Bundle? = fragment.arguments
    }
}
