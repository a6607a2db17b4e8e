/*
 * Declares the two Dagger modules that make PhoneNumberAssertionViewModel available to Hilt's view
 * model lookup. KeyModule marks the class in the key set at activity-retained scope, and
 * BindsModule maps the class to the instance in the view model component, both under the same
 * LazyClassKey.
 */
package fr.ixvator.features.login.code;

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
    topLevelClass = PhoneNumberAssertionViewModel.class
)
public final class PhoneNumberAssertionViewModel_HiltModules {
  /**
   * The true value is only a marker that puts PhoneNumberAssertionViewModel into the key set.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PhoneNumberAssertionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the concrete class as ViewModel in the map keyed by class name, so lookups by class
   * resolve to this view model.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PhoneNumberAssertionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhoneNumberAssertionViewModel viewModel);
  }
}
