/*
 * Makes LanmeTraIncidentBottomSheetReasonListDialogFragment injectable through a child
 * subcomponent, scoped with FragmentScope, that is attached to whichever component installs this
 * module.
 */
package fr.ixvator.features.p2ppurchaseincident.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.p2ppurchaseincident.LanmeTraIncidentBottomSheetReasonListDialogFragment;

/**
 * Registers a fragment-scoped subcomponent so dagger-android can inject
 * LanmeTraIncidentBottomSheetReasonListDialogFragment through AndroidInjection.
 */
@dagger.Module(subcomponents =
        LanmeTraIncidentModule_ContributeLanmeTraIncidentBottomSheetReasonListDialogFragmentInjector.LanmeTraIncidentBottomSheetReasonListDialogFragmentSubcomponent.class
)
public abstract class LanmeTraIncidentModule_ContributeLanmeTraIncidentBottomSheetReasonListDialogFragmentInjector {
    private LanmeTraIncidentModule_ContributeLanmeTraIncidentBottomSheetReasonListDialogFragmentInjector() {
    }

    /**
     * Each injector the factory builds is its own subcomponent instance, so FragmentScope bindings
     * live once per instance and are not shared app-wide.
     */
    @FragmentScope
    @Subcomponent
    public interface LanmeTraIncidentBottomSheetReasonListDialogFragmentSubcomponent
            extends AndroidInjector<LanmeTraIncidentBottomSheetReasonListDialogFragment> {
        /**
         * The inherited create method takes the dialog fragment and binds it into the subcomponent
         * graph before its members are injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanmeTraIncidentBottomSheetReasonListDialogFragment> {
        }
    }

}
