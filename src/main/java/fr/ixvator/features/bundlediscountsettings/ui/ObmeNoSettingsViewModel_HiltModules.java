/*
 * Registers ObmeNoSettingsViewModel with Hilt's view model lookup through two map entries, both
 * keyed by the view model class.
 */
package fr.ixvator.features.bundlediscountsettings.ui;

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
    topLevelClass = ObmeNoSettingsViewModel.class
)
public final class ObmeNoSettingsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the view model into the ViewModel map of the view model component, so a lookup by its
     * class returns an instance built by its factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ObmeNoSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ObmeNoSettingsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the same class key, with the value true, to the key set in the activity-retained
     * component; the boolean only marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ObmeNoSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
