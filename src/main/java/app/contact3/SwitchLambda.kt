/*
 * Holds shared lambdas. One is a two-argument function whose behaviour is picked by kind. The
 * others are fixed composable slots for empty content, a heading, a caption and plain text, each
 * reading a string resource.
 */
package app.contact3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import fr.ixvator.features.telmerex.entities.SyveNixUi

internal class SwitchLambda(
    private val kind: Int,
) : (Any?, Any?) -> Any {
    /**
     * Kinds 0 and 1 require p2 to be a SyveNixUi, or the cast throws ClassCastException. Every
     * other kind, including negative ones, returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            // Item keys of the similar ads lists: the index is ignored.
            0, 1 -> (p2 as SyveNixUi).key
            // Camera position callbacks: both positions are ignored.
            else -> Unit
        }
    }
}

internal val EmptyContent: @Composable () -> Unit = {}

/**
 * Marked as a heading so that accessibility services can jump to it.
 */
internal val HeadingTextContent: @Composable () -> Unit = {
    Text(
        text = stringResource(2132084477),
        modifier = Modifier.semantics { heading() },
        style = LocalTypography.current.body,
    )
}

internal val CaptionTextContent: @Composable () -> Unit = {
    Text(
        text = stringResource(2132084724),
        style = LocalTypography.current.caption,
    )
}

internal val PlainTextContent: @Composable () -> Unit = {
    Text(
        text = stringResource(2132084725),
    )
}
