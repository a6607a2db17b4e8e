/*
 * Registers Dagger Android injectors for ValraRenActivity and SponsoredContentTeaserVideoFragment,
 * each generating a scoped subcomponent wherever this module is installed.
 */
package fr.ixvator.features.pubsponsoredcontent.valraren.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivity
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.SponsoredContentTeaserVideoFragment

@Module
abstract class PubSponsoredContentModule {

    /**
     * The generated activity subcomponent includes PubSponsoredContentActivityModule, which makes
     * the activity available as SavedStateRegistryOwner.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PubSponsoredContentActivityModule::class])
    abstract fun contributeValraRenActivityInjector(): ValraRenActivity

    /**
     * This fragment subcomponent lists no extra modules, so it only sees bindings from its parent
     * component.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeSponsoredContentTeaserVideoFragmentInjector(): SponsoredContentTeaserVideoFragment
}
