package fr.ixvator.payment.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.payment.inapp.error.PaymentErrorFragment;

/**
 * Registers the PaymentErrorFragment subcomponent with AndroidInjector.
 */
@dagger.Module(
    subcomponents = PaymentModule_ProvidePaymentErrorFragment.PaymentErrorFragmentSubcomponent.class
)
public abstract class PaymentModule_ProvidePaymentErrorFragment {
  private PaymentModule_ProvidePaymentErrorFragment() {
  }

  /**
   * FragmentScope makes scoped bindings live once per injected fragment instance.
   */
  @Subcomponent
  @FragmentScope
  public interface PaymentErrorFragmentSubcomponent extends AndroidInjector<PaymentErrorFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentErrorFragment> {
    }
  }
}
