/*
 * Provides a single composable lambda taking PaddingValues that shows P2PLegalInformationContent
 * padded by those values, filling the width and scrolling vertically.
 */
package fr.ixvator.features.p2plegalinformation.pro

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

object `ComposableSingletons$P2PLegalInformationKt` {
    /**
     * The unchecked cast only restores the declared composable function type on the value
     * composableLambdaInstance returns, and padding comes before verticalScroll so it stays
     * outside the scrolling area.
     */
    @Suppress("UNCHECKED_CAST")
    internal var `lambda-1`: @Composable (PaddingValues) -> Unit =
        composableLambdaInstance(
            -1647350032, false,
            @Composable { it: PaddingValues ->
                P2PLegalInformationContent(
                    Modifier
                        .padding(it)
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                )
            }
        ) as @Composable (PaddingValues) -> Unit
}
