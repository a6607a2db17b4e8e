package fr.ixvator.libraries.compose.common

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import com.fenlelia.spark.res.annotatedStringResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.fenlelia.spark.res.annotatedStringResource

/**
 * A composable that displays html string in [ClickableText] containing clickable links by translating <a href=link>text</a> into UrlAnnotation
 *
 * @param htmlStringId The string id to be displayed containing html links ex. <a href=link>text</a>
 * @param modifier modifier to be applied to ClickableText
 * @param style style to be applied to the displayed text
 * @param color to be applied to the displayed text. Falls back to the style color, then to [LocalContentColor]
 * @param linkTextColor Override color to be applied to the displayed text specifically on links for case such as 'dark theme for text, brand color for links'
 * @param onClick The lambda executed on link click, with context argument, for uri handling. default: [DEFAULT_URI_HANDLER]
 */
@Composable
fun ClickableHtmlText(
    @StringRes htmlStringId: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    linkTextColor: Color = Color.Unspecified,
    onClick: (Context, String) -> Unit = DEFAULT_URI_HANDLER
) {
    val text: AnnotatedString = annotatedStringResource(htmlStringId)

    // Priority is the explicit colour, then the style's colour, then LocalContentColor.
    val textColor = color.takeOrElse {
        style.color.takeOrElse {
            LocalContentColor.current
        }
    }

    // The resolved colour travels inside the style, so the other overload finds it in style.color
    // and resolves to the same value.
    ClickableHtmlText(
        annotatedString = text,
        modifier = modifier,
        style = style.copy(color = textColor),
        linkTextColor = linkTextColor,
        onClick = onClick
    )
}

/**
 * A composable that displays annotated string in [ClickableText] containing clickable links
 *
 * @param annotatedString The string to be displayed containing url annotations for the links
 * @param modifier modifier to be applied to ClickableText
 * @param style style to be applied to the displayed text
 * @param color to be applied to the displayed text. Falls back to the style color, then to [LocalContentColor]
 * @param linkTextColor Override color to be applied to the displayed text specifically on links for case such as 'dark theme for text, brand color for links'
 * @param onClick The lambda executed on link click, with context argument, for uri handling. default: [DEFAULT_URI_HANDLER]
 */
@OptIn(ExperimentalTextApi::class)
@Composable
fun ClickableHtmlText(
    annotatedString: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    linkTextColor: Color = Color.Unspecified,
    onClick: (Context, String) -> Unit = DEFAULT_URI_HANDLER
) {
    // Read here during composition because the click lambda runs outside composition, where
    // CompositionLocals cannot be read.
    val context = LocalContext.current

    val textColor = color.takeOrElse {
        style.color.takeOrElse {
            LocalContentColor.current
        }
    }

    // Covers the whole string; an empty string or one without URL annotations gives an empty list,
    // so nothing is clickable.
    val annotations = annotatedString.getUrlAnnotations(0, annotatedString.length)
    val clickableText = buildAnnotatedString {
        // Appending keeps the source's existing spans and annotations; the link styles added after
        // it override their colour on the link ranges.
        append(annotatedString)

        // Without an override, links take the resolved text colour, so they do not stand out from
        // the rest of the text.
        val overridenLinkColor = linkTextColor.takeOrElse { textColor }
        annotations.forEach { annotation ->
            addStyle(
                style = SpanStyle(color = overridenLinkColor),
                start = annotation.start,
                end = annotation.end
            )
        }
    }

    // The text colour is set on the base style, so link spans alone carry the link colour.
    ClickableText(
        text = clickableText,
        modifier = modifier,
        style = style.copy(color = textColor),
        onClick = { offset ->
            annotations.forEach {
                // Both bounds are inclusive, so a tap at the offset equal to an annotation's end
                // also triggers it, and every matching annotation calls onClick, not only the
                // first.
                if (it.start <= offset && offset <= it.end) {
                    onClick(context, it.item.url)
                }
            }
        }
    )
}
