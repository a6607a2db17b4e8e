/*
 * Renders the given string as a single clickable run of text in the design system's body2 style
 * tinted blue, calling onClickLink on a tap anywhere in it.
 */
package fr.ixvator.features.obvenex.ui.views.common

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.fenlelia.spark.SparkTheme

import fr.ixvator.design.R

@Composable
fun TextLink(
    link: String,
    onClickLink: () -> Unit,
    modifier: Modifier = Modifier
) {
    val linkStyle = SparkTheme.typography.body2.copy(
        color = colorResource(id = R.color.design_typography_blue)
    )

    val textToDisplay = buildAnnotatedString {
        withStyle(linkStyle.toSpanStyle()) {
            append(link)
        }
    }

    // The whole text carries one span, so the character offset ClickableText passes is ignored and
    // every position triggers the same callback.
    ClickableText(
        text = textToDisplay,
        modifier = modifier,
        onClick = { onClickLink() }
    )
}
