/*
 * Registers BackgroundRemovalViewModel with Hilt's view-model map in two halves that share the
 * same lazy class key.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval;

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
    topLevelClass = BackgroundRemovalViewModel.class
)
public final class BackgroundRemovalViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, this puts a true flag under the view model's
   * class key in the key set, marking the class as a Hilt view model.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BackgroundRemovalViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in ViewModelComponent, this maps the same class key to the concrete view model as a
   * ViewModel, so a lookup by that class returns the injected instance.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(BackgroundRemovalViewModel.class)
    public abstract ViewModel binds(BackgroundRemovalViewModel vm);
  }
}
