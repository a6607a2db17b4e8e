/*
 * Registers ForgotPasswordEmailViewModel with Hilt's view model lookup in two steps: KeyModule,
 * installed at activity-retained level, marks the class as a known key, and BindsModule, installed
 * per ViewModel, maps that same class key to the actual instance.
 */
package fr.ixvator.features.forgotpassword.email;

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
    topLevelClass = ForgotPasswordEmailViewModel.class
)
public final class ForgotPasswordEmailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ForgotPasswordEmailViewModel.class)
    public static boolean provide() {
      // Only the entry's key, the view model class, carries meaning; the value is a fixed true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ForgotPasswordEmailViewModel.class)
    public abstract ViewModel binds(ForgotPasswordEmailViewModel vm);
  }
}
