/*
 * Registers AccountBlockedProvidePhoneNumberViewModel with Hilt's view model lookup. KeyModule
 * puts the class name into a key set in the activity-retained component. BindsModule binds the
 * view model into a map under that same name in the view model component, so the name links the
 * two entries.
 */
package fr.ixvator.features.login.compose.accountblockedprovidephonenumber;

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
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, or the key set and the
      // map will not line up.
      return "fr.ixvator.features.login.compose.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.login.compose.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountBlockedProvidePhoneNumberViewModel vm);
  }
}
