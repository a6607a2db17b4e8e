/*
 * Registers InstallmentsAuthenticationViewModel with Hilt's view model map through two modules
 * that must use the same class key. BindsModule lives in the view model component and maps the key
 * to the view model itself. KeyModule lives in the activity-retained component and adds the key to
 * the set of known keys.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.authentication;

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
    topLevelClass = InstallmentsAuthenticationViewModel.class
)
public final class InstallmentsAuthenticationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(InstallmentsAuthenticationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InstallmentsAuthenticationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(InstallmentsAuthenticationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters here; the true value selects nothing.
      return true;
    }
  }
}
