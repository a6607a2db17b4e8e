/*
 * Dagger module for CardPaymentMethodFragment that exposes the fragment as the
 * SavedStateRegistryOwner and provides its arguments Bundle, which is null when none were set.
 */
package fr.ixvator.features.selectpaymentmethod.injection

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import fr.ixvator.features.selectpaymentmethod.ui.methods.card.CardPaymentMethodFragment

@Module
internal interface CardPaymentMethodFragmentModule {

    @Binds
    fun bindsCardPaymentMethodFragmentRegistryOwner(
        fragment: CardPaymentMethodFragment
    ): SavedStateRegistryOwner

    companion object {

        @Provides
        fun provideCardPaymentMethodFragmentBundle(
            fragment: CardPaymentMethodFragment
        ): Bundle? = fragment.arguments
    }
}
