/*
 * Registers InstallmentsPaymentMethodComposeFragment with dagger.android. Its subcomponent factory
 * enters the injector map keyed by the fragment class. When the fragment is injected, a
 * subcomponent is created with the instance bound. That subcomponent adds no modules and so uses
 * the parent component's bindings.
 */
package fr.ixvator.features.selectpaymentmethodold.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose.InstallmentsPaymentMethodComposeFragment;

@dagger.Module(subcomponents = SelectPaymentMethodModule_ContributeInstallmentsPaymentMethodComposeFragment.InstallmentsPaymentMethodComposeFragmentSubcomponent.class)
public abstract class SelectPaymentMethodModule_ContributeInstallmentsPaymentMethodComposeFragment {
  @Binds
  @IntoMap
  @ClassKey(InstallmentsPaymentMethodComposeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstallmentsPaymentMethodComposeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InstallmentsPaymentMethodComposeFragmentSubcomponent extends AndroidInjector<InstallmentsPaymentMethodComposeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InstallmentsPaymentMethodComposeFragment> {
    }
  }
}
