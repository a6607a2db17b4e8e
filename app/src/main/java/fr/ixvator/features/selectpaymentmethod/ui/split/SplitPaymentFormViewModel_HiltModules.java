/*
 * Registers SplitPaymentFormViewModel with Hilt's view-model lookup under its fully qualified
 * class name. BindsModule, installed in ViewModelComponent, puts the view model into a
 * string-keyed map of ViewModel bindings. KeyModule, installed in ActivityRetainedComponent, adds
 * the same name to a key set. The two strings have to match for the key and the map entry to refer
 * to one view model.
 */
package fr.ixvator.features.selectpaymentmethod.ui.split;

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
    topLevelClass = SplitPaymentFormViewModel.class
)
public final class SplitPaymentFormViewModel_HiltModules {
  private SplitPaymentFormViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.selectpaymentmethod.ui.split.SplitPaymentFormViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SplitPaymentFormViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds above; renaming or moving the view model
      // class means changing both.
      return "fr.ixvator.features.selectpaymentmethod.ui.split.SplitPaymentFormViewModel";
    }
  }
}
