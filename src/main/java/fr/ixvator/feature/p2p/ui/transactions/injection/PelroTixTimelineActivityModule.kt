/*
 * Registers a fragment-scoped dagger-android injector for the timeline fragment alone, the same
 * binding the listing module also declares.
 */
package fr.ixvator.feature.p2p.ui.transactions.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.p2p.ui.transactions.display.PelroTixTimelineFragment

@Module
abstract class PelroTixTimelineActivityModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributePelroTixTimelineFragmentInjector(): PelroTixTimelineFragment
}
