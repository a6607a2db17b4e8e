/*
 * Dagger module for SelectPaymentMethodFragment that binds the fragment as the
 * SavedStateRegistryOwner and provides its nullable arguments Bundle.
 */
package fr.ixvator.features.selectpaymentmethod.injection

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import fr.ixvator.features.selectpaymentmethod.ui.SelectPaymentMethodFragment

@Module
internal interface SelectPaymentMethodFragmentModule {

    @Binds
    fun bindsSelectPaymentMethodFragmentRegistryOwner(
        fragment: SelectPaymentMethodFragment
    ): SavedStateRegistryOwner

    companion object {

        /**
         * Reads arguments at injection time, so they must be set before the fragment is injected.
         */
        @Provides
        fun provideSelectPaymentMethodFragmentBundle(
            fragment: SelectPaymentMethodFragment
        ): Bundle? = fragment.arguments
    }
}
