/*
 * Registers AccountPhoneNumberPartViewModel for Hilt's view model lookup in two parts.
 * BindsModule, in the view model component, maps the class key to the injected instance.
 * KeyModule, in the activity-retained component, contributes the same key to the set of known
 * keys.
 */
package fr.ixvator.features.accountphonenumberpart;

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
    topLevelClass = AccountPhoneNumberPartViewModel.class
)
public final class AccountPhoneNumberPartViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds the injected view model to the HiltViewModelMap under its class key; LazyClassKey lets
     * the entry be keyed without loading the class when the map is built.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AccountPhoneNumberPartViewModel.class)
    public abstract ViewModel binds(AccountPhoneNumberPartViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Registers the class key in the KeySet map, so Hilt can tell that this view model is
     * injectable before it builds a view model component.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountPhoneNumberPartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
