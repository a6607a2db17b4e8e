/*
 * Registers BundleRecapViewModel with Hilt's view model lookup through two modules. BindsModule,
 * in the view model component, binds the instance into a map keyed by its class. KeyModule, in the
 * activity-retained component, puts a true marker under the same class key into the key set.
 */
package fr.ixvator.features.bundlerecap.ui;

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
    topLevelClass = BundleRecapViewModel.class
)
public final class BundleRecapViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Uses the same class key as KeyModule, so the binding and its key-set entry refer to one view
     * model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BundleRecapViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BundleRecapViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BundleRecapViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks that the key is present.
      return true;
    }
  }
}
