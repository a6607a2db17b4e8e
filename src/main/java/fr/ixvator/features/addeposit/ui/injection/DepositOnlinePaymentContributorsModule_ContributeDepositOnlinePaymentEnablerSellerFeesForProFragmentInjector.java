/*
 * Registers member injection for DepositOnlinePaymentEnablerSellerFeesProFragment by mapping its
 * class to a factory that creates a child graph each time such a fragment is injected.
 */
package fr.ixvator.features.addeposit.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.addeposit.ui.pages.onlinepayment.pro.DepositOnlinePaymentEnablerSellerFeesProFragment;

@dagger.Module(
    subcomponents = DepositOnlinePaymentContributorsModule_ContributeDepositOnlinePaymentEnablerSellerFeesForProFragmentInjector.DepositOnlinePaymentEnablerSellerFeesProFragmentSubcomponent.class
)
public abstract class DepositOnlinePaymentContributorsModule_ContributeDepositOnlinePaymentEnablerSellerFeesForProFragmentInjector {
  @Binds
  @IntoMap
  @ClassKey(DepositOnlinePaymentEnablerSellerFeesProFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DepositOnlinePaymentEnablerSellerFeesProFragmentSubcomponent.Factory builder);

  /**
   * Only this subcomponent installs DepositOnlinePaymentEnablerSellerFeesProFragmentModule, so its
   * bindings stay invisible to sibling fragments and to the parent; FragmentScope bindings live as
   * long as this one fragment's graph.
   */
  @Subcomponent(
      modules = {
          DepositOnlinePaymentEnablerSellerFeesProFragmentModule.class
      }
  )
  @FragmentScope
  public interface DepositOnlinePaymentEnablerSellerFeesProFragmentSubcomponent extends
      AndroidInjector<DepositOnlinePaymentEnablerSellerFeesProFragment> {
    // The inherited create method takes the fragment being injected and makes it a binding in the
    // child graph.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepositOnlinePaymentEnablerSellerFeesProFragment> { }
  }
}
