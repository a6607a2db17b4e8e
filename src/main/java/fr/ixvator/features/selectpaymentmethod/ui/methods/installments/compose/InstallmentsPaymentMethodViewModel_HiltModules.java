/*
 * Registers InstallmentsPaymentMethodViewModel with Hilt's ViewModel support through two nested
 * modules that share one key string. KeyModule adds the class name to the key set. BindsModule
 * maps that same name to the ViewModel inside ViewModelComponent.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose;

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

@OriginatingElement(topLevelClass = InstallmentsPaymentMethodViewModel.class)
public final class InstallmentsPaymentMethodViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private InstallmentsPaymentMethodViewModel_HiltModules() {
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
      // This string must equal the @StringKey on binds() exactly, or the key set and the map will
      // not line up.
      return "fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the ViewModel as a ViewModel under its fully qualified class name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel")
    public abstract ViewModel binds(InstallmentsPaymentMethodViewModel viewModel);
  }
}
