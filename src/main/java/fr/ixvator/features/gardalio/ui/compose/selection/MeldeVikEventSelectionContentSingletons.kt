/*
 * Holds one reusable composable wrapper around the event selection content lambda, built through
 * the Compose runtime's composableLambdaInstance.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$MeldeVikEventSelectionContentKt` {

	/**
	 * Initialized once when the object is first used, so every read returns the same wrapper
	 * instance.
	 */
	internal val lambda_1 = composableLambdaInstance(
			key = 883332405,
			tracked = false,
			block = MeldeVikEventSelectionContentLambda1,
		) as @Composable AnimatedVisibilityScope.() -> Unit

}
