/*
 * Declares a fragment-scoped Dagger subcomponent whose factory builds an injector for
 * LanmeTraElroNixFragment, and any component that installs this module gains it as a child.
 */
package fr.ixvator.features.p2ppurchaseincident.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraElroNixFragment;

/**
 * Binds a fragment-scoped injector for LanmeTraElroNixFragment into the
 * dagger-android injector map.
 */
@dagger.Module(subcomponents =
        LanmeTraIncidentModule_ContributeLanmeTraElroNixFragmentInjector.LanmeTraElroNixFragmentSubcomponent.class
)
public abstract class LanmeTraIncidentModule_ContributeLanmeTraElroNixFragmentInjector {
    /**
     * The constructor is private on an abstract class, so the type is never instantiated and only
     * carries the module annotation.
     */
    private LanmeTraIncidentModule_ContributeLanmeTraElroNixFragmentInjector() {
    }

    @FragmentScope
    @Subcomponent
    public interface LanmeTraElroNixFragmentSubcomponent
            extends AndroidInjector<LanmeTraElroNixFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanmeTraElroNixFragment> {
        }
    }

}
