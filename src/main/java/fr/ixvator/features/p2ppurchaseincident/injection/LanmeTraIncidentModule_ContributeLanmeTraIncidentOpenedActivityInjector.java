/*
 * Installs an activity-scoped child subcomponent whose factory produces the injector for
 * LanmeTraIncidentOpenedActivity.
 */
package fr.ixvator.features.p2ppurchaseincident.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraIncidentOpenedActivity;

/**
 * Activity-level injector for LanmeTraIncidentOpenedActivity, declared in the
 * elronix package.
 */
@dagger.Module(subcomponents =
        LanmeTraIncidentModule_ContributeLanmeTraIncidentOpenedActivityInjector.LanmeTraIncidentOpenedActivitySubcomponent.class
)
public abstract class LanmeTraIncidentModule_ContributeLanmeTraIncidentOpenedActivityInjector {
    /**
     * Prevents instantiation, since Dagger only reads the annotations.
     */
    private LanmeTraIncidentModule_ContributeLanmeTraIncidentOpenedActivityInjector() {
    }

    /**
     * ActivityScope bindings here are held once per subcomponent, which means once per injected
     * activity instance.
     */
    @ActivityScope
    @Subcomponent
    public interface LanmeTraIncidentOpenedActivitySubcomponent
            extends AndroidInjector<LanmeTraIncidentOpenedActivity> {
        /**
         * Declares no methods because AndroidInjector.Factory already supplies create(instance).
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanmeTraIncidentOpenedActivity> {
        }
    }

}
