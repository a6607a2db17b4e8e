package fr.ixvator.libraries.landingdesign.utils

import android.net.Uri
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.fenlelia.spark.SparkTheme
import fr.ixvator.libraries.landingdesign.model.LinkModel

/**
 * Component that display the text contained in a `LinkModel` and triggers [onClickLink] when the
 * user clicks on it.
 *
 * @param link the `LinkModel` containing the text and the link url
 * @param onClickLink the callback triggered when the user clicks on the text
 * @param modifier Modifier to be applied to the text
 *
 */
@Composable
fun LandingTextLink(
    link: LinkModel,
    onClickLink: (Uri) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Link text always uses body2 with the info color, whatever the caller's theme text style.
    val style = SparkTheme.typography.body2.copy(color = SparkTheme.colors.info)
    val text = buildAnnotatedString {
        withStyle(style = style.toSpanStyle()) {
            append(link.text.orEmpty())
        }
    }
    // A click anywhere on the text triggers the callback. When linkTo is null, the click does
    // nothing.
    ClickableText(
        text = text,
        modifier = modifier,
        onClick = {
            link.linkTo?.let(onClickLink)
        },
    )
}
