/*
 * Registers AccountBlockedEnableTwoFactorAuthViewModel with Hilt. BindsModule, installed in
 * ViewModelComponent, binds the concrete view model as a ViewModel map entry keyed by its class.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key to the
 * HiltViewModelMap key set, so an entry found in the set can be matched to a binding.
 */
package fr.ixvator.features.login.viewmodels;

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
    topLevelClass = AccountBlockedEnableTwoFactorAuthViewModel.class
)
public final class AccountBlockedEnableTwoFactorAuthViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountBlockedEnableTwoFactorAuthViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountBlockedEnableTwoFactorAuthViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountBlockedEnableTwoFactorAuthViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
