/*
 * Adds ForgotPasswordNewPasswordViewModel to Hilt's view model registry with the same two-module
 * pattern as the email screen: a key module at activity-retained scope announces the class, and a
 * binds module at view model scope supplies the instance under that class key.
 */
package fr.ixvator.features.forgotpassword.newpassword;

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
    topLevelClass = ForgotPasswordNewPasswordViewModel.class
)
public final class ForgotPasswordNewPasswordViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ForgotPasswordNewPasswordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ForgotPasswordNewPasswordViewModel.class)
    public abstract ViewModel binds(ForgotPasswordNewPasswordViewModel vm);
  }
}
