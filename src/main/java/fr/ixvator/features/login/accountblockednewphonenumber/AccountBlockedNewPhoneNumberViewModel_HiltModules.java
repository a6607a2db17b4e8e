/*
 * Makes AccountBlockedNewPhoneNumberViewModel visible to Hilt's view model lookup, using two
 * modules that share the view model's class as key.
 */
package fr.ixvator.features.login.accountblockednewphonenumber;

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
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AccountBlockedNewPhoneNumberViewModel.class
)
public final class AccountBlockedNewPhoneNumberViewModel_HiltModules {
  /**
   * Lives in the activity-retained component and adds the class key to Hilt's key set; returning
   * true just flags the key.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountBlockedNewPhoneNumberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Lives in the view model component and binds the view model into Hilt's view model map under
   * the same key, typed as ViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountBlockedNewPhoneNumberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountBlockedNewPhoneNumberViewModel vm);
  }
}
