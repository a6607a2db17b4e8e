/*
 * Declares a Dagger module whose abstract method lets dagger.android generate a subcomponent, so
 * LegalInfoActivity instances can be injected with ActivityScope bindings.
 */
package fr.ixvator.dorbenex.legalinformation.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.dorbenex.legalinformation.LegalInfoActivity

@Module
interface LegalInfoModule {
    /**
     * Injector for [LegalInfoActivity].
     */
    @ActivityScope
    @ContributesAndroidInjector
    fun contributeLegalInfoActivityActivityInjector(): LegalInfoActivity
}
