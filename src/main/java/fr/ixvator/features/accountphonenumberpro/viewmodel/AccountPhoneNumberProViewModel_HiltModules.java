/*
 * Registers AccountPhoneNumberProViewModel with Hilt's view model support through two modules.
 * BindsModule, in ViewModelComponent, puts the view model into the HiltViewModelMap as a
 * ViewModel, keyed by its class. KeyModule, in ActivityRetainedComponent, adds the same class key
 * to the key set with the value true, which marks the class without building it.
 */
package fr.ixvator.features.accountphonenumberpro.viewmodel;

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
    topLevelClass = AccountPhoneNumberProViewModel.class
)
public final class AccountPhoneNumberProViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AccountPhoneNumberProViewModel.class)
    public abstract ViewModel binds(AccountPhoneNumberProViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AccountPhoneNumberProViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
