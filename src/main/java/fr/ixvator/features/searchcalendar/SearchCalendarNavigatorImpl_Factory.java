/*
 * Dagger factory for SearchCalendarNavigatorImpl, which takes no dependencies. get delegates to
 * newInstance and returns a new navigator on each call.
 */
package fr.ixvator.features.searchcalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchCalendarNavigatorImpl_Factory implements Factory<SearchCalendarNavigatorImpl> {
    @Override
    public SearchCalendarNavigatorImpl get() {
        return newInstance();
    }

    public static SearchCalendarNavigatorImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SearchCalendarNavigatorImpl newInstance() {
        return new SearchCalendarNavigatorImpl();
    }

    public static final class InstanceHolder {
        /**
         * Loaded only when create first reads it, so the shared factory is built lazily. JVM class
         * initialization makes that creation happen once.
         */
        public static final SearchCalendarNavigatorImpl_Factory INSTANCE = new SearchCalendarNavigatorImpl_Factory();
    }
}
