/*
 * Holds composable lambdas as properties of one object, so each is created once and shared by
 * every caller. They cover the close icon, highlighted resource text and preview content built
 * from previewAwarenessState.
 */
package com.fenlelia.libraries.adonlinepayment.ui.securepayment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.icons.R as SparkR

/**
 * Turns off the naming check that the backtick property names would otherwise trip.
 */
@Suppress("ObjectPropertyName")
internal object `ComposableSingletons$SellerFeeEnablerAwarenessKt` {

    /**
     * Close icon sized 16 dp, with a fixed literal content description rather than a string
     * resource.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(SparkR.drawable.spark_icons_close),
            contentDescription = "Fermer",
            modifier = Modifier.size(16.dp)
        )
    }

    /**
     * Expects a string resource ID, resolved during composition and shown in highlighted body1.
     */
    val `lambda-2`: @Composable (Int) -> Unit = { textResId ->
        Text(
            text = stringResource(id = textResId),
            style = SparkTheme.typography.body1.highlight
        )
    }

    /**
     * Copies previewAwarenessState into a local once, so description, icon and title all come from
     * the same value.
     */
    val `lambda-3`: @Composable ColumnScope.() -> Unit = {
        val previewState = previewAwarenessState
        Awareness(
            description = previewState.description,
            iconIdProvider = previewState.iconId,
            iconColors = AwarenessIconColors.Valid,
            button = null,
            title = previewState.title,
            onDismissed = {}
        )
    }

    /**
     * Shows the icon alone, leaving every other AwarenessIcon parameter at its default.
     */
    val `lambda-4`: @Composable ColumnScope.() -> Unit = {
        AwarenessIcon(
            iconId = previewAwarenessState.iconId
        )
    }
}
