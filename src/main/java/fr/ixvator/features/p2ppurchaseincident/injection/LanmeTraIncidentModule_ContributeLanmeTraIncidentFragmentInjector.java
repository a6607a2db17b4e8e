/*
 * Declares the fragment-scoped subcomponent that performs member injection on
 * LanmeTraIncidentFragment, reachable from any component installing this module.
 */
package fr.ixvator.features.p2ppurchaseincident.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.p2ppurchaseincident.LanmeTraIncidentFragment;

/**
 * Binds a fragment-scoped injector for LanmeTraIncidentFragment into the dagger-android
 * injector map.
 */
@dagger.Module(subcomponents =
        LanmeTraIncidentModule_ContributeLanmeTraIncidentFragmentInjector.LanmeTraIncidentFragmentSubcomponent.class
)
public abstract class LanmeTraIncidentModule_ContributeLanmeTraIncidentFragmentInjector {
    /**
     * Blocks instantiation of this annotation-only holder.
     */
    private LanmeTraIncidentModule_ContributeLanmeTraIncidentFragmentInjector() {
    }

    /**
     * A new subcomponent, and so a new set of FragmentScope instances, is made for every fragment
     * injected through the factory.
     */
    @FragmentScope
    @Subcomponent
    public interface LanmeTraIncidentFragmentSubcomponent
            extends AndroidInjector<LanmeTraIncidentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanmeTraIncidentFragment> {
        }
    }

}
