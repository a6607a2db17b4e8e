/*
 * Declares a fragment-scoped subcomponent whose injector fills a
 * WidgetListingShippableFragmentOld, registered through this module's subcomponents attribute.
 */
package fr.ixvator.features.searchresultscontainer;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.searchresultmainlisting.noresults.WidgetListingShippableFragmentOld;

@dagger.Module(subcomponents = SearchResultsContainerModule_ContributesWidgetListingShippableFragmentOld.WidgetListingShippableFragmentOldSubcomponent.class)
public abstract class SearchResultsContainerModule_ContributesWidgetListingShippableFragmentOld {
  private SearchResultsContainerModule_ContributesWidgetListingShippableFragmentOld() {
  }

  /**
   * The subcomponent lists no modules, so it must get the fragment's bindings, such as the five
   * its members injector reads, from the parent component.
   */
  @Subcomponent
  @FragmentScope
  public interface WidgetListingShippableFragmentOldSubcomponent extends AndroidInjector<WidgetListingShippableFragmentOld> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WidgetListingShippableFragmentOld> {
    }
  }
}
