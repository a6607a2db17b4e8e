/*
 * Declares a module that exposes a FragmentScope subcomponent for VendorsConsentFragment, letting
 * dagger.android inject that fragment, including its viewModelFactory field, through the nested
 * Builder.
 */
package fr.ixvator.dorbenex.privatedata.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.vendors.VendorsConsentFragment;

@dagger.Module(
  subcomponents = PrivateDataActivityModule_ContributeVendorsConsentFragmentInjector.VendorsConsentFragmentSubcomponent.class
)
public abstract class PrivateDataActivityModule_ContributeVendorsConsentFragmentInjector {
  private PrivateDataActivityModule_ContributeVendorsConsentFragmentInjector() {}

  @FragmentScope
  @Subcomponent
  public interface VendorsConsentFragmentSubcomponent extends AndroidInjector<VendorsConsentFragment> {
    /**
     * The Builder is abstract because Dagger supplies its implementation; it takes the fragment
     * through AndroidInjector.Builder's seed step.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VendorsConsentFragment> {}
  }
}
