/*
 * Registers ForgotPasswordNewPasswordFragmentViewModel with Hilt's view model lookup in two parts,
 * both keyed by the same fully qualified class name string.
 */
package fr.ixvator.features.forgotpassword.viewmodels;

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
    topLevelClass = ForgotPasswordNewPasswordFragmentViewModel.class
)
public final class ForgotPasswordNewPasswordFragmentViewModel_HiltModules {
  /**
   * Installed in the view model component, it binds the view model into the ViewModel map under
   * the class-name key.
   */
  @Module
  @InstallIn({ ViewModelComponent.class })
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.forgotpassword.viewmodels.ForgotPasswordNewPasswordFragmentViewModel")
    public abstract ViewModel binds(ForgotPasswordNewPasswordFragmentViewModel vm);
  }

  /**
   * Installed in the activity-retained component, it adds the identical key string to the set of
   * view model keys. The string must stay equal to the map key above so both entries name the same
   * view model.
   */
  @Module
  @InstallIn({ ActivityRetainedComponent.class })
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.forgotpassword.viewmodels.ForgotPasswordNewPasswordFragmentViewModel";
    }
  }
}
