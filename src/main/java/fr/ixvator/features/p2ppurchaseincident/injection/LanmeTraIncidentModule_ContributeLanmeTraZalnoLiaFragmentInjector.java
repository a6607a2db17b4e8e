/*
 * Provides a fragment-scoped child subcomponent whose AndroidInjector fills the injected members
 * of LanmeTraZalnoLiaFragment.
 */
package fr.ixvator.features.p2ppurchaseincident.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaFragment;

/**
 * Binds a fragment-scoped injector for LanmeTraZalnoLiaFragment into the dagger-android
 * injector map.
 */
@dagger.Module(subcomponents =
        LanmeTraIncidentModule_ContributeLanmeTraZalnoLiaFragmentInjector.LanmeTraZalnoLiaFragmentSubcomponent.class
)
public abstract class LanmeTraIncidentModule_ContributeLanmeTraZalnoLiaFragmentInjector {
    private LanmeTraIncidentModule_ContributeLanmeTraZalnoLiaFragmentInjector() {
    }

    /**
     * There is one subcomponent instance per factory call, so FragmentScope objects are never
     * shared between two fragments injected separately.
     */
    @FragmentScope
    @Subcomponent
    public interface LanmeTraZalnoLiaFragmentSubcomponent
            extends AndroidInjector<LanmeTraZalnoLiaFragment> {
        /**
         * Inherits create(fragment), which binds the fragment into the graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanmeTraZalnoLiaFragment> {
        }
    }

}
