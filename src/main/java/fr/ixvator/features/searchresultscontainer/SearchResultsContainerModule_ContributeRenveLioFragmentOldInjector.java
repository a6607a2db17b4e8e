package fr.ixvator.features.searchresultscontainer;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioFragmentOld;

/**
 * Declaring the subcomponent here lets dagger.android inject RenveLioFragmentOld, kept apart from
 * the RenveLioFragment injector.
 */
@dagger.Module(
    subcomponents = SearchResultsContainerModule_ContributeRenveLioFragmentOldInjector.RenveLioFragmentOldSubcomponent.class
)
public abstract class SearchResultsContainerModule_ContributeRenveLioFragmentOldInjector {
  private SearchResultsContainerModule_ContributeRenveLioFragmentOldInjector() {
  }

  /**
   * Each RenveLioFragmentOld gets its own subcomponent, so fragment-scoped objects are not shared
   * between instances.
   */
  @Subcomponent
  @FragmentScope
  public interface RenveLioFragmentOldSubcomponent extends AndroidInjector<RenveLioFragmentOld> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RenveLioFragmentOld> {
    }
  }
}
