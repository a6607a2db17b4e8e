/*
 * Registers UsernameSelectionViewModel with Hilt in two parts. KeyModule, in the activity-retained
 * component, adds the class to the key set Hilt checks to see which ViewModels it can create.
 * BindsModule, in the ViewModel component, maps the same class key to the injected instance.
 */
package fr.ixvator.features.dallatra.usernameselection;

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
    topLevelClass = UsernameSelectionViewModel.class
)
public final class UsernameSelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(UsernameSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, so the value is always the constant true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(UsernameSelectionViewModel.class)
    public abstract ViewModel binds(UsernameSelectionViewModel vm);
  }
}
