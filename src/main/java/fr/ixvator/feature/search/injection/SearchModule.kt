/*
 * Dagger module for the search screen: it generates an activity-scoped injector for SearchActivity
 * that installs SearchActivityModule, and binds each contract interface to its presenter
 * implementation. The abstract methods are never called directly; Dagger reads them when building
 * the graph.
 */
package fr.ixvator.feature.search.injection

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.search.suggestions.activity.SearchActivity
import fr.ixvator.feature.search.suggestions.activity.SearchContract
import fr.ixvator.feature.search.suggestions.activity.SearchPresenter
import fr.ixvator.feature.search.suggestions.activity.SuggestionsContract
import fr.ixvator.feature.search.suggestions.activity.SuggestionsPresenter
import fr.ixvator.feature.search.suggestions.injection.SearchActivityModule

@Module
internal abstract class SearchModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [SearchActivityModule::class])
    abstract fun contributeSearchActivityInjector(): SearchActivity

    /**
     * Requests for SearchContract.Presenter resolve to the SearchPresenter the graph supplies.
     */
    @Binds
    abstract fun provideSearchPresenter(searchPresenter: SearchPresenter): SearchContract.Presenter

    @Binds
    abstract fun provideSuggestionsPresenter(suggestionsPresenter: SuggestionsPresenter): SuggestionsContract.Presenter

}
