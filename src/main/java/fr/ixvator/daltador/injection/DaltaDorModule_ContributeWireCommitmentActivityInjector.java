/*
 * Declares a Dagger Android subcomponent that injects WireCommitmentActivity. The annotation's
 * subcomponents list is what makes Dagger generate the subcomponent and let a parent component
 * reach it.
 */
package fr.ixvator.daltador.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.usecases.p2pvehicle.injection.P2PVehicleUseCaseModule;
import fr.ixvator.daltador.ui.wire.commitment.WireCommitmentActivity;

@dagger.Module(subcomponents = DaltaDorModule_ContributeWireCommitmentActivityInjector.WireCommitmentActivitySubcomponent.class)
public abstract class DaltaDorModule_ContributeWireCommitmentActivityInjector {

    /**
     * Dagger only reads the annotations, so the class is never instantiated.
     */
    private DaltaDorModule_ContributeWireCommitmentActivityInjector() {
    }

    /**
     * Activity-scoped bindings from P2PVehicleUseCaseModule are shared only within one activity's
     * subcomponent instance.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    P2PVehicleUseCaseModule.class
            }
    )
    public interface WireCommitmentActivitySubcomponent extends AndroidInjector<WireCommitmentActivity> {
        // Dagger needs this factory to create the subcomponent for a given activity instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WireCommitmentActivity> {
        }
    }
}
