/*
 * Registers an activity-scoped subcomponent with Dagger so that MultipleAdsActivity can be
 * injected through an AndroidInjector factory.
 */
package fr.ixvator.features.adviewcontainer.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.adviewcontainer.multiple.MultipleAdsActivity;

/**
 * Module that contributes the AndroidInjector associated to the MultipleAdsActivity.
 */
@dagger.Module(subcomponents = AdViewContainerModule_ContributeMultipleAdsActivityInjector.MultipleAdsActivitySubcomponent.class)
public abstract class AdViewContainerModule_ContributeMultipleAdsActivityInjector {
    /**
     * The private constructor on an abstract class means this type only carries annotations and is
     * never instantiated.
     */
    private AdViewContainerModule_ContributeMultipleAdsActivityInjector() {}

    /**
     * Each injected activity gets its own subcomponent, so ActivityScope bindings, including those
     * from MultipleAdsActivityModule, are shared only within that activity.
     */
    @ActivityScope
    @Subcomponent(modules = {MultipleAdsActivityModule.class})
    public interface MultipleAdsActivitySubcomponent extends AndroidInjector<MultipleAdsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MultipleAdsActivity> { }
    }
}
