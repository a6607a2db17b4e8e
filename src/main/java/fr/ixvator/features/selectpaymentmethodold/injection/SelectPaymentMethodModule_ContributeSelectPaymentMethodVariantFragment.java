/*
 * Wires SelectPaymentMethodVariantFragment into dagger.android. Its subcomponent factory is bound
 * into the class-keyed injector map. The dispatching injector uses it to build one subcomponent
 * per fragment instance, and that subcomponent brings no modules of its own.
 */
package fr.ixvator.features.selectpaymentmethodold.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.selectpaymentmethodold.ui.v2.SelectPaymentMethodVariantFragment;

@dagger.Module(subcomponents = SelectPaymentMethodModule_ContributeSelectPaymentMethodVariantFragment.SelectPaymentMethodVariantFragmentSubcomponent.class)
public abstract class SelectPaymentMethodModule_ContributeSelectPaymentMethodVariantFragment {
  @Binds
  @IntoMap
  @ClassKey(SelectPaymentMethodVariantFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectPaymentMethodVariantFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectPaymentMethodVariantFragmentSubcomponent extends AndroidInjector<SelectPaymentMethodVariantFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelectPaymentMethodVariantFragment> {
    }
  }
}
