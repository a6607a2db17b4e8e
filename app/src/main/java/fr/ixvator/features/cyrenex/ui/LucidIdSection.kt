/*
 * Composable UI section taking a LucidIdField model and an edit-click callback.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.cyrenex.model.LucidIdField

/**
 * onEditClick comes last, so callers may pass it as a trailing lambda.
 */
@Composable
internal fun LucidIdSection(
    lucidIdField: LucidIdField,
    modifier: Modifier = Modifier,
    onEditClick: () -> Unit,
) {

}
