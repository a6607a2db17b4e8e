/*
 * Compose UI for choosing how a rental profile is attached, plus SMS code listening and request-id
 * extraction. RentalProfileAttachmentContent reads RentalInformation flags and draws the
 * deleted-account content, an already-shared summary, or RentalProfileDocumentsSection. That
 * section builds two RentalProfileRadioButton options and reports choices through
 * onSelectionChange without storing a selection, so the caller owns selectedAttachment.
 * ListenForSmsCode keeps one SmsCodeBroadcastReceiver across recompositions and hands its
 * register, unregister and reset calls to p0_2.a.
 */
package app.ui.support

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.p0_2
import button.PrimaryButton
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import fr.ixvator.repositories.ralnera.entities.Change2faResponse
import radio.RadioIndicator
import receiver.SmsCodeBroadcastReceiver
import rental.RentalInformation
import resources.resourceString
import sms.SmsRetrieverApi
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import text.StyledText
import theme.LocalColors
import theme.LocalTypography
import uri.parseUri

@Composable
fun RentalProfileAttachmentContent(
    rentalInformation: RentalInformation,
    selectedAttachment: ProfileAttachment,
    modifier: Modifier = Modifier,
    onSelectionChange: (ProfileAttachment) -> Unit,
    onSmsCodeClick: () -> Unit,
    onDocumentClick: () -> Unit,
) {
    // A null pair means the attachment choice has to be shown instead of the shared summary
    val (hasDocuments, hasNoDocuments) = when {
        // An inactive account takes priority over every other flag. The early return skips the
        // rest of the composable.
        !rentalInformation.isAccountActive -> {
            DeletedAccountContent(modifier.fillMaxWidth(), onSmsCodeClick)
            return
        }

        // The branches are tried in order, so the third one is reached only when the account is
        // pending, verified and not editable. Example: pending, verified, not editable, with no
        // shared documents gives false to true. The same case with shared documents falls to null
        // and shows the documents section.
        !rentalInformation.isPending && rentalInformation.isVerified -> rentalInformation.hasSharedDocuments to false
        rentalInformation.isPending && rentalInformation.isEditable -> true to true
        rentalInformation.isPending && rentalInformation.isVerified && !rentalInformation.hasSharedDocuments -> false to true
        else -> null
    } ?: run {
        RentalProfileDocumentsSection(
            rentalInformation, selectedAttachment, modifier.fillMaxWidth(),
            onSelectionChange, onDocumentClick,
        )
        // Returning here keeps AlreadySharedSection from also being drawn after the documents
        // section.
        return
    }

    AlreadySharedSection(
        hasDocuments,
        hasNoDocuments,
        modifier.fillMaxWidth(),
    )
}

@Composable
fun RentalProfileRadioButton(
    text: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembering the source keeps it stable across recompositions. Passing it with a null
    // indication makes taps on the label show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Row(Modifier.fillMaxWidth()) {
        RadioIndicator(
            selected = selected,
            onClick = { onClick() },
            modifier = modifier.size(20.dp),
            enabled = enabled,
        )
        HorizontalSpacer(12.dp)
        StyledText(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(interactionSource = interactionSource, indication = null) {
                    // The label selects the option only while it is enabled
                    if (enabled) onClick()
                },
            color = if (enabled) LocalColors.current.textPrimary else LocalColors.current.textSecondary,
            style = LocalTypography.current.body,
        )
    }
}

@Composable
fun RentalProfileDocumentsSection(
    rentalInformation: RentalInformation,
    attachment: ProfileAttachment,
    modifier: Modifier = Modifier,
    onSelectionChange: (ProfileAttachment) -> Unit,
    onDocumentClick: () -> Unit,
) {
    val marginMedium = 16.dp

    Column(modifier.padding(marginMedium)) {
        VerticalSpacer(32.dp)
        StyledText(
            text = resourceString(2132089987),
            style = LocalTypography.current.title,
        )
        VerticalSpacer(marginMedium)

        // A PROFILE_DOCUMENTS choice is shown as selected only while documents exist, even when
        // the caller's attachment already says so.
        val isProfileDocumentsSelected = attachment == ProfileAttachment.PROFILE_DOCUMENTS
            && rentalInformation.hasDocuments

        RentalProfileRadioButton(
            text = resourceString(2132089985),
            selected = isProfileDocumentsSelected,
            enabled = rentalInformation.hasDocuments,
            onClick = { onSelectionChange(ProfileAttachment.PROFILE_DOCUMENTS) },
            modifier = Modifier.testTag("rental_profile_documents_radio_button_tag"))
        VerticalSpacer(marginMedium)

        // Once the profile is verified, the no-documents option is both disabled and shown
        // unselected, whatever attachment is passed.
        val isProfileNoDocumentsSelected = attachment == ProfileAttachment.PROFILE_ON
            && !rentalInformation.isVerified
        RentalProfileRadioButton(
            text = resourceString(2132089999),
            selected = isProfileNoDocumentsSelected,
            enabled = !rentalInformation.isVerified,
            onClick = { onSelectionChange(ProfileAttachment.PROFILE_ON) },
            modifier = Modifier.testTag("rental_profile_without_documents_radio_button_tag")
        )

        // The order of these checks matters. Example: pending and not verified, but with shared
        // documents, yields an empty text.
        val sharingDescription = when {
            !rentalInformation.isPending -> resourceString(2132089989)
            rentalInformation.isVerified -> resourceString(2132089988)
            rentalInformation.hasSharedDocuments -> ""
            else -> resourceString(2132089993)
        }
        // An empty description hides both the caption and its spacer.
        if (sharingDescription.isNotEmpty()) {
            VerticalSpacer(marginMedium)
            StyledText(
                text = sharingDescription,
                modifier = Modifier.testTag("sharing_description_tag"),
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.caption,
            )
        }
        VerticalSpacer(24.dp)
        PrimaryButton(
            onClick = onDocumentClick,
            text = resourceString(2132089998),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun ListenForSmsCode(
    smsRetrieverClient: SmsRetrieverApi,
    onSmsCodeReceived: (String) -> Unit,
    context: Context = LocalContext.current.applicationContext,
) {
    // remember keeps the same receiver, and so the same onSmsCodeReceived callback, for as long as
    // this composable stays in the composition.
    var smsReceiver = remember { SmsCodeBroadcastReceiver(onSmsCodeReceived) }
    p0_2.a(
        null,
        { smsReceiver.register(context, smsRetrieverClient) },
        { smsReceiver.unregister(context) },
        { smsReceiver.reset() },
    )
}

/**
 * Gives a failed Result when redirectUri is null, when the lookup yields null, or when parsing
 * throws. runCatching captures the IllegalArgumentException from requireNotNull.
 */
fun Change2faResponse.extractRequestId(): Result<String> =
    runCatching {
        requireNotNull(redirectUri?.let { findQueryParameter("request_id", parseUri(it)) })
    }
