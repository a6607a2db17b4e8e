/*
 * Dagger module that registers a fragment-scoped subcomponent for injecting
 * DepositOnlinePaymentPageProFragment, with its bindings taken from
 * DepositOnlinePaymentProFragmentModule. The nested Factory creates that subcomponent from a
 * fragment instance.
 */
package fr.ixvator.features.addeposit.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.addeposit.ui.pages.onlinepayment.pro.DepositOnlinePaymentPageProFragment;

@dagger.Module(
    subcomponents = DepositOnlinePaymentContributorsModule_ContributeDepositOnlinePaymentProFragmentInjector.DepositOnlinePaymentPageProFragmentSubcomponent.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class DepositOnlinePaymentContributorsModule_ContributeDepositOnlinePaymentProFragmentInjector {
  // The private constructor keeps this holder class from being instantiated; only its annotations
  // matter.
  private DepositOnlinePaymentContributorsModule_ContributeDepositOnlinePaymentProFragmentInjector(
      ) {
  }

  @Subcomponent(
      modules = DepositOnlinePaymentProFragmentModule.class
  )
  @FragmentScope
  public interface DepositOnlinePaymentPageProFragmentSubcomponent extends AndroidInjector<DepositOnlinePaymentPageProFragment> {
    /**
     * Builds the subcomponent from the fragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepositOnlinePaymentPageProFragment> {
    }
  }
}
