/*
 * Dagger factory that builds a SearchCalendarMapper from a DispatcherProvider. create wraps the
 * provider, get fetches a dispatcher provider from it, and newInstance calls the mapper's
 * constructor.
 */
package fr.ixvator.features.searchcalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dispatchers.DispatcherProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchCalendarMapper_Factory implements Factory<SearchCalendarMapper> {
    public final Provider<DispatcherProvider> dispatchersProvider;

    public SearchCalendarMapper_Factory(Provider<DispatcherProvider> dispatchersProvider) {
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public SearchCalendarMapper get() {
        // Asks the provider each time, so every get yields a new mapper. Whether the
        // DispatcherProvider is shared between mappers depends on that provider's binding.
        return newInstance(dispatchersProvider.get());
    }

    public static SearchCalendarMapper_Factory create(
        Provider<DispatcherProvider> dispatchersProvider
    ) {
        return new SearchCalendarMapper_Factory(dispatchersProvider);
    }

    public static SearchCalendarMapper newInstance(DispatcherProvider dispatchers) {
        return new SearchCalendarMapper(dispatchers);
    }
}
