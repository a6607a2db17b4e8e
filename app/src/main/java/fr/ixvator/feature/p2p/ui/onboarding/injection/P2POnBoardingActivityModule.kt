/*
 * Dagger module that makes dagger-android generate a subcomponent, so that
 * P2POnBoardingSlideFragment instances can be injected.
 */
package fr.ixvator.feature.p2p.ui.onboarding.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.p2p.ui.onboarding.P2POnBoardingSlideFragment

@Module
abstract class P2POnBoardingActivityModule {
    /**
     * FragmentScope bindings exist once per injected fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNP2POnBoardingSlideFragmentInjector(): P2POnBoardingSlideFragment
}
