package fr.ixvator.features.searchresultscontainer;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioFragment;

/**
 * Declaring the subcomponent here lets dagger.android inject RenveLioFragment through the parent's
 * injector map.
 */
@dagger.Module(
    subcomponents = SearchResultsContainerModule_ContributeRenveLioFragmentInjector.RenveLioFragmentSubcomponent.class
)
public abstract class SearchResultsContainerModule_ContributeRenveLioFragmentInjector {
  private SearchResultsContainerModule_ContributeRenveLioFragmentInjector() {
  }

  /**
   * Fragment-scoped bindings live as long as one injected RenveLioFragment instance.
   */
  @Subcomponent
  @FragmentScope
  public interface RenveLioFragmentSubcomponent extends AndroidInjector<RenveLioFragment> {
    /**
     * The factory receives the fragment instance and builds its subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RenveLioFragment> {
    }
  }
}
