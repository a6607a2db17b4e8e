/*
 * Declares the fragment-scoped subcomponent through which LanmeTraIncidentOpenedFragment receives
 * its injected members, available wherever this module is installed.
 */
package fr.ixvator.features.p2ppurchaseincident.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraIncidentOpenedFragment;

/**
 * Binds a fragment-scoped injector for LanmeTraIncidentOpenedFragment into the dagger-android
 * injector map.
 */
@dagger.Module(subcomponents =
        LanmeTraIncidentModule_ContributeLanmeTraIncidentOpenedFragmentInjector.LanmeTraIncidentOpenedFragmentSubcomponent.class
)
public abstract class LanmeTraIncidentModule_ContributeLanmeTraIncidentOpenedFragmentInjector {
    /**
     * Stops instantiation of the annotation holder.
     */
    private LanmeTraIncidentModule_ContributeLanmeTraIncidentOpenedFragmentInjector() {
    }

    /**
     * FragmentScope objects inside are kept once per subcomponent instance, not across fragments.
     */
    @FragmentScope
    @Subcomponent
    public interface LanmeTraIncidentOpenedFragmentSubcomponent
            extends AndroidInjector<LanmeTraIncidentOpenedFragment> {
        /**
         * create(fragment) binds the fragment as an instance of this graph before injecting it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanmeTraIncidentOpenedFragment> {
        }
    }

}
