/*
 * Holds one composable lambda that draws the license plate placeholder through the singleton
 * below.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$LicensePlateFormKt` {
  val `lambda-1`: @Composable () -> Unit = {
    `ComposableSingletons$LicensePlateFormKt$1`()
  }
}
