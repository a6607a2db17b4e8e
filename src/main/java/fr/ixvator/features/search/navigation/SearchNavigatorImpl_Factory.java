/*
 * Dagger factory for SearchNavigatorImpl, which needs no dependencies. Every get builds a new
 * navigator.
 */
package fr.ixvator.features.search.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchNavigatorImpl_Factory implements Factory<SearchNavigatorImpl> {
    @Override
    public SearchNavigatorImpl get() {
        return newInstance();
    }

    public static SearchNavigatorImpl_Factory create() {
        // Returns one shared factory on every call, since it keeps no state. The navigators it
        // produces are still new each time.
        return InstanceHolder.INSTANCE;
    }

    public static SearchNavigatorImpl newInstance() {
        return new SearchNavigatorImpl();
    }

    public static final class InstanceHolder {
        public static final SearchNavigatorImpl_Factory INSTANCE = new SearchNavigatorImpl_Factory();
    }
}
