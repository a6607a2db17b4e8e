/*
 * Ties AccountBlockedNewPhoneNumberViewModel into Hilt's view model lookup. BindsModule, in
 * ViewModelComponent, enters the view model into a ViewModel map under its fully qualified class
 * name. KeyModule, in ActivityRetainedComponent, contributes that same name to the
 * @HiltViewModelMap.KeySet string set.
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
    topLevelClass = AccountBlockedNewPhoneNumberViewModel.class
)
public final class AccountBlockedNewPhoneNumberViewModel_HiltModules {
  private AccountBlockedNewPhoneNumberViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.login.viewmodels.AccountBlockedNewPhoneNumberViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountBlockedNewPhoneNumberViewModel vm);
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
      // Kept identical to the map key above, since a differing string would make the two
      // registrations disagree.
      return "fr.ixvator.features.login.viewmodels.AccountBlockedNewPhoneNumberViewModel";
    }
  }
}
