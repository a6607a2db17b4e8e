/*
 * Holds the shared composable lambda for the unavailability screen: lambda_1 wraps the singleton
 * lambda class as an untracked composable lambda under key -5056703, and the getter hands out that
 * same object.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.deny;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ConfirmVehicleUnavailabilityFragmentKt {
    @NotNull
    public static final ComposableSingletons$ConfirmVehicleUnavailabilityFragmentKt INSTANCE = new ComposableSingletons$ConfirmVehicleUnavailabilityFragmentKt();

    /**
     * Created once when the class is initialised, so every caller of the getter receives the same
     * wrapped lambda.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-5056703, false, ComposableSingletons$ConfirmVehicleUnavailabilityFragmentKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$impl_ixvatorRelease() {
        return lambda_1;
    }
}
