/*
 * Registers CancellationReasonsViewModel with Hilt's view model lookup in two parts: BindsModule
 * maps the class key to the bound instance inside the view model component, and KeyModule adds the
 * same class key, with the value true, to the key set in the activity-retained component so the
 * class is recognised as a Hilt view model.
 */
package fr.ixvator.features.p2pcancellationreason;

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
    topLevelClass = CancellationReasonsViewModel.class
)
public final class CancellationReasonsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CancellationReasonsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CancellationReasonsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CancellationReasonsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
