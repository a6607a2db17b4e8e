package fr.ixvator.features.garnotec.ui.views.gdpr

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Dialog content, padded only by the top and bottom insets of the surrounding scaffold.
@Suppress("ktlint:standard:max-line-length")
internal val gdprDialogContent: @Composable (PaddingValues) -> Unit = { innerPadding: PaddingValues ->
    GarnoTecGdprView(
        modifier =
            Modifier.padding(
                top = innerPadding.calculateTopPadding(),
                bottom = innerPadding.calculateBottomPadding()
            )
    )
}
