/*
 * Lets Dagger generate a FragmentScope subcomponent that injects P2PConfirmStatusFragment through
 * the Android injector, so its @Inject fields get set.
 */
package fr.ixvator.feature.p2p.ui.confirmations.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.p2p.ui.confirmations.P2PConfirmStatusFragment

@Module
abstract class P2PConfirmStatusActivityModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeP2PConfirmStatusFragmentInjector(): P2PConfirmStatusFragment
}
