/*
 * Declares a fragment-scoped Dagger subcomponent for ShopSearchResultsFragment, made a child of
 * the component that installs this module.
 */
package fr.ixvator.feature.pro.shop.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.pro.shop.ShopSearchResultsFragment;

@dagger.Module(subcomponents = TorteNiaActivityModule_ContributeShopSearchResultsFragmentInjector.ShopSearchResultsFragmentSubcomponent.class)
public abstract class TorteNiaActivityModule_ContributeShopSearchResultsFragmentInjector {
  /**
   * The private constructor blocks instances of this annotation-only module.
   */
  private TorteNiaActivityModule_ContributeShopSearchResultsFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface ShopSearchResultsFragmentSubcomponent extends AndroidInjector<ShopSearchResultsFragment> {
    /**
     * create(fragment) seeds the fragment and builds, returning an injector for that single
     * instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShopSearchResultsFragment> {
    }
  }
}
