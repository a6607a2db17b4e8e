/*
 * Pairs a snackbar's data, possibly null, with its animated transition composable.
 */
package app.snackbar

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.internal.ComposableLambda

data class FadeInFadeOutAnimationItem(val key: SnackbarData?, val transition: ComposableLambda)
