/*
 * Registers DeleteIbanViewModel with Hilt's view model lookup in two parts. KeyModule, installed
 * in the activity-retained component, adds the class to a key set. BindsModule, installed in the
 * view model component, binds the concrete view model into a map of ViewModel entries keyed by the
 * same class.
 */
package fr.ixvator.ixbevel.iban.delete;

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
    topLevelClass = DeleteIbanViewModel.class
)
public final class DeleteIbanViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DeleteIbanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no data; the entry's class key is what records that this view model
      // exists.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the map entry reuses whatever binding constructs
     * DeleteIbanViewModel instead of creating it here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeleteIbanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteIbanViewModel vm);
  }
}
