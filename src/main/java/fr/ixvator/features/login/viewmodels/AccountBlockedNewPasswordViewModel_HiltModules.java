/*
 * Registers AccountBlockedNewPasswordViewModel with Hilt's view model lookup through two nested
 * modules. BindsModule, installed in ViewModelComponent, puts the view model into a string-keyed
 * map of ViewModel. KeyModule, installed in ActivityRetainedComponent, adds the same class-name
 * string to the @HiltViewModelMap.KeySet set.
 */
package fr.ixvator.features.login.viewmodels;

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
    topLevelClass = AccountBlockedNewPasswordViewModel.class
)
public final class AccountBlockedNewPasswordViewModel_HiltModules {
  private AccountBlockedNewPasswordViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.login.viewmodels.AccountBlockedNewPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountBlockedNewPasswordViewModel vm);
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
      // Must match the @StringKey on binds exactly, because this string is the only link between
      // the key set and the map.
      return "fr.ixvator.features.login.viewmodels.AccountBlockedNewPasswordViewModel";
    }
  }
}
