/*
 * Dagger factory exposing KeyModule's key-set entry as a Boolean. It has no dependencies, so
 * create hands back one shared instance, and get boxes the value from provide.
 */
package fr.ixvator.features.searchcalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SearchCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        // Delegates to KeyModule instead of repeating the constant, so the value is defined in one
        // place.
        return SearchCalendarViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        public static final SearchCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
