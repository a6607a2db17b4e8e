/*
 * Dagger module that declares a fragment-scoped subcomponent for
 * SavedSearchCreationDialogFragment. Through dagger.android, that subcomponent's injector builds a
 * per-fragment graph that includes SavedSearchCreationFragmentModule.
 */
package fr.ixvator.features.searchresultscontainer;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.savedsearchcreation.SavedSearchCreationDialogFragment;
import fr.ixvator.features.savedsearchcreation.injection.SavedSearchCreationFragmentModule;

@dagger.Module(subcomponents = SearchResultsContainerModule_ContributeSavedSearchCreationDialogInjector.SavedSearchCreationDialogFragmentSubcomponent.class)
public abstract class SearchResultsContainerModule_ContributeSavedSearchCreationDialogInjector {
  /**
   * The constructor is private and the class is abstract, so the class serves only to carry its
   * annotations and is never instantiated.
   */
  private SearchResultsContainerModule_ContributeSavedSearchCreationDialogInjector() {
  }

  @Subcomponent(modules = SavedSearchCreationFragmentModule.class)
  @FragmentScope
  public interface SavedSearchCreationDialogFragmentSubcomponent extends AndroidInjector<SavedSearchCreationDialogFragment> {
    /**
     * This factory takes a fragment instance and returns the injector that fills that fragment's
     * members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedSearchCreationDialogFragment> {
    }
  }
}
