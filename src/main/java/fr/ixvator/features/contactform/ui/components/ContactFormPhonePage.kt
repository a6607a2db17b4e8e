/*
 * Shows the phone contact options for an ad: an optional notice, a call row, an SMS row and a
 * legal note. ContactFormPhonePage gets a view model through Hilt and passes
 * ContactFormPhoneContent click handlers. Each handler first reports the click to the view model
 * with the ad and caller, then opens the device's phone or SMS app with the given number.
 * ContactFormPhoneContent takes only a flag and lambdas and holds no view model, while
 * ContactActionRow draws one full-width clickable row.
 */
package fr.ixvator.features.contactform.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.MegaphoneMuteOutline
import com.fenlelia.spark.icons.MessageOutline
import com.fenlelia.spark.icons.PhoneOutline
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.common.extensions.openPhoneApp
import fr.ixvator.common.extensions.openSMSApp
import fr.ixvator.contactformcore.models.ContactFormCaller
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.contactform.R
import fr.ixvator.features.contactform.ui.ContactFormPhoneViewModel

@Composable
internal fun ContactFormPhonePage(
    ad: Ad,
    caller: ContactFormCaller,
    phone: String,
    onLegalNoteClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ContactFormPhoneViewModel = hiltViewModel(),
) {
    // The context is read during composition and captured by the click lambdas, because
    // openPhoneApp and openSMSApp are called on it.
    val context = LocalContext.current

    ContactFormPhoneContent(
        showIsSalesmanNotAllowedText = ad.isSalesmanNotAllowed(),
        onPhoneCallClick = {
            viewModel.onCallButtonClicked(
                ad = ad,
                caller = caller,
            )
            context.openPhoneApp(phone)
        },
        onPhoneSmsClick = {
            viewModel.onSmsButtonClicked(
                ad = ad,
                caller = caller,
            )
            context.openSMSApp(phone)
        },
        onLegalNoteClick = onLegalNoteClick,
        modifier = modifier,
    )
}

@Composable
internal fun ContactFormPhoneContent(
    showIsSalesmanNotAllowedText: Boolean,
    onPhoneCallClick: () -> Unit,
    onPhoneSmsClick: () -> Unit,
    onLegalNoteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The notice appears only when ad.isSalesmanNotAllowed() is true. Its 16dp spacer sits
        // inside the if, so no extra gap is added when the notice is hidden.
        if (showIsSalesmanNotAllowedText) {
            VerticalSpacer(16.dp)
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services read only the caption text beside it.
                Icon(
                    SparkIcons.MegaphoneMuteOutline,
                    contentDescription = null,
                    tint = SparkTheme.colors.neutral,
                    size = IconSize.Small,
                )
                Text(
                    text = stringResource(id = R.string.contactform_phone_info_no_salesman),
                    color = SparkTheme.colors.neutral,
                    style = SparkTheme.typography.caption
                )
            }
        }

        // This 4dp gap comes before the action rows whether or not the notice is shown.
        VerticalSpacer(4.dp)

        ContactActionRow(
            icon = SparkIcons.PhoneOutline,
            text = stringResource(id = R.string.contactform_phone_call),
            onClick = onPhoneCallClick,
        )

        ContactActionRow(
            icon = SparkIcons.MessageOutline,
            text = stringResource(id = R.string.contactform_send_sms),
            onClick = onPhoneSmsClick,
        )

        VerticalSpacer(12.dp)

        // The legal note gets the same 16dp horizontal padding as the rows above it, so their
        // content lines up on the left edge.
        ContactFormLegalNote(
            onClick = onLegalNoteClick,
            Modifier.padding(horizontal = 16.dp)
        )
    }
}

@Composable
internal fun ContactActionRow(
    icon: SparkIcon,
    text: String,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the whole full-width row, padding included, takes touches
    // and shows the ripple. Swapping the two would shrink the touch area to the padded content.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No tint is passed here, so the Icon's own default color applies, unlike the
        // neutral-tinted notice icon.
        Icon(
            sparkIcon = icon,
            contentDescription = null,
            size = IconSize.Medium,
        )
        Text(
            text = text,
            style = SparkTheme.typography.body1
        )
    }
}
