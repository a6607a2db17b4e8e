/*
 * Registers DallaTraCodeViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule, in the activity-retained component, puts a flag keyed by the view-model class into
 * the key-set map. BindsModule, in the view-model component, binds the same class key to the
 * instance as a ViewModel. Both entries use the same lazy class key and must stay in step.
 */
package fr.ixvator.features.dallatra.code;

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

/**
 * Generated from {@link DallaTraCodeViewModel}.
 */
@OriginatingElement(
    topLevelClass = DallaTraCodeViewModel.class
)
public final class DallaTraCodeViewModel_HiltModules {
  /**
   * Generated from {@link DallaTraCodeViewModel}.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DallaTraCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, so the value is fixed at true.
      return true;
    }
  }

  /**
   * Generated from {@link DallaTraCodeViewModel}.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DallaTraCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DallaTraCodeViewModel vm);
  }
}
