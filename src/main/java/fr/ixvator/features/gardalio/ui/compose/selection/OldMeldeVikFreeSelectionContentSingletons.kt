/*
 * Holds reusable composable wrappers for the three highlighted row labels: available, unavailable
 * and nightly price, each built through composableLambdaInstance.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$OldMeldeVikFreeSelectionContentKt` {

	/**
	 * Wraps the highlighted available label, and the cast gives it the RowScope receiver type its
	 * callers expect.
	 */
	internal val lambda_1 = composableLambdaInstance(
			key = 1653153834,
			tracked = false,
			block = OldMeldeVikFreeSelectionContentLambda1,
		) as @Composable RowScope.() -> Unit

	/**
	 * Wraps the highlighted unavailable label, using a key distinct from both other entries in
	 * this object.
	 */
	internal val lambda_2 = composableLambdaInstance(
			key = -1392977631,
			tracked = false,
			block = OldMeldeVikFreeSelectionContentLambda2,
		) as @Composable RowScope.() -> Unit

	/**
	 * Wraps the highlighted nightly price label, and like the others it is created once, with
	 * every read returning this same instance.
	 */
	internal val lambda_3 = composableLambdaInstance(
			key = -1901442499,
			tracked = false,
			block = OldMeldeVikFreeSelectionContentLambda3,
		) as @Composable RowScope.() -> Unit

}
