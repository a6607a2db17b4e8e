/*
 * Makes EWalletPaymentMethodComposeFragment injectable through dagger.android. The class-keyed map
 * entry points to a subcomponent factory. The injector calls that factory with each fragment
 * instance. Because the subcomponent lists no modules, every dependency comes from the enclosing
 * component.
 */
package fr.ixvator.features.selectpaymentmethodold.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.EWalletPaymentMethodComposeFragment;

@dagger.Module(subcomponents = SelectPaymentMethodModule_ContributeEWalletPaymentMethodComposeFragment.EWalletPaymentMethodComposeFragmentSubcomponent.class)
public abstract class SelectPaymentMethodModule_ContributeEWalletPaymentMethodComposeFragment {
  @Binds
  @IntoMap
  @ClassKey(EWalletPaymentMethodComposeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EWalletPaymentMethodComposeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EWalletPaymentMethodComposeFragmentSubcomponent extends AndroidInjector<EWalletPaymentMethodComposeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EWalletPaymentMethodComposeFragment> {
    }
  }
}
