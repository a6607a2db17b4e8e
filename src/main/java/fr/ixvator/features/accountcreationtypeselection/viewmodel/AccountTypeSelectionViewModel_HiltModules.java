/*
 * Registers AccountTypeSelectionViewModel with Hilt's view-model lookup in two parts that must
 * agree. KeyModule adds the class's full name to a key set in the activity-retained component.
 * BindsModule maps that same string to the view model inside the view-model component.
 */
package fr.ixvator.features.accountcreationtypeselection.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = AccountTypeSelectionViewModel.class
)
public final class AccountTypeSelectionViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two nested modules from being instantiated.
   */
  private AccountTypeSelectionViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character, or the key set and the
      // map name different entries.
      return "fr.ixvator.features.accountcreationtypeselection.viewmodel.AccountTypeSelectionViewModel";
    }
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Hands the injected view model into the map typed as ViewModel under its class-name key, with
     * no wrapper object.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.accountcreationtypeselection.viewmodel.AccountTypeSelectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountTypeSelectionViewModel vm);
  }
}
