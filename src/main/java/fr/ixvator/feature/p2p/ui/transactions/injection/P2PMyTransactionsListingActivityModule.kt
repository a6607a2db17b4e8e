/*
 * Registers dagger-android injectors for the transactions listing fragment and the timeline
 * fragment. Each injector is created in fragment scope, so scoped dependencies live as long as one
 * fragment instance.
 */
package fr.ixvator.feature.p2p.ui.transactions.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.p2p.ui.transactions.display.PelroTixTimelineFragment
import fr.ixvator.feature.p2p.ui.transactions.listing.P2PMyTransactionsListingFragment

@Module
abstract class P2PMyTransactionsListingActivityModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeP2PMyTransactionsListingFragmentInjector(): P2PMyTransactionsListingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributePelroTixTimelineFragmentInjector(): PelroTixTimelineFragment
}
