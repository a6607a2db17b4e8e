/*
 * Registers a fragment-scoped subcomponent through which dagger.android injects
 * WarrantySubscriptionInfoFragment, once a parent component includes this module.
 */
package fr.ixvator.daltador.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.daltador.ui.warranty.subscription.info.WarrantySubscriptionInfoFragment;

/**
 * Automatically creates a subcomponent for {@link WarrantySubscriptionInfoFragment}.
 */
@dagger.Module(
    subcomponents =
        DaltaDorModule_ContributeWarrantySubscriptionInfoFragment.WarrantySubscriptionInfoFragmentSubcomponent.class)
public abstract class DaltaDorModule_ContributeWarrantySubscriptionInfoFragment {
  private DaltaDorModule_ContributeWarrantySubscriptionInfoFragment() {}

  /**
   * The module list is empty, so the fragment can only receive bindings that the parent component
   * already provides. Any FragmentScope binding lives as long as one subcomponent instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = {

          }
  )
  public interface WarrantySubscriptionInfoFragmentSubcomponent extends AndroidInjector<WarrantySubscriptionInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WarrantySubscriptionInfoFragment> {
    }
  }
}
