/*
 * Links InstallmentsSimulationsDetailFragment to a dedicated subcomponent. The subcomponent's
 * factory goes into a map keyed by the fragment class, and an Android injector looks up that key
 * to inject the fragment's members.
 */
package fr.ixvator.features.selectpaymentmethod.split.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary.InstallmentsSimulationsDetailFragment;

@Module(
  subcomponents = SelectPaymentMethodModule_InstallmentsSimulationsDetailFragment.InstallmentsSimulationsDetailFragmentSubcomponent.class
)
public abstract class SelectPaymentMethodModule_InstallmentsSimulationsDetailFragment {
  /**
   * The map key is InstallmentsSimulationsDetailFragment.class. A second binding with the same
   * class key in one graph would make Dagger report a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(InstallmentsSimulationsDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstallmentsSimulationsDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InstallmentsSimulationsDetailFragmentSubcomponent extends AndroidInjector<InstallmentsSimulationsDetailFragment> {
    /**
     * Makes one subcomponent for each fragment instance that needs injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstallmentsSimulationsDetailFragment> {
    }
  }
}
