/*
 * Registers AccountBlockedProvidePhoneNumberViewModel with Hilt's view model machinery through two
 * nested Dagger modules. KeyModule adds the class to the key set seen at activity-retained scope,
 * and BindsModule maps the same class to the view model instance in the view model component. Both
 * use the same LazyClassKey so the two maps line up.
 */
package fr.ixvator.features.login.accountblockedprovidephonenumber;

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
    topLevelClass = AccountBlockedProvidePhoneNumberViewModel.class
)
public final class AccountBlockedProvidePhoneNumberViewModel_HiltModules {
  /**
   * The boolean entry only marks the class as a Hilt view model in the key set; the value itself
   * carries no meaning.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountBlockedProvidePhoneNumberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountBlockedProvidePhoneNumberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountBlockedProvidePhoneNumberViewModel viewModel);
  }
}
