/*
 * Registers DralaTraDeletionViewModel with Hilt's ViewModel lookup under one class key.
 * BindsModule adds the instance binding to a map in the ViewModel component. KeyModule adds a flag
 * to the key set in the activity-retained component, marking the class as Hilt-provided. Keeping
 * both keys identical is required for lookup to succeed.
 */
package fr.ixvator.features.dralatra.ui.profile.deletion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DralaTraDeletionViewModel.class
)
public final class DralaTraDeletionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The abstract method has no body: Dagger exposes the DralaTraDeletionViewModel binding as a
     * ViewModel map entry keyed by class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DralaTraDeletionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DralaTraDeletionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned value is constant true; what matters is that the key appears in the key set,
     * not the value stored under it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DralaTraDeletionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
