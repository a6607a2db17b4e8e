/*
 * Registers ForgotPasswordNewPasswordViewModel with Hilt's view model lookup in two parts, both
 * keyed by the same fully qualified class name string.
 */
package fr.ixvator.features.forgotpassword.compose.newpassword;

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
    topLevelClass = ForgotPasswordNewPasswordViewModel.class
)
public final class ForgotPasswordNewPasswordViewModel_HiltModules {
  /**
   * Installed in the view model component, it puts the view model into the map of ViewModel
   * bindings under the class-name key.
   */
  @Module
  @InstallIn({ ViewModelComponent.class })
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.forgotpassword.compose.newpassword.ForgotPasswordNewPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordNewPasswordViewModel vm);
  }

  /**
   * Installed in the activity-retained component, it adds the same key to a set of view model
   * keys. The two strings are kept identical so the set entry and the map entry name the same view
   * model.
   */
  @Module
  @InstallIn({ ActivityRetainedComponent.class })
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.forgotpassword.compose.newpassword.ForgotPasswordNewPasswordViewModel";
    }
  }
}
