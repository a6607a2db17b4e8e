/*
 * Hilt module installed in the ViewModel component that binds the search tracking interfaces to
 * their implementations. When a ViewModel-scoped graph asks for an interface, it receives the
 * matching implementation, which must itself be constructible by Dagger.
 */
package fr.ixvator.libraries.searchtracking.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.libraries.searchtracking.SearchMapTracker
import fr.ixvator.libraries.searchtracking.SearchMapTrackerImpl
import fr.ixvator.libraries.searchtracking.SearchResultTracker
import fr.ixvator.libraries.searchtracking.SearchResultTrackerImpl
import fr.ixvator.libraries.searchtracking.mapper.SearchMapTrackerMapper
import fr.ixvator.libraries.searchtracking.mapper.SearchMapTrackerMapperImpl

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class SearchTrackingModule {

    /**
     * With no scope annotation here, Dagger builds the implementation per injection rather than
     * caching it.
     */
    @Binds
    internal abstract fun provideSearchMapTracker(impl: SearchMapTrackerImpl): SearchMapTracker

    @Binds
    internal abstract fun provideSearchResultTracker(repository: SearchResultTrackerImpl): SearchResultTracker

    @Binds
    internal abstract fun provideSearchMapTrackerMapper(impl: SearchMapTrackerMapperImpl): SearchMapTrackerMapper
}
