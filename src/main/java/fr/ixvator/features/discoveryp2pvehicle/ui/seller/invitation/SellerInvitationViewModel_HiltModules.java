/*
 * Registers SellerInvitationViewModel with Hilt's view-model lookup in two halves. BindsModule
 * puts the view model into a string-keyed ViewModel map inside ViewModelComponent, and KeyModule
 * adds a key string to a key set in ActivityRetainedComponent. Both strings are the same fully
 * qualified class name, so the key-set entry and the map entry name the same class, and moving or
 * renaming the class means changing both together.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.seller.invitation;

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
    topLevelClass = SellerInvitationViewModel.class
)
public final class SellerInvitationViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, because the outer class only groups the two
   * nested modules.
   */
  private SellerInvitationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.discoveryp2pvehicle.ui.seller.invitation.SellerInvitationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SellerInvitationViewModel vm);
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
      return "fr.ixvator.features.discoveryp2pvehicle.ui.seller.invitation.SellerInvitationViewModel";
    }
  }
}
