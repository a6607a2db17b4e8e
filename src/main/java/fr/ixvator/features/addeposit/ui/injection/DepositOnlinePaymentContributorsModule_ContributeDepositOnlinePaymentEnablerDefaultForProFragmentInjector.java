/*
 * Registers member injection for DepositOnlinePaymentEnablerDefaultProFragment: its class key
 * selects a child subcomponent whose graph adds
 * DepositOnlinePaymentEnablerDefaultProFragmentModule to the parent's bindings.
 */
package fr.ixvator.features.addeposit.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.addeposit.ui.pages.onlinepayment.pro.DepositOnlinePaymentEnablerDefaultProFragment;

@dagger.Module(
    subcomponents = DepositOnlinePaymentContributorsModule_ContributeDepositOnlinePaymentEnablerDefaultForProFragmentInjector.DepositOnlinePaymentEnablerDefaultProFragmentSubcomponent.class
)
public abstract class DepositOnlinePaymentContributorsModule_ContributeDepositOnlinePaymentEnablerDefaultForProFragmentInjector {
  /**
   * Lookup uses the fragment's exact runtime class, and a duplicate key elsewhere in the same
   * graph makes Dagger reject it.
   */
  @Binds
  @IntoMap
  @ClassKey(DepositOnlinePaymentEnablerDefaultProFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DepositOnlinePaymentEnablerDefaultProFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          DepositOnlinePaymentEnablerDefaultProFragmentModule.class
      }
  )
  @FragmentScope
  public interface DepositOnlinePaymentEnablerDefaultProFragmentSubcomponent extends
      AndroidInjector<DepositOnlinePaymentEnablerDefaultProFragment> {
    // create receives the fragment instance and binds it, so the listed module's providers can
    // take the fragment itself as a dependency.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepositOnlinePaymentEnablerDefaultProFragment> { }
  }
}
