/*
 * Registers VerifyPasswordViewModel with Hilt's view-model lookup in two parts. KeyModule adds its
 * class key to the key set in the activity-retained component, and BindsModule maps the same class
 * key to the view model instance in the ViewModel component.
 */
package fr.ixvator.libraries.verifypassword;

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
    topLevelClass = VerifyPasswordViewModel.class
)
public final class VerifyPasswordViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VerifyPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map key identifies the view model, and the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VerifyPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyPasswordViewModel vm);
  }
}
