/*
 * Registers with Dagger Android how to build an injector for SearchLocationActivity. The module
 * declares an activity-scoped subcomponent and binds that subcomponent's Builder into the map of
 * AndroidInjector factories, keyed by activity class. A dispatching injector uses that map to find
 * the builder when a SearchLocationActivity is injected.
 */
package fr.ixvator.feature.searchlocation.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.searchlocation.ui.SearchLocationActivity;

@dagger.Module(subcomponents = SearchLocationModule_ContributeSearchLocationActivityInjector.SearchLocationActivitySubcomponent.class)
public abstract class SearchLocationModule_ContributeSearchLocationActivityInjector {

    /**
     * The private constructor prevents instances, and Dagger reads only the module's annotations.
     */
    private SearchLocationModule_ContributeSearchLocationActivityInjector() { }

    @Binds
    @IntoMap
    @ClassKey(SearchLocationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SearchLocationActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface SearchLocationActivitySubcomponent extends AndroidInjector<SearchLocationActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchLocationActivity> {}

    }

}
