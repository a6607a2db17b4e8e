/*
 * Dagger module that generates a FragmentScope subcomponent injector for AdOptionsPaymentFragment,
 * so that fragment can be injected through dagger.android.
 */
package fr.ixvator.premium.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.premium.payment.AdOptionsPaymentFragment

@Module
abstract class AdOptionsPaymentActivityModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAdOptionsPaymentFragmentInjector(): AdOptionsPaymentFragment
}
