/*
 * Dagger factory that assembles a SearchCalendarViewModel from three providers: the saved state,
 * the mapper and the tracker. get pulls one value from each and hands them to newInstance, which
 * calls the constructor. The mapper and tracker are themselves built by their own factories in
 * this package.
 */
package fr.ixvator.features.searchcalendar;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchCalendarViewModel_Factory implements Factory<SearchCalendarViewModel> {
    /**
     * Supplies the SavedStateHandle for the ViewModel being built, so each ViewModel is
     * constructed with whatever handle this provider yields at that moment.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<SearchCalendarMapper> mapperProvider;

    public final Provider<SearchCalendarTracker> trackerProvider;

    public SearchCalendarViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<SearchCalendarMapper> mapperProvider,
            Provider<SearchCalendarTracker> trackerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.mapperProvider = mapperProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public SearchCalendarViewModel get() {
        // Arguments go in constructor order (state, mapper, tracker). Reordering the constructor
        // needs the same change here and in newInstance.
        return newInstance(savedStateHandleProvider.get(), mapperProvider.get(), trackerProvider.get());
    }

    public static SearchCalendarViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<SearchCalendarMapper> mapperProvider,
            Provider<SearchCalendarTracker> trackerProvider) {
        return new SearchCalendarViewModel_Factory(savedStateHandleProvider, mapperProvider, trackerProvider);
    }

    /**
     * Builds directly from ready instances. get routes through here so construction lives in one
     * place.
     */
    public static SearchCalendarViewModel newInstance(SavedStateHandle savedStateHandle,
            SearchCalendarMapper mapper, SearchCalendarTracker tracker) {
        return new SearchCalendarViewModel(savedStateHandle, mapper, tracker);
    }
}
