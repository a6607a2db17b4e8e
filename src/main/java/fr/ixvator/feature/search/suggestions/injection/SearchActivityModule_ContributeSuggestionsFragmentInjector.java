/*
 * Declares a Dagger module that adds a fragment-scoped subcomponent for SuggestionsFragment.
 * dagger-android looks up this subcomponent's Builder to create the AndroidInjector that fills a
 * SuggestionsFragment's members.
 */
package fr.ixvator.feature.search.suggestions.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.search.suggestions.activity.SuggestionsFragment;

@dagger.Module(subcomponents = {
SearchActivityModule_ContributeSuggestionsFragmentInjector.SuggestionsFragmentSubcomponent.class
})
public abstract class SearchActivityModule_ContributeSuggestionsFragmentInjector {
  private SearchActivityModule_ContributeSuggestionsFragmentInjector() {}

  @FragmentScope
  @Subcomponent
  public interface SuggestionsFragmentSubcomponent extends AndroidInjector<SuggestionsFragment> {
    /**
     * The Builder takes the fragment instance before building the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SuggestionsFragment> {}
  }
}
