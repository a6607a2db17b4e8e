/*
 * Makes AccountPasswordViewModel reachable by Hilt's view model lookup in two halves. BindsModule
 * adds the view model to the ViewModelComponent's map of ViewModel bindings. KeyModule adds the
 * same fully qualified class name to the key set in the activity-retained component. Both rely on
 * that one string, so the two must stay identical for the view model to be found.
 */
package fr.ixvator.features.accountpassword.ui;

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
    topLevelClass = AccountPasswordViewModel.class
)
public final class AccountPasswordViewModel_HiltModules {
  private AccountPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string returned by KeyModule.provide below.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.accountpassword.ui.AccountPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountPasswordViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Each view model contributes one entry to the shared key set; a duplicate string would
     * collapse into a single entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.accountpassword.ui.AccountPasswordViewModel";
    }
  }
}
