/*
 * Declares a Dagger subcomponent that injects an AdActionActivity, scoped with ActivityScope and
 * given the bindings of AdActionActivityModule; listing it under subcomponents makes it available
 * to the parent component.
 */
package fr.ixvator.feature.adaction.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.adaction.ui.activities.AdActionActivity;
import fr.ixvator.feature.adaction.ui.injection.AdActionActivityModule;

@Module(subcomponents = {
    AdActionModule_ContributeAdActionActivityInjector.AdActionActivitySubcomponent.class,
})
public abstract class AdActionModule_ContributeAdActionActivityInjector {

    // The module is read only for its annotations and is never instantiated.
    private AdActionModule_ContributeAdActionActivityInjector() {}

    @ActivityScope
    @Subcomponent(modules = AdActionActivityModule.class)
    public interface AdActionActivitySubcomponent extends AndroidInjector<AdActionActivity> {
        /**
         * Dagger seeds this builder with the activity instance to create the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AdActionActivity> {}
    }
}
