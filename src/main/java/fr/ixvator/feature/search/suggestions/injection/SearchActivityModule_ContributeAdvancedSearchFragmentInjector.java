/*
 * Declares a Dagger module whose only job is to register a fragment-scoped subcomponent for
 * AdvancedSearchFragment. dagger-android uses the nested Builder to create an AndroidInjector that
 * fills that fragment's injected members.
 */
package fr.ixvator.feature.search.suggestions.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.search.AdvancedSearchFragment;

@dagger.Module(subcomponents = {
SearchActivityModule_ContributeAdvancedSearchFragmentInjector.AdvancedSearchFragmentSubcomponent.class
})
public abstract class SearchActivityModule_ContributeAdvancedSearchFragmentInjector {
  // The private constructor stops the class from being instantiated, because the module is used
  // only through its annotation.
  private SearchActivityModule_ContributeAdvancedSearchFragmentInjector() {}

  @FragmentScope
  @Subcomponent
  public interface AdvancedSearchFragmentSubcomponent extends AndroidInjector<AdvancedSearchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdvancedSearchFragment> {}
  }
}
