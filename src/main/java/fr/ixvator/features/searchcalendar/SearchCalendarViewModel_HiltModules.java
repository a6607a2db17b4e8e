/*
 * Registers SearchCalendarViewModel with Hilt's ViewModel lookup in two parts. KeyModule adds its
 * class key to the key set, and BindsModule maps that same key to the ViewModel instance.
 */
package fr.ixvator.features.searchcalendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SearchCalendarViewModel.class
)
public final class SearchCalendarViewModel_HiltModules {
    /**
     * Installed in the activity-retained component. The constant true only marks the key as
     * present in the set.
     */
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(SearchCalendarViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(SearchCalendarViewModel.class)
        public abstract ViewModel binds(SearchCalendarViewModel vm);
    }
}
