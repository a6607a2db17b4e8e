/*
 * Has Dagger generate a FragmentScope subcomponent so P2PStatusOkFragment can be injected through
 * the Android injector.
 */
package fr.ixvator.feature.p2p.ui.confirmations.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.p2p.ui.confirmations.P2PStatusOkFragment

@Module
abstract class P2PStatusOkActivityModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeP2PStatusOkFragmentInjector(): P2PStatusOkFragment
}
