/*
 * Holds reusable composable wrappers for the available and unavailable row labels, each built once
 * through composableLambdaInstance.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$MeldeVikFreeSelectionContentKt` {

	/**
	 * Wraps the available label, and the cast exposes the wrapper under the RowScope function type
	 * that callers expect.
	 */
	internal val lambda_1 = composableLambdaInstance(
			key = -658101552,
			tracked = false,
			block = MeldeVikFreeSelectionContentLambda1,
		) as @Composable RowScope.() -> Unit

	/**
	 * Wraps the unavailable label, using a key distinct from the one for the available label.
	 */
	internal val lambda_2 = composableLambdaInstance(
			key = 589842055,
			tracked = false,
			block = MeldeVikFreeSelectionContentLambda2,
		) as @Composable RowScope.() -> Unit

}
