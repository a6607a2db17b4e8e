/*
 * Registers a subcomponent builder for SearchActivity in Dagger's class-keyed multibound map of
 * AndroidInjector factories. A dispatching injector can then find the SearchActivity entry and
 * build a subcomponent that injects the activity.
 */
package fr.ixvator.feature.search.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.search.suggestions.activity.SearchActivity;
import fr.ixvator.feature.search.suggestions.injection.SearchActivityModule;

@Module(subcomponents = SearchModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.class)
public abstract class SearchModule_ContributeSearchActivityInjector {
    private SearchModule_ContributeSearchActivityInjector() {
    }

    /**
     * The map key SearchActivity.class ties this builder to that activity type in the injector
     * factory map.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SearchActivitySubcomponent.Builder builder);

    /**
     * Each injected SearchActivity gets an activity-scoped subcomponent configured by
     * SearchActivityModule.
     */
    @ActivityScope
    @Subcomponent(modules = {SearchActivityModule.class})
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {
        }
    }
}
