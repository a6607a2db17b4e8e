/*
 * Wires CardFragment into dagger.android injection. The fragment's class is the map key and the
 * subcomponent factory is the value, so the dispatching injector can build a
 * CardFragmentSubcomponent for each CardFragment and inject it.
 */
package fr.ixvator.features.selectpaymentmethodold.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.selectpaymentmethodold.ui.v2.CardFragment;

@dagger.Module(subcomponents = SelectPaymentMethodModule_ContributeCardFragment.CardFragmentSubcomponent.class)
public abstract class SelectPaymentMethodModule_ContributeCardFragment {
  @Binds
  @IntoMap
  @ClassKey(CardFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CardFragmentSubcomponent extends AndroidInjector<CardFragment> {
    /**
     * The factory's create takes the fragment being injected as an instance binding.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CardFragment> {
    }
  }
}
