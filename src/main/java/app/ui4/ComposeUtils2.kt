/*
 * Composes a support section as a centered column: a header row with an icon element and a title,
 * then a body text, then two link texts from showHelpLinks. Colors and typography all come from
 * the current theme locals. It also maps UploadTarget values to short string keys and converts a
 * Compose TtsAnnotation into a platform TtsSpan.
 */
package app.ui4

import android.text.style.TtsSpan
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TtsAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import app.delegates.ErrorMessageAction
import com.fenlelia.spark.components.buttons.ButtonSize
import app.result3.UploadTarget
import app.ui.icons.sectionIcon
import app.ui.text.AppText
import app.ui.text.LinkText
import app.ui.text.annotatedStringResource
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalThemeColors
import app.ui.theme.iconColor
import app.ui.theme.textColor
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.google.android.gms.internal.measurement.b

/**
 * Two full-width link texts; each click handler is bound to the current context.
 */
@Composable
internal fun ColumnScope.showHelpLinks() {
    // Each link uses the same resource for both its annotated and its plain text.
    // remember(context) keeps one ErrorMessageAction per link across recompositions and builds a
    // new one only when the context changes; the two links differ only in the number passed to it.
    val context = LocalContext.current
    LinkText(
        annotatedStringResource(2132090694),
        stringResource(2132090694),
        Modifier.fillMaxWidth(),
        textColor(LocalThemeColors.current.secondary),
        style = LocalAppTypography.current.body,
        onClick = remember(context) { ErrorMessageAction(context, 2) },
    )
    VerticalSpacer(8)
    LinkText(
        annotatedStringResource(2132090652),
        stringResource(2132090652),
        Modifier.fillMaxWidth(),
        textColor(LocalThemeColors.current.secondary),
        style = LocalAppTypography.current.body,
        onClick = remember(context) { ErrorMessageAction(context, 3) },
    )
}

@Composable
fun showSupportSection(modifier: Modifier) {
    // The 24 and 8 spacers below separate the header row, the body text and the links.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Both children of the row are aligned to its vertical center, with a spacer of 6 between
        // them.
        Row {
            b(
                sectionIcon(),
                null,
                Modifier.align(Alignment.CenterVertically),
                iconColor(LocalThemeColors.current.primary),
                ButtonSize.Small,
            )
            HorizontalSpacer(6)
            AppText(
                stringResource(2132090693),
                Modifier.align(Alignment.CenterVertically),
                textColor(LocalThemeColors.current.primary),
                style = LocalAppTypography.current.body,
            )
        }
        VerticalSpacer(24)
        AppText(
            stringResource(2132090713),
            Modifier.fillMaxWidth(),
            textColor(LocalThemeColors.current.secondary),
            style = LocalAppTypography.current.body,
        )
        VerticalSpacer(8)
        // showHelpLinks extends ColumnScope, so it can only be called inside this Column's
        // content.
        showHelpLinks()
    }
}

/**
 * The when has no else branch, so each UploadTarget constant needs a key here, and a new constant
 * must be mapped before this compiles.
 */
fun UploadTarget.toKey(): String = when (this) {
    UploadTarget.AD -> "ad"
    UploadTarget.BUNDLE -> "bu"
    UploadTarget.CLIENT_SERVICE -> "cs"
}

/**
 * A verbatim annotation becomes a platform span built by TtsSpan.VerbatimBuilder with the same
 * verbatim text.
 */
fun toTtsSpan(annotation: TtsAnnotation): TtsSpan = when (annotation) {
    is VerbatimTtsAnnotation -> TtsSpan.VerbatimBuilder(annotation.verbatim).build()
}
