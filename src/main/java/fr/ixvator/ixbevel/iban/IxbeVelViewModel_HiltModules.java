/*
 * Registers IxbeVelViewModel with Hilt's view-model lookup in two parts. BindsModule, installed in
 * ViewModelComponent, puts the instance into a ViewModel map keyed by its class. KeyModule,
 * installed in ActivityRetainedComponent, puts a true entry under the same class key into a
 * key-set map.
 */
package fr.ixvator.ixbevel.iban;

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
        topLevelClass = IxbeVelViewModel.class
)
public final class IxbeVelViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(IxbeVelViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(IxbeVelViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(IxbeVelViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is always true: the entry exists only to list the class key.
            return true;
        }
    }
}
