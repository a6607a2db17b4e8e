/*
 * Registers GarnoTecDetailsViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, puts the instance into a map keyed by its class.
 * KeyModule, installed in the activity-retained component, adds that same class key to a key set.
 */
package fr.ixvator.features.garnotec.ui.details;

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
    topLevelClass = GarnoTecDetailsViewModel.class
)
public final class GarnoTecDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GarnoTecDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GarnoTecDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is always true and carries no data; the entry is identified by its class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GarnoTecDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
