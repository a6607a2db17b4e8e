/*
 * Registers SelectPaymentMethodFragment for dagger.android injection. Unlike a bare subcomponent,
 * this one installs SelectPaymentMethodFragmentModule. Bindings that need the fragment instance,
 * such as its Bundle, can therefore be resolved while injecting it.
 */
package fr.ixvator.features.selectpaymentmethodold.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.selectpaymentmethodold.ui.SelectPaymentMethodFragment;

@dagger.Module(subcomponents = SelectPaymentMethodModule_ContributeSelectPaymentMethodFragment.SelectPaymentMethodFragmentSubcomponent.class)
public abstract class SelectPaymentMethodModule_ContributeSelectPaymentMethodFragment {
  @Binds
  @IntoMap
  @ClassKey(SelectPaymentMethodFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectPaymentMethodFragmentSubcomponent.Factory builder);

  /**
   * Including the module here gives its bindings access to the fragment that create binds as an
   * instance.
   */
  @Subcomponent(
      modules = SelectPaymentMethodFragmentModule.class
  )
  public interface SelectPaymentMethodFragmentSubcomponent extends AndroidInjector<SelectPaymentMethodFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelectPaymentMethodFragment> {
    }
  }
}
