/*
 * Registers ObveNexViewModel with Hilt's view model lookup. KeyModule adds a KeySet entry keyed by
 * the class in the activity-retained component. BindsModule, in the view model component, binds
 * the class as a ViewModel in the map under the same key, so the two entries must share that key.
 */
package fr.ixvator.features.obvenex.ui;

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
    topLevelClass = ObveNexViewModel.class
)
public final class ObveNexViewModel_HiltModules {
  private ObveNexViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ObveNexViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The lookup relies on the class key; the boolean value carries no meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ObveNexViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ObveNexViewModel vm);
  }
}
