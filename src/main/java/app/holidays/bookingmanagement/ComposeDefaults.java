/*
 * Creates two shared composable lambdas once, in the static initializer, each wrapping a
 * ComposeSlot built with its own number, so every use shares the same instance.
 */
package app.holidays.bookingmanagement;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.pickup.state.ComposeSlot;

public abstract class ComposeDefaults {
    public static final ComposableLambda SLOT_21;
    public static final ComposableLambda SLOT_22;

    static {
        final ComposeSlot slot21 = new ComposeSlot(21);
        SLOT_21 = ComposableLambdaKt.composableLambdaInstance(521742975, false, slot21);

        final ComposeSlot slot22 = new ComposeSlot(22);
        SLOT_22 = ComposableLambdaKt.composableLambdaInstance(-509718242, false, slot22);
    }
}
