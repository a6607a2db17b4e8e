/*
 * Holds one shared composable lambda that draws the reply bar placeholder text in the neutral
 * color with the body2 style.
 */
package fr.ixvator.features.messagingconversation.ui.components.replybar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.messagingconversation.R

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object `ComposableSingletons$MessageInputKt` {
    // Placeholder text shown inside the reply bar's AnimatedVisibility
    internal val `lambda-1`: (@Composable AnimatedVisibilityScope.() -> Unit) = composableLambdaInstance(
        -1806471277,
        false
    ) { ->
        Text(
            text = stringResource(R.string.messagingconversation_reply_bar_placeholder),
            color = SparkTheme.colors.neutral,
            style = SparkTheme.typography.body2
        )
    }
}
