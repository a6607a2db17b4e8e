/*
 * Registers a fragment-scoped Dagger subcomponent for SavedSearchCreationFragment inside a module
 * that has no bindings of its own. The subcomponent's Builder yields the AndroidInjector that
 * dagger-android calls to inject each SavedSearchCreationFragment instance.
 */
package fr.ixvator.feature.search.suggestions.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.savedsearches.ui.fragments.SavedSearchCreationFragment;

@dagger.Module(subcomponents = {
SearchActivityModule_ContributeSavedSearchCreationFragmentInjector.SavedSearchCreationFragmentSubcomponent.class
})
public abstract class SearchActivityModule_ContributeSavedSearchCreationFragmentInjector {
  private SearchActivityModule_ContributeSavedSearchCreationFragmentInjector() {}

  // FragmentScope ties any scoped bindings to a single injected fragment instance.
  @FragmentScope
  @Subcomponent
  public interface SavedSearchCreationFragmentSubcomponent extends AndroidInjector<SavedSearchCreationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SavedSearchCreationFragment> {}
  }
}
