/*
 * Registers a dagger-android injector for the sponsored section carousel fragment, so the fragment
 * is injected through a fragment-scoped subcomponent.
 */
package fr.ixvator.features.pubcarouselcontent.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.features.pubcarouselcontent.ui.SponsoredSectionCarouselFragment

@Module
abstract class PubCarouselContentModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeSponsoredSectionCarouselFragmentInjector(): SponsoredSectionCarouselFragment
}
