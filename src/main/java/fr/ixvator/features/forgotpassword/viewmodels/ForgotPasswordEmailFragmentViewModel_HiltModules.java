/*
 * Registers ForgotPasswordEmailFragmentViewModel with Hilt's view-model lookup in two steps.
 * KeyModule adds the class's fully qualified name to the key set in the activity-retained
 * component. BindsModule maps that same string to the view-model instance in the view-model
 * component. The two strings must match exactly, or the key is listed but has no binding behind
 * it.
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
    topLevelClass = ForgotPasswordEmailFragmentViewModel.class
)
public final class ForgotPasswordEmailFragmentViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated from
   * outside.
   */
  private ForgotPasswordEmailFragmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.forgotpassword.viewmodels.ForgotPasswordEmailFragmentViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.forgotpassword.viewmodels.ForgotPasswordEmailFragmentViewModel")
    public abstract ViewModel binds(ForgotPasswordEmailFragmentViewModel vm);
  }
}
