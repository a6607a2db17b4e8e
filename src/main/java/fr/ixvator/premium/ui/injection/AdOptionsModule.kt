/*
 * Declares Dagger Android injectors for two activities, each in its own activity-scoped
 * subcomponent. Only the options activity receives the pricing module and therefore its fragment
 * injectors.
 */
package fr.ixvator.premium.ui.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.premium.cgv.AdOptionsCgvWebViewActivity
import fr.ixvator.premium.deposit.AdOptionsActivity

@Module
abstract class AdOptionsModule {

    @ContributesAndroidInjector(
        modules = [AdOptionsPricingActivityModule::class]
    )
    @ActivityScope
    abstract fun contributeAdOptionsActivityInjector(): AdOptionsActivity

    /**
     * No extra modules, so this activity sees only bindings from the enclosing component.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract fun contributeAdOptionsCgvWebViewActivityActivityInjector(): AdOptionsCgvWebViewActivity
}
