/*
 * Declares a composable that takes a click callback and an optional modifier.
 */
package fr.ixvator.features.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun SurveyTrigger(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

}
