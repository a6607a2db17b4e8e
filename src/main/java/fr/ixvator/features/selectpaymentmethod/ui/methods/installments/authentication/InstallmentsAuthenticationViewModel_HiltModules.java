/*
 * Registers InstallmentsAuthenticationViewModel with Hilt's view model lookup through two modules
 * keyed by the same fully qualified class name string. BindsModule, in the view model component,
 * puts the instance into a map of ViewModel under that key. KeyModule, in the activity-retained
 * component, adds the same key to a set. The two strings must stay identical, or a lookup by the
 * set's key would miss the map entry.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.authentication;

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
    topLevelClass = InstallmentsAuthenticationViewModel.class
)
public final class InstallmentsAuthenticationViewModel_HiltModules {
  private InstallmentsAuthenticationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.selectpaymentmethod.ui.methods.installments.authentication.InstallmentsAuthenticationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InstallmentsAuthenticationViewModel vm);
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
      return "fr.ixvator.features.selectpaymentmethod.ui.methods.installments.authentication.InstallmentsAuthenticationViewModel";
    }
  }
}
