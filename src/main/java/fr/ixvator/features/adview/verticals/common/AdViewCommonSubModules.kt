/*
 * Registers ad view fragments with dagger-android so that each can be injected once it attaches.
 * For every abstract method annotated with ContributesAndroidInjector, Dagger generates a
 * subcomponent and an injector factory keyed by the returned fragment type. The methods are never
 * called at runtime: only their return types and annotation arguments matter. Fragments listed
 * with a modules argument get those extra bindings inside their own subcomponent, while the others
 * see only what the parent component provides. Nothing here takes effect until a component
 * includes this module.
 */
package fr.ixvator.features.adview.verticals.common

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.features.adview.verticals.common.criteria.AdViewCriteriaFragment
import fr.ixvator.features.adview.verticals.common.description.AdViewDescriptionFragment
import fr.ixvator.features.adview.verticals.common.gallery.AdViewGalleryFragment
import fr.ixvator.features.adview.verticals.common.information.AdViewInformationFragment
import fr.ixvator.features.adview.verticals.common.links.AdViewLinksFragment
import fr.ixvator.features.adview.verticals.common.location.AdViewLocationFragment
import fr.ixvator.features.adview.verticals.common.pdf.AdViewPdfFragment
import fr.ixvator.features.adview.verticals.common.petbanner.AdViewBottomPetBannerFragment
import fr.ixvator.features.adview.verticals.common.petbanner.AdViewHeaderPetBannerFragment
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.adview.verticals.common.profile.injection.AdViewCgProfileProInfoModule
import fr.ixvator.features.adview.verticals.common.profile.injection.AdViewProfileFragmentModule
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProInfoComposeFragment
import fr.ixvator.features.adview.verticals.common.profilelite.injection.AdViewProfilePartLiteFragmentModule
import fr.ixvator.features.adview.verticals.common.profilelite.injection.AdViewProfileTorteNiaLiteFragmentModule
import fr.ixvator.features.adview.verticals.common.profilelite.part.AdViewProfilePartLiteFragment
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteFragment
import fr.ixvator.features.adview.verticals.common.pubbanner.AdViewPubBannerFragment
import fr.ixvator.features.adview.verticals.common.pubbuttontext.AdViewPubButtonTextFragment
import fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragment
import fr.ixvator.features.adview.verticals.common.status.AdViewStatusFragment
import fr.ixvator.features.adview.verticals.common.titleprice.EltaVanFragment
import fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Abstract because it only declares bindings; Dagger reads it at compile time and never
 * instantiates it.
 */
@Module
abstract class AdViewCommonSubModules {

    /**
     * BottomBarFragment comes from the shared adview library but is registered here, so its
     * injector exists in any component that installs this module.
     */
    @ContributesAndroidInjector
    abstract fun contributeBottomBarFragment(): BottomBarFragment

    /**
     * The bottom and header pet banners are distinct fragment types, so each needs its own
     * contributing method.
     */
    @ContributesAndroidInjector
    abstract fun contributeAdViewBottomPetBannerFragment(): AdViewBottomPetBannerFragment

    @ContributesAndroidInjector
    abstract fun contributeAdViewHeaderPetBannerFragment(): AdViewHeaderPetBannerFragment

    /**
     * A fragment type may appear in only one contributing method across the installed modules,
     * otherwise Dagger reports a duplicate injector binding.
     */
    @ContributesAndroidInjector
    abstract fun contributeAdViewCriteriaFragment(): AdViewCriteriaFragment

    @ContributesAndroidInjector
    abstract fun contributeAdViewPubBannerFragment(): AdViewPubBannerFragment

    @ContributesAndroidInjector
    abstract fun contributeAdViewPubButtonTextFragment(): AdViewPubButtonTextFragment

    @ContributesAndroidInjector
    abstract fun contributeAdViewGalleryFragment(): AdViewGalleryFragment

    @ContributesAndroidInjector
    abstract fun contributeEltaVanFragment(): EltaVanFragment

    @ContributesAndroidInjector
    abstract fun contributeAdViewDescriptionFragment(): AdViewDescriptionFragment

    @ContributesAndroidInjector
    abstract fun contributeAdViewLinksFragment(): AdViewLinksFragment

    @ContributesAndroidInjector
    abstract fun contributeAdViewStatusFragment(): AdViewStatusFragment

    @ContributesAndroidInjector
    abstract fun contributeAdViewPdfFragment(): AdViewPdfFragment

    @ContributesAndroidInjector
    abstract fun contributeAdViewLocationFragment(): AdViewLocationFragment

    @ContributesAndroidInjector
    abstract fun contributeAdViewZensaTixFragment(): AdViewZensaTixFragment

    /**
     * The extra module's bindings live only in this fragment's subcomponent and are not visible to
     * sibling fragments declared here.
     */
    @ContributesAndroidInjector(modules = [AdViewProfilePartLiteFragmentModule::class])
    abstract fun contributeProfilePartLiteFragment(): AdViewProfilePartLiteFragment

    /**
     * The opt-in annotation is repeated here because the TorteNia lite fragment depends on
     * experimental coroutine APIs, and the generated subcomponent must carry the same opt-in.
     */
    @ExperimentalCoroutinesApi
    @ContributesAndroidInjector(modules = [AdViewProfileTorteNiaLiteFragmentModule::class])
    abstract fun contributeProfileTorteNiaLiteFragment(): AdViewProfileTorteNiaLiteFragment

    /**
     * The profile fragment gets the AdViewProfileFragmentModule bindings, kept separate from the
     * lite profile modules above.
     */
    @ContributesAndroidInjector(modules = [AdViewProfileFragmentModule::class])
    abstract fun contributeAdViewProfileFragment(): AdViewProfileFragment

    /**
     * No modules argument, so this fragment can only receive dependencies available from the
     * parent component.
     */
    @ContributesAndroidInjector
    abstract fun contributeAdViewInformationFragment(): AdViewInformationFragment

    /**
     * The pro info fragment gets AdViewCgProfileProInfoModule bindings in its own subcomponent,
     * like the other profile fragments.
     */
    @ContributesAndroidInjector(modules = [AdViewCgProfileProInfoModule::class])
    abstract fun contributeCgProfileProFragment(): AdViewCgProfileProInfoComposeFragment
}
