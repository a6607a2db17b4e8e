/*
 * Registers SellerPayoutViewModel with Hilt's view-model lookup. BindsModule binds the view model
 * into a string-keyed ViewModel map inside ViewModelComponent, and KeyModule adds the same class
 * name to the key set in ActivityRetainedComponent. Both use the fully qualified class name, so
 * renaming or moving the class means changing both strings together.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.seller.payout;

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
    topLevelClass = SellerPayoutViewModel.class
)
public final class SellerPayoutViewModel_HiltModules {
  private SellerPayoutViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.discoveryp2pvehicle.ui.seller.payout.SellerPayoutViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SellerPayoutViewModel vm);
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
      return "fr.ixvator.features.discoveryp2pvehicle.ui.seller.payout.SellerPayoutViewModel";
    }
  }
}
