/*
 * Adapts a Compose content call into a two-argument function. The constructor captures the
 * simulator state, the duration, the change callback and the modifier. invoke later casts its
 * first argument to a Composer and renders FinancingComposablesKt.DurationSlider with them. The
 * second argument is ignored, and Unit is returned whichever branch runs.
 */
package adview.financing2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingDuration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import adview.b2cfinancing.simulator.SimulatorSuccess;

public final class FinancingDurationContent
implements Function2 {
    // Selects the merged lambda body; both variants render the same slider.
    public final int classId;
    public final FinancingDuration financingDuration;
    public final Function1 onChange;
    public final SimulatorSuccess state;
    public final Modifier stateHolder;

    public FinancingDurationContent(SimulatorSuccess simulatorSuccess, FinancingDuration financingDuration, Function1 onChange, Modifier modifier, int n, int classId) {
        this.classId = classId;
        this.state = simulatorSuccess;
        this.financingDuration = financingDuration;
        this.onChange = onChange;
        this.stateHolder = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Modifier modifier;
        SimulatorSuccess simulatorSuccess;
        Function1 function1;
        FinancingDuration financingDuration;
        Composer composer;
        // The cast throws ClassCastException if the first argument is not a Composer, while a null
        // passes the cast unchanged.
        composer = (Composer)object;
        financingDuration = this.financingDuration;
        function1 = this.onChange;
        simulatorSuccess = this.state;
        modifier = this.stateHolder;
        switch (this.classId) {
            case 0:
                // A constant flag value of 1 goes through updateChangedFlags before it reaches
                // DurationSlider, so no changed bits from whoever calls invoke are carried into
                // the slider.
                FinancingComposablesKt.DurationSlider(simulatorSuccess, financingDuration, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                FinancingComposablesKt.DurationSlider(simulatorSuccess, financingDuration, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
