/*
 * Gives LanmeTraIncidentOpenReturnIncidentFragment its own fragment-scoped subcomponent, so it is
 * injected apart from the activity of the same package, which has a module of its own.
 */
package fr.ixvator.features.p2ppurchaseincident.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.LanmeTraIncidentOpenReturnIncidentFragment;

/**
 * Binds a fragment-scoped injector for LanmeTraIncidentOpenReturnIncidentFragment, a child
 * screen of the open-return activity.
 */
@dagger.Module(subcomponents =
        LanmeTraIncidentModule_ContributeLanmeTraIncidentOpenReturnIncidentFragmentInjector.LanmeTraIncidentOpenReturnIncidentFragmentSubcomponent.class
)
public abstract class LanmeTraIncidentModule_ContributeLanmeTraIncidentOpenReturnIncidentFragmentInjector {
    private LanmeTraIncidentModule_ContributeLanmeTraIncidentOpenReturnIncidentFragmentInjector() {
    }

    /**
     * As a subcomponent it can use bindings from the component that installs this module as well
     * as its own FragmentScope bindings.
     */
    @FragmentScope
    @Subcomponent
    public interface LanmeTraIncidentOpenReturnIncidentFragmentSubcomponent
            extends AndroidInjector<LanmeTraIncidentOpenReturnIncidentFragment> {
        /**
         * The inherited create takes the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanmeTraIncidentOpenReturnIncidentFragment> {
        }
    }

}
