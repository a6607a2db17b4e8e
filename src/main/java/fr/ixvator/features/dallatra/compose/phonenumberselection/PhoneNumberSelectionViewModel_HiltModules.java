/*
 * Registers PhoneNumberSelectionViewModel with Hilt's view-model lookup under its fully qualified
 * class name. BindsModule, in ViewModelComponent, places the view model into the map under that
 * key. KeyModule, in ActivityRetainedComponent, contributes the same string to the key set. The
 * two strings are matched, so renaming or moving the class means both must change together.
 */
package fr.ixvator.features.dallatra.compose.phonenumberselection;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PhoneNumberSelectionViewModel.class
)
public final class PhoneNumberSelectionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the map entry is the instance built by
     * PhoneNumberSelectionViewModel's own factory and typed as ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.dallatra.compose.phonenumberselection.PhoneNumberSelectionViewModel")
    public abstract ViewModel binds(PhoneNumberSelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.dallatra.compose.phonenumberselection.PhoneNumberSelectionViewModel";
    }
  }
}
