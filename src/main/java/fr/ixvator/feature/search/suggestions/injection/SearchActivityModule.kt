/*
 * Dagger module that generates a fragment-scoped subcomponent for each listed fragment, so each
 * fragment can receive member injection through dagger.android. The abstract methods are read by
 * Dagger's code generator and never called directly, which is why they carry the unused
 * suppression.
 */
package fr.ixvator.feature.search.suggestions.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.savedsearches.ui.fragments.SavedSearchCreationFragment
import fr.ixvator.feature.search.suggestions.activity.SuggestionsFragment
import fr.ixvator.ui.fragments.search.AdvancedSearchFragment

@Module
abstract class SearchActivityModule {
    @Suppress("unused")
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAdvancedSearchFragmentInjector(): AdvancedSearchFragment

    @Suppress("unused")
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSuggestionsFragmentInjector(): SuggestionsFragment

    @Suppress("unused")
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSavedSearchCreationFragmentInjector(): SavedSearchCreationFragment
}
