/*
 * Registers AccountPhoneNumberProViewModel with Hilt's view model lookup in two halves keyed by
 * the same fully qualified class name. KeyModule adds the name to a key set in the
 * activity-retained component, and BindsModule maps that name to the view model in the view model
 * component. The two strings must stay identical for the key and the binding to match.
 */
package fr.ixvator.features.accountphonenumber.pro.viewmodel;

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
    topLevelClass = AccountPhoneNumberProViewModel.class
)
public final class AccountPhoneNumberProViewModel_HiltModules {
  private AccountPhoneNumberProViewModel_HiltModules() {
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
      // This must equal the StringKey on binds below; renaming or moving the view model class
      // means changing both strings.
      return "fr.ixvator.features.accountphonenumber.pro.viewmodel.AccountPhoneNumberProViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.accountphonenumber.pro.viewmodel.AccountPhoneNumberProViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountPhoneNumberProViewModel vm);
  }
}
