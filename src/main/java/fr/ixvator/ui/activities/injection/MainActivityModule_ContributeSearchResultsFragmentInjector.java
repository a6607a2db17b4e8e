/*
 * Dagger module that declares a FragmentScope subcomponent for injecting SearchResultsFragment.
 * Dagger creates it through the nested Builder, whose AndroidInjector.Builder base receives the
 * fragment to inject. The private constructor keeps the holder class from being instantiated.
 */
package fr.ixvator.ui.activities.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.listing.ui.fragments.SearchResultsFragment;

@Module(subcomponents = MainActivityModule_ContributeSearchResultsFragmentInjector.SearchResultsFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeSearchResultsFragmentInjector {

    private MainActivityModule_ContributeSearchResultsFragmentInjector() {
    }

    @FragmentScope
    @Subcomponent
    public interface SearchResultsFragmentSubcomponent extends AndroidInjector<SearchResultsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchResultsFragment> {
        }
    }

}
