/*
 * Picks one composable by a fixed integer index and renders it with the stored Modifier each time
 * the object is invoked. The index and modifier are set at construction and never change, so each
 * instance always draws the same content; the secondary constructor fixes the index to 16. Indices
 * 0 through 28 map to named screens and sections, and index 16 draws an inline column. Any other
 * value, including a negative one, falls back to AccountPhoneNumberContent.
 */
package adview.tortenia

import address.AddressValidationScreen
import address.ErrorScreen
import address.ErrorScreenContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import challenge.EmailChallengeViewItem
import components.InfoSection
import components.NewDeviceWarning
import components.NewDeviceWarningContent
import components.SectionError
import components.SectionPlaceholder
import components.UpdatePasswordScreen
import emailchallenge.EmailChallengeViewTitle
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesContent
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesList
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesScreen
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberContent
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordContent
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordScreen
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberContent
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberForm
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberScreen
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberContent
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberScreen
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsContent
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsContent
import legal.LegalNoticeItem
import legal.LegalNoticeList
import richtext.ResourceText
import social.SocialNetworkButton
import spacing.VerticalSpacer
import text.Text
import theme.LocalTypography

/**
 * contentIndex selects the branch in invoke, and contentSource is passed unchanged as the modifier
 * of whichever composable is drawn.
 */
class ComposableContentLambda(
    unusedIndex: Int,
    private val contentIndex: Int,
    private val contentSource: Modifier
) {

    // Renders the inline column content of index 16
    constructor(source: Modifier) : this(0, 16, source)

    @Composable
    operator fun invoke() {
        val modifier = contentSource
        when (contentIndex) {
            0 -> TorteNiaProfile(modifier)
            1 -> TorteNiaProfileContent(modifier)
            2 -> InfoSection(modifier)
            3 -> NewDeviceWarning(modifier)
            4 -> NewDeviceWarningContent(modifier)

            5 -> UpdatePasswordScreen(modifier)
            6 -> SocialNetworkButton(modifier)
            7 -> AccountBlockedNewPasswordScreen(modifier)
            8 -> AccountBlockedNewPasswordContent(modifier)

            9 -> LegalNoticeItem(modifier)
            10 -> LegalNoticeList(modifier)
            11 -> EmailChallengeViewTitle(modifier)
            12 -> EmailChallengeViewItem(modifier)
            13 -> ConsumptionsContent(modifier)
            14 -> AddressValidationScreen(modifier)
            15 -> ErrorScreen(modifier)


            // This is the only branch built inline: a headline and a body text, both from string
            // resources, stacked in a Column that receives the modifier.
            16 -> Column(modifier) {
                // Typography is read from LocalTypography at composition time, so the headline
                // follows whatever theme is provided above this call.
                Text(
                    text = stringResource(2132083227),
                    style = LocalTypography.current.headline,
                )

                // Fixed gap between the headline and the body text.
                VerticalSpacer(32)

                // The body uses ResourceText rather than Text and takes the resource id directly
                // instead of an already resolved string.
                ResourceText(
                    2132083226,
                    style = LocalTypography.current.body,
                )
            }

            17 -> ErrorScreenContent(modifier)

            18 -> AccountBlockedNewPhoneNumberContent(modifier)
            19 -> AccountBlockedNewPhoneNumberScreen(modifier)
            20 -> AccountBlockedNewPhoneNumberForm(modifier)

            21 -> ConnectedDevicesScreen(modifier)
            22 -> ConnectedDevicesList(modifier)
            23 -> ConnectedDevicesContent(modifier)
            24 -> SectionPlaceholder(modifier)
            25 -> SectionError(modifier)
            26 -> AccountBlockedProvidePhoneNumberContent(modifier)
            27 -> AccountBlockedProvidePhoneNumberScreen(modifier)
            28 -> InstallmentsContent(modifier)
            else -> AccountPhoneNumberContent(modifier)
        }
    }
}
