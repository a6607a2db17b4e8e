/*
 * Registers AccountBlockedNewPasswordViewModel with Hilt's view model lookup through two modules
 * keyed by the view model's class.
 */
package fr.ixvator.features.login.accountblockednewpassword;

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
    topLevelClass = AccountBlockedNewPasswordViewModel.class
)
public final class AccountBlockedNewPasswordViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, it adds the class key to Hilt's key set. The
   * value true only marks the key as present.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountBlockedNewPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view model component, it exposes the view model under the same key as a plain
   * ViewModel, so a lookup by that key returns it typed as ViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountBlockedNewPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountBlockedNewPasswordViewModel vm);
  }
}
