/*
 * Holds two shared composable lambdas, each built once during static initialisation by wrapping
 * the INSTANCE of the $1 or $2 class with composableLambdaInstance and an integer key, and exposes
 * them through getters.
 */
package fr.ixvator.features.realestate.success;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$RealEstateSuccessScreenKt {
    @NotNull
    public static final ComposableSingletons$RealEstateSuccessScreenKt INSTANCE = new ComposableSingletons$RealEstateSuccessScreenKt();
    /**
     * Uses the same integer key that the wrapped $1 lambda passes to traceEventStart. The fields
     * are public and non-final, so callers can reassign them, and the getters then return the new
     * value.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(598913403,
            false, ComposableSingletons$RealEstateSuccessScreenKt$1.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1656820420,
            false, ComposableSingletons$RealEstateSuccessScreenKt$2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$impl_ixvatorRelease() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$impl_ixvatorRelease() {
        return lambda_2;
    }
}
