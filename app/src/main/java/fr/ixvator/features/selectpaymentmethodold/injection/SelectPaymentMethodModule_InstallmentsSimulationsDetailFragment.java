/*
 * Registers the detail fragment with Dagger's Android injection. A subcomponent built on
 * InstallmentsSimulationsDetailFragmentModule injects the fragment. Its factory is bound into a
 * map keyed by the fragment's class, so a lookup by that class reaches it.
 */
package fr.ixvator.features.selectpaymentmethodold.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary.InstallmentsSimulationsDetailFragment;

@dagger.Module(subcomponents = SelectPaymentMethodModule_InstallmentsSimulationsDetailFragment.InstallmentsSimulationsDetailFragmentSubcomponent.class)
public abstract class SelectPaymentMethodModule_InstallmentsSimulationsDetailFragment {
  /**
   * The key must be the fragment's class; with any other key the fragment would find no injector
   * factory in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(InstallmentsSimulationsDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstallmentsSimulationsDetailFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = InstallmentsSimulationsDetailFragmentModule.class)
  public interface InstallmentsSimulationsDetailFragmentSubcomponent extends AndroidInjector<InstallmentsSimulationsDetailFragment> {
    /**
     * Dagger supplies this factory; it takes a fragment instance and builds the subcomponent that
     * injects it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InstallmentsSimulationsDetailFragment> {
    }
  }
}
