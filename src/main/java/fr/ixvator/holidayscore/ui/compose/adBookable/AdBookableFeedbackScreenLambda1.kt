/*
 * Builds the screen body from the padding values a parent passes in, letting it fill all the space
 * it is given.
 */
package fr.ixvator.holidayscore.ui.compose.adBookable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object AdBookableFeedbackScreenLambda1 {
    // Screen content, padded only vertically by the scaffold's inner paddings
    @JvmField
    val lambda1: @Composable (PaddingValues) -> Unit = { innerPaddings ->
        Content(
            Modifier
                .fillMaxSize()
                .padding(
                    top = innerPaddings.calculateTopPadding(),
                    bottom = innerPaddings.calculateBottomPadding(),
                ),
        )
    }
}
