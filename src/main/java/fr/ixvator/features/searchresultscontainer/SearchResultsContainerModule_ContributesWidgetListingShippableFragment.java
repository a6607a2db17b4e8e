/*
 * Registers a fragment-scoped subcomponent that injects WidgetListingShippableFragment. Unlike the
 * container fragment's subcomponent it lists no modules, so every binding it uses must come from
 * the parent component or from injectable constructors. Its Factory builds one injector per
 * fragment instance.
 */
package fr.ixvator.features.searchresultscontainer;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.searchresultmainlisting.noresults.WidgetListingShippableFragment;

@dagger.Module(
  subcomponents = SearchResultsContainerModule_ContributesWidgetListingShippableFragment.WidgetListingShippableFragmentSubcomponent.class
)
public abstract class SearchResultsContainerModule_ContributesWidgetListingShippableFragment {
  private SearchResultsContainerModule_ContributesWidgetListingShippableFragment() {
  }

  @Subcomponent
  @FragmentScope
  public interface WidgetListingShippableFragmentSubcomponent extends AndroidInjector<WidgetListingShippableFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WidgetListingShippableFragment> {
    }
  }
}
