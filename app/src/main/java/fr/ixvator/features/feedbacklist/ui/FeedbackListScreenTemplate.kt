/*
 * Stacks four optional composable slots in one top- and start-aligned column, in the order
 * navigation, header, filter, list; each slot draws nothing unless a caller supplies it.
 */
package fr.ixvator.features.feedbacklist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun FeedbackListScreenTemplate(
    modifier: Modifier = Modifier,
    navigation: @Composable () -> Unit = {},
    header: @Composable () -> Unit = {},
    filter: @Composable () -> Unit = {},
    list: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The order of these calls sets the on-screen order, so reordering them moves the
        // sections.
        navigation()
        header()
        filter()
        list()
    }
}
