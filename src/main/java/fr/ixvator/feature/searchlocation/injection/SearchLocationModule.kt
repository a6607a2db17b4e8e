/*
 * Declares Dagger bindings for the search location screen: one method generates an Android
 * injector for the activity, and the other binds the presenter implementation to its contract
 * interface.
 */
package fr.ixvator.feature.searchlocation.injection

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.searchlocation.ui.SearchLocationActivity
import fr.ixvator.feature.searchlocation.ui.SearchLocationContract
import fr.ixvator.feature.searchlocation.ui.SearchLocationPresenter

@Module
@Suppress("unused")
abstract class SearchLocationModule
{
    /**
     * Inject the activity
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSearchLocationActivityInjector(): SearchLocationActivity

    /**
     * Inject the presenter to the view
     */
    @Binds
    abstract fun provideSearchLocationPresenter(searchLocationPresenter: SearchLocationPresenter): SearchLocationContract.Presenter

}
