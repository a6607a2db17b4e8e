/*
 * Holds reusable composable wrappers for the selection screen's empty placeholder and close icon,
 * each created once when the object loads.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$MeldeVikSelectionScreenKt` {

	/**
	 * Wraps the empty lambda, so a slot filled with it renders nothing.
	 */
	internal val lambda_1 = composableLambdaInstance(
			key = -637732882,
			tracked = false,
			block = MeldeVikSelectionScreenLambda1,
		) as @Composable () -> Unit

	/**
	 * Wraps the close icon lambda, cast to a plain no-receiver composable type.
	 */
	internal val lambda_2 = composableLambdaInstance(
			key = -738080499,
			tracked = false,
			block = MeldeVikSelectionScreenLambda2,
		) as @Composable () -> Unit

}
