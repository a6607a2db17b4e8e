/*
 * Shows a referral code block: an optional centered caption sits above a secondary button that
 * displays the short link. Tapping the button passes the full URI, as a string, to the copy
 * callback. Two previews render the block inside the theme, one with the caption and one without.
 */
package fr.ixvator.features.referral.ui.compose

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.buttons.IconSide
import fr.ixvator.libraries.compose.components.buttons.SecondaryButton
import fr.ixvator.libraries.icons.BrikkeIcon

@Composable
fun ReferrerCode(
    modifier: Modifier = Modifier,
    codeText: String?,
    codeLink: String,
    codeLinkFull: Uri,
    copyLinkCallback: ((String) -> Unit)?,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When codeText is null, no caption is emitted, so the button sits at the top of the
        // column; the 8dp bottom gap exists only alongside the text.
        codeText?.let { str ->
            Text(
                text = str,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(bottom = 8.dp)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
            )
        }
        // The label shows codeLink, but a tap hands codeLinkFull.toString() to the callback, so
        // the copied value can differ from the visible one; with a null callback, the tap does
        // nothing.
        SecondaryButton(
            onClick = {
                copyLinkCallback?.invoke(codeLinkFull.toString())
            },
            isContentEllipsed = true,
            icon = BrikkeIcon.Actions.Copy,
            iconSide = IconSide.END,
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally),
        ) {
            Text(text = codeLink)
        }
    }
}

@Preview
@Composable
fun ReferrerCodePreview() = BrikkeTheme {
    ReferrerCode(
        codeText = "code_text",
        codeLink = "link",
        codeLinkFull = Uri.parse("link"),
        copyLinkCallback = {},
    )
}

/**
 * Covers the null-caption branch, where only the button is drawn.
 */
@Preview
@Composable
fun ReferrerCodePreviewWithoutText() = BrikkeTheme {
    ReferrerCode(
        codeText = null,
        codeLink = "link",
        codeLinkFull = Uri.parse("link"),
        copyLinkCallback = {},
    )
}
