/*
 * Registers an activity-scoped subcomponent with Dagger so that SingleAdActivity can be injected
 * through an AndroidInjector factory.
 */
package fr.ixvator.features.adviewcontainer.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.adviewcontainer.single.SingleAdActivity;

/**
 * Module that contributes the AndroidInjector associated to the SingleAdActivity.
 */
@dagger.Module(subcomponents = AdViewContainerModule_ContributeSingleAdActivityInjector.SingleAdActivitySubcomponent.class)
public abstract class AdViewContainerModule_ContributeSingleAdActivityInjector {
    /**
     * The private constructor on an abstract class means this type only carries annotations and is
     * never instantiated.
     */
    private AdViewContainerModule_ContributeSingleAdActivityInjector() {}

    /**
     * Each injected activity gets its own subcomponent, so ActivityScope bindings, including those
     * from SingleAdActivityModule, are shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = {SingleAdActivityModule.class})
    public interface SingleAdActivitySubcomponent extends AndroidInjector<SingleAdActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SingleAdActivity> { }
    }
}
