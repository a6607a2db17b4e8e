/*
 * Renders the referral screen's bottom action button and turns a tap into a ButtonAction handed to
 * the caller's callback. ReferralBottomButtonBar chooses a variant from the button type: ShareLink
 * goes to a share button that carries the text to share, and every other type goes to a generic
 * button that maps its type to an action when tapped. Both variants draw a full-width filled
 * button, padded 16dp, inside a Surface with 3dp elevation. Both show an empty label when the
 * button text is null.
 */
package fr.ixvator.features.referral.ui.compose.referral

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.shareFill
import fr.ixvator.features.referral.models.ReferralButtonType
import fr.ixvator.features.referral.models.ReferralButtonUI

@Composable
fun ReferralBottomButtonBar(
    button: ReferralButtonUI,
    modifier: Modifier = Modifier,
    buttonCallback: (ButtonAction) -> Unit = {},
    textToShare: String? = null
) {
    // Exhaustive over ReferralButtonType, so adding a type fails to compile until it is routed
    // here and in ReferralBottomButton.
    when (button.type) {
        // A null textToShare reaches the share button as an empty string, so a tap still emits
        // Sharing(""). The other types ignore textToShare.
        ReferralButtonType.ShareLink -> ReferralBottomButtonShare(
            textToShare = textToShare.orEmpty(),
            button = button,
            modifier = modifier,
            buttonCallback = buttonCallback
        )

        ReferralButtonType.Close,
        ReferralButtonType.Purchase,
        ReferralButtonType.CreateAccount,
        ReferralButtonType.CreateAccountAsReferee,
        ReferralButtonType.BecomeReferrer -> ReferralBottomButton(
            button = button,
            modifier = modifier,
            buttonCallback = buttonCallback
        )
    }
}

/**
 * Always emits Sharing with the given text, whatever button.type holds, and places the share icon
 * after the label.
 */
@Composable
fun ReferralBottomButtonShare(
    textToShare: String,
    button: ReferralButtonUI,
    modifier: Modifier = Modifier,
    buttonCallback: (ButtonAction) -> Unit = {},
) {
    Surface(elevation = 3.dp) {
        // The caller's modifier is applied to the button inside the Surface, with padding and full
        // width chained after it, so it never sizes or places the Surface itself.
        ButtonFilled(
            modifier = modifier
                .padding(16.dp)
                .fillMaxWidth(),
            text = button.text ?: "",
            icon = SparkIcons.shareFill,
            onClick = { buttonCallback(ButtonAction.Sharing(textToShare)) },
            iconSide = IconSide.END,
        )
    }
}

/**
 * Reads button.type when tapped. BecomeReferrer emits StartReferrer, Purchase emits Purchasing,
 * and the two account types emit actions of the same name.
 */
@Composable
fun ReferralBottomButton(
    button: ReferralButtonUI,
    modifier: Modifier = Modifier,
    buttonCallback: (ButtonAction) -> Unit = {},
) {
    Surface(elevation = 3.dp) {
        ButtonFilled(
            modifier = modifier
                .padding(16.dp)
                .fillMaxWidth(),
            text = button.text ?: "",
            onClick = {
                when (button.type) {
                    ReferralButtonType.BecomeReferrer -> {
                        buttonCallback(ButtonAction.StartReferrer)
                    }

                    ReferralButtonType.Purchase -> {
                        buttonCallback(ButtonAction.Purchasing)
                    }

                    ReferralButtonType.CreateAccount -> {
                        buttonCallback(ButtonAction.CreateAccount)
                    }

                    ReferralButtonType.CreateAccountAsReferee -> {
                        buttonCallback(ButtonAction.CreateAccountAsReferee)
                    }

                    // ShareLink is listed only to keep the when exhaustive;
                    // ReferralBottomButtonBar routes ShareLink to the share variant, so this
                    // branch only runs if this composable is called directly.
                    ReferralButtonType.Close, ReferralButtonType.ShareLink -> {
                        // Close and ShareLink both emit Closing, so a ShareLink button rendered
                        // here closes rather than shares.
                        buttonCallback(ButtonAction.Closing)
                    }
                }
            })
    }
}
