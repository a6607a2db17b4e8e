package com.fenlelia.spark.components.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.text.Text

/**
 * Holder class to encapsulate the default composable content for `Card` preview composables.
 */
internal object `ComposableSingletons$CardKt` {
    /**
     * A singleton composable lambda for the default card preview content.
     */
    val lambda1: @Composable ColumnScope.() -> Unit =
        {
            Text(
                text = "Card preview",
                modifier = Modifier.padding(16.dp),
            )
        }

    /**
     * A singleton composable lambda for the default outlined card preview content.
     */
    val lambda2: @Composable ColumnScope.() -> Unit =
        {
            Text(
                text = "Card preview",
                modifier = Modifier.padding(16.dp),
            )
        }

    /**
     * A singleton composable lambda for the default elevated card preview content.
     */
    val lambda3: @Composable ColumnScope.() -> Unit =
        {
            Text(
                text = "Card preview",
                modifier = Modifier.padding(16.dp),
            )
        }

    /**
     * A singleton composable lambda for the default preview content.
     * This composable lambda displays all the different types of cards available (Default, Outlined and Elevated) and can be used as
     * the main `content` parameter for preview composables.
     */
    val lambda4: @Composable ColumnScope.() -> Unit =
        {
            Card(
                content = lambda1,
            )
            OutlinedCard(
                content = lambda2,
            )
            ElevatedCard(
                content = lambda3,
            )
        }
}
