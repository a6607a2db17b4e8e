/*
 * Makes GalneMexActivityViewModel available to Hilt's view model lookup by adding entries to two
 * maps keyed on its class. BindsModule, in the view model component, binds the instance into the
 * HiltViewModelMap as a ViewModel. KeyModule, in the activity-retained component, puts true into
 * the key set under the same key. That outer scope can then see that the class is registered
 * without resolving the view model or its dependencies.
 */
package fr.ixvator.features.galnemex;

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

/**
 * Registers the activity view model with Hilt. The class key in both modules must match
 * GalneMexActivityViewModel.
 */
@OriginatingElement(
        topLevelClass = GalneMexActivityViewModel.class
)
public final class GalneMexActivityViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(GalneMexActivityViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(GalneMexActivityViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(GalneMexActivityViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
