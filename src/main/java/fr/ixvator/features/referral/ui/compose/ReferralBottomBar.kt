/*
 * Renders the referral page's bottom action as a full-width primary button with 16dp padding,
 * chosen by the button's type. A share link gets a trailing share icon and reports a Sharing
 * action carrying the text to share, a purchase reports Purchasing, and close reports Closing.
 * Every click goes through the optional callback, so with a null callback the button shows but
 * does nothing. Three previews render one bar per handled type.
 */
package fr.ixvator.features.referral.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.features.referral.models.ReferrerPage
import fr.ixvator.features.referral.models.ReferrerPage.ButtonContent.Type
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.buttons.IconSide
import fr.ixvator.libraries.compose.components.buttons.PrimaryButton
import fr.ixvator.libraries.icons.BrikkeIcon

@Composable
fun ReferralBottomButtonBar(
    modifier: Modifier = Modifier,
    button: ReferrerPage.ButtonContent,
    buttonCallback: ((ButtonAction) -> Unit)?,
    textToShare: String? = null
) {
    // Types other than ShareLink, Close and Purchase fall to the empty branch, so the bar renders
    // nothing for them.
    when (button.type) {
        Type.ShareLink -> {
            // A null textToShare becomes an empty string, so the Sharing action always carries a
            // non-null text.
            ReferralBottomButtonShare(
                modifier = modifier,
                textToShare = textToShare.orEmpty(),
                button = button,
                buttonCallback = buttonCallback
            )
        }

        Type.Close, Type.Purchase -> {
            ReferralBottomButton(
                modifier = modifier,
                button = button,
                buttonCallback = buttonCallback
            )
        }

        else -> {}
    }
}

@Composable
fun ReferralBottomButtonShare(
    modifier: Modifier = Modifier,
    textToShare: String,
    button: ReferrerPage.ButtonContent,
    buttonCallback: ((ButtonAction) -> Unit)? = null
) {
    // Keying the remembered lambda on both the callback and the text rebuilds it when either
    // changes, so a click never shares a stale text.
    val onClick = remember(buttonCallback, textToShare) {
        { buttonCallback?.invoke(ButtonAction.Sharing(textToShare)) }
    }

    PrimaryButton(
        onClick = onClick,
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth(),
        trailingIcon = BrikkeIcon.Share.ShareDefault,
        trailingIconSide = IconSide.END
    ) {
        // With a null text the content lambda returns early, leaving a button with no label that
        // is still clickable.
        Text(button.text ?: return@PrimaryButton)
    }
}

@Composable
fun ReferralBottomButton(
    modifier: Modifier = Modifier,
    button: ReferrerPage.ButtonContent,
    buttonCallback: ((ButtonAction) -> Unit)? = null
) {
    PrimaryButton(
        onClick = {
            when (button.type) {
                // Only Purchase maps to Purchasing; every other type reaching this button, Close
                // included, maps to Closing.
                Type.Purchase -> buttonCallback?.invoke(ButtonAction.Purchasing)
                else -> buttonCallback?.invoke(ButtonAction.Closing)
            }
        },
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        // As with the share button, a null text leaves this button unlabeled.
        Text(button.text ?: return@PrimaryButton)
    }
}

@Preview
@Composable
fun ReferralBottomButtonBarPreviewEligible() {
    BrikkeTheme {
        // With no `textToShare`, this preview shares an empty text when clicked.
        ReferralBottomButtonBar(
            button = ReferrerPage.ButtonContent(
                type = Type.ShareLink,
                text = "Partager"
            ),
            buttonCallback = null
        )
    }
}

/**
 * The null callback makes a click on this purchase preview do nothing.
 */
@Preview
@Composable
fun ReferralBottomButtonBarPreviewNonEligible() {
    BrikkeTheme {
        ReferralBottomButtonBar(
            button = ReferrerPage.ButtonContent(
                type = Type.Purchase,
                text = "Booster mes annonces"
            ),
            buttonCallback = null
        )
    }
}

@Preview
@Composable
fun ReferralBottomButtonBarPreviewClose() {
    BrikkeTheme {
        ReferralBottomButtonBar(
            button = ReferrerPage.ButtonContent(
                type = Type.Close,
                text = "Fermer"
            ),
            buttonCallback = null
        )
    }
}
