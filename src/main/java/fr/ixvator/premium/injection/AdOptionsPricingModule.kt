/*
 * Dagger module that generates ActivityScope injectors for AdOptionsActivity and
 * AdOptionsPaymentActivity. Each activity gets its own fragment module, so its fragment injectors
 * are children of that activity's subcomponent.
 */
package fr.ixvator.premium.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.premium.deposit.AdOptionsActivity
import fr.ixvator.premium.payment.AdOptionsPaymentActivity

@Module
abstract class AdOptionsPricingModule {

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [AdOptionsPricingActivityModule::class]
    )
    abstract fun contributeAdOptionsActivityInjector(): AdOptionsActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [AdOptionsPaymentActivityModule::class]
    )
    /**
     * The payment activity gets only the payment fragment injector, not the pricing fragment
     * injectors.
     */
    abstract fun contributeAdOptionsPaymentActivityInjector(): AdOptionsPaymentActivity
}
