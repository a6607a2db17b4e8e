/*
 * Declares the dagger-android subcomponent that injects CardPaymentMethodFragment. Listing it in
 * this module's subcomponents makes any component that includes the module its parent.
 */
package fr.ixvator.features.selectpaymentmethod.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.selectpaymentmethod.ui.methods.card.CardPaymentMethodFragment;

@Module(subcomponents = SelectPaymentMethodModule_ContributeCardPaymentMethodFragment.CardPaymentMethodFragmentSubcomponent.class)
public abstract class SelectPaymentMethodModule_ContributeCardPaymentMethodFragment {
  private SelectPaymentMethodModule_ContributeCardPaymentMethodFragment() {
  }

  /**
   * Including CardPaymentMethodFragmentModule puts its bindings, such as the fragment's Bundle, in
   * scope while the fragment is being injected.
   */
  @Subcomponent(
      modules = CardPaymentMethodFragmentModule.class
  )
  public interface CardPaymentMethodFragmentSubcomponent extends AndroidInjector<CardPaymentMethodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardPaymentMethodFragment> {
    }
  }
}
