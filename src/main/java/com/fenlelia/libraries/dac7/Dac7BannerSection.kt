/*
 * Shows the DAC7 banner from the view model's collected state only while a reminder or success is
 * flagged, and sends banner clicks to onFormSuccess.
 */
package com.fenlelia.libraries.dac7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun Dac7BannerSection(modifier: Modifier = Modifier, viewModel: Dac7BannerViewModel = hiltViewModel()) {
    val state by viewModel.stateFlow.collectAsState()
    if (state?.showReminder == true || state?.success == true) {
        // A null state or null status renders nothing, even when a flag is set.
        state?.dac7Status?.let {
            Dac7Banner(
                status = it,
                success = state?.success == true,
                onClick = viewModel::onFormSuccess,
                modifier = modifier,
            )
        }
    }
}
