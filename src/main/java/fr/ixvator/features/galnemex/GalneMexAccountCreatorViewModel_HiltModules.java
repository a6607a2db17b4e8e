/*
 * Registers GalneMexAccountCreatorViewModel with Hilt's view model lookup through two modules that
 * must use the same class key. BindsModule, installed in the view model component, puts the
 * instance into the HiltViewModelMap as a ViewModel. KeyModule, installed in the activity-retained
 * component, puts a true entry under that key into the key set. This lets the outer scope see
 * which classes are registered without creating the view model.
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

@OriginatingElement(
        topLevelClass = GalneMexAccountCreatorViewModel.class
)
public final class GalneMexAccountCreatorViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(GalneMexAccountCreatorViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(GalneMexAccountCreatorViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(GalneMexAccountCreatorViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
