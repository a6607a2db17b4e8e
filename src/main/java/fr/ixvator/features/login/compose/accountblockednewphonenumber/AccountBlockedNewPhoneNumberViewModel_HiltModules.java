/*
 * Registers AccountBlockedNewPhoneNumberViewModel with Hilt's view model lookup in two halves.
 * KeyModule adds the class name to a key set in the activity-retained component. BindsModule maps
 * the same name to the view model in the view model component.
 */
package fr.ixvator.features.login.compose.accountblockednewphonenumber;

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
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, because the key set entry and the map
      // entry are matched by this string.
      return "fr.ixvator.features.login.compose.accountblockednewphonenumber.AccountBlockedNewPhoneNumberViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.login.compose.accountblockednewphonenumber.AccountBlockedNewPhoneNumberViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountBlockedNewPhoneNumberViewModel vm);
  }
}
