/*
 * Registers AccountBlockedProvidePhoneNumberViewModel with Hilt under its fully qualified class
 * name. BindsModule, in ViewModelComponent, maps that name to the view model as a ViewModel.
 * KeyModule, in ActivityRetainedComponent, adds the same name to the @HiltViewModelMap.KeySet
 * string set.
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
    topLevelClass = AccountBlockedProvidePhoneNumberViewModel.class
)
public final class AccountBlockedProvidePhoneNumberViewModel_HiltModules {
  /**
   * Only the nested modules are used, so the outer holder class cannot be instantiated.
   */
  private AccountBlockedProvidePhoneNumberViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.login.viewmodels.AccountBlockedProvidePhoneNumberViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountBlockedProvidePhoneNumberViewModel vm);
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
      // Has to equal the @StringKey value on binds, because the set entry and the map entry are
      // matched by this string alone.
      return "fr.ixvator.features.login.viewmodels.AccountBlockedProvidePhoneNumberViewModel";
    }
  }
}
