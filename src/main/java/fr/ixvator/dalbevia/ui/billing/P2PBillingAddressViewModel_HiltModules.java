/*
 * Declares the two Hilt modules that register P2PBillingAddressViewModel with Hilt's view model
 * support. KeyModule adds the class to a key set in the activity-retained component, and
 * BindsModule maps the same class key to the view model instance in the view model component.
 */
package fr.ixvator.dalbevia.ui.billing;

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
    topLevelClass = P2PBillingAddressViewModel.class
)
public final class P2PBillingAddressViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(P2PBillingAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Uses the same LazyClassKey as KeyModule, so the key set entry and this binding refer to one
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(P2PBillingAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(P2PBillingAddressViewModel viewModel);
  }
}
