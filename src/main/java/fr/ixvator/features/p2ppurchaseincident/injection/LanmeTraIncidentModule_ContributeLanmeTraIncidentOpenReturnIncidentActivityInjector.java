/*
 * Adds an activity-scoped subcomponent to any component installing this module, and its factory
 * yields the AndroidInjector that fills the injected fields of
 * LanmeTraIncidentOpenReturnIncidentActivity.
 */
package fr.ixvator.features.p2ppurchaseincident.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.LanmeTraIncidentOpenReturnIncidentActivity;

@dagger.Module(subcomponents =
        LanmeTraIncidentModule_ContributeLanmeTraIncidentOpenReturnIncidentActivityInjector.LanmeTraIncidentOpenReturnIncidentActivitySubcomponent.class
)
public abstract class LanmeTraIncidentModule_ContributeLanmeTraIncidentOpenReturnIncidentActivityInjector {
    private LanmeTraIncidentModule_ContributeLanmeTraIncidentOpenReturnIncidentActivityInjector() {
    }

    /**
     * ActivityScope rather than FragmentScope, so bindings with that scope are shared for the life
     * of one activity's subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface LanmeTraIncidentOpenReturnIncidentActivitySubcomponent
            extends AndroidInjector<LanmeTraIncidentOpenReturnIncidentActivity> {
        /**
         * create(activity) binds the activity itself into the graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanmeTraIncidentOpenReturnIncidentActivity> {
        }
    }

}
