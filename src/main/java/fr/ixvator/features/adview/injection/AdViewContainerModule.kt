/*
 * Registers Dagger Android subcomponents so each container screen can be injected, pairing each
 * activity with the module that reads its launch extras.
 */
package fr.ixvator.features.adview.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.features.adview.container.AdViewErrorFragment
import fr.ixvator.features.adview.container.multiple.MultipleAdsActivity
import fr.ixvator.features.adview.container.single.SingleAdActivity

/**
 * Contributes the Android injectors for the ad view container screens: [SingleAdActivity],
 * [MultipleAdsActivity] and [AdViewErrorFragment].
 */
@Module
internal abstract class AdViewContainerModule {

    /**
     * Activity-scoped subcomponent that installs SingleAdActivityModule, so its intent-derived
     * bindings exist only in this activity's graph.
     */
    @ContributesAndroidInjector(modules = [SingleAdActivityModule::class])
    @ActivityScope
    abstract fun contributeSingleAdActivityInjector(): SingleAdActivity

    @ContributesAndroidInjector(modules = [MultipleAdsActivityModule::class])
    @ActivityScope
    abstract fun contributeMultipleAdsActivityInjector(): MultipleAdsActivity

    /**
     * No extra modules here, so the error fragment gets only the bindings it inherits from its
     * parent graph.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeAdViewErrorFragmentInjector(): AdViewErrorFragment
}
