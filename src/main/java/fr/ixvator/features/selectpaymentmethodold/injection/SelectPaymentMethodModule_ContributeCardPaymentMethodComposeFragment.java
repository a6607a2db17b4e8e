/*
 * Hooks CardPaymentMethodComposeFragment into dagger.android. bindAndroidInjectorFactory adds the
 * subcomponent factory to the class-keyed injector map. When an instance asks to be injected, the
 * matching subcomponent is created for it. That subcomponent declares no modules of its own, so it
 * relies on bindings from its parent.
 */
package fr.ixvator.features.selectpaymentmethodold.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.CardPaymentMethodComposeFragment;

@dagger.Module(subcomponents = SelectPaymentMethodModule_ContributeCardPaymentMethodComposeFragment.CardPaymentMethodComposeFragmentSubcomponent.class)
public abstract class SelectPaymentMethodModule_ContributeCardPaymentMethodComposeFragment {
  @Binds
  @IntoMap
  @ClassKey(CardPaymentMethodComposeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardPaymentMethodComposeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CardPaymentMethodComposeFragmentSubcomponent extends AndroidInjector<CardPaymentMethodComposeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CardPaymentMethodComposeFragment> {
    }
  }
}
