/*
 * Renders a full-width, bordered message card that summarizes a conversation partner's profile.
 * PartnerProfileMessage reads the optional fields of ConversationHeader.PartnerProfile and adds
 * one icon-and-text row through ProfileEntry for each field that has a value. The rows appear in a
 * fixed order: location, account creation date, transaction count, ID verification, then
 * recommendation. A title that names the partner is shown first, and only when a name is given.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.AccountOutline
import com.fenlelia.spark.icons.PinOutline
import com.fenlelia.spark.icons.SecurityOutline
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.VerifiedOutline
import fr.ixvator.features.messagingconversation.R
import fr.ixvator.features.messagingconversation.models.ConversationHeader

@Composable
fun PartnerProfileMessage(
    partnerName: String?,
    partnerProfile: ConversationHeader.PartnerProfile,
    modifier: Modifier = Modifier
) {
    MessageInBackground(
        modifier = modifier.fillMaxWidth(),
        border = true,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null name drops the title row only; the profile rows still render below it.
            if (partnerName != null) {
                Text(
                    text = stringResource(
                        id = R.string.messagingconversation_profile_about_title,
                        partnerName
                    ),
                    style = SparkTheme.typography.subhead,
                )
            }
            // The location string is shown as given, with no resource formatting.
            partnerProfile.location?.let { ProfileEntry(icon = SparkIcons.PinOutline, text = it) }

            partnerProfile.createdAt?.let {
                ProfileEntry(
                    icon = SparkIcons.AccountOutline,
                    text = stringResource(
                        id = R.string.messagingconversation_profile_about_creationdate,
                        it
                    )
                )
            }
            // The same integer both selects the plural form and fills the format argument, so 1
            // picks the singular form and 5 the plural one.
            partnerProfile.transactionsCount?.let {
                ProfileEntry(
                    icon = SparkIcons.SecurityOutline,
                    text = pluralStringResource(
                        id = R.plurals.messagingconversation_profile_about_transactions,
                        count = it.toInt(),
                        it.toInt()
                    )
                )
            }

            // Comparing with true hides the row for both false and null.
            if (partnerProfile.isProfileVerified == true) {
                // This row shares its icon with the creation date row and is told apart only by
                // its text.
                ProfileEntry(
                    icon = SparkIcons.AccountOutline,
                    text = stringResource(R.string.messagingconversation_profile_about_id_verified)
                )
            }
            if (partnerProfile.isProfileRecommended == true) {
                ProfileEntry(
                    icon = SparkIcons.VerifiedOutline,
                    text = stringResource(R.string.messagingconversation_profile_about_recommended)
                )
            }
        }
    }
}

@Composable
internal fun ProfileEntry(
    icon: SparkIcon,
    text: String,
) {
    // Top alignment keeps the icon beside the first line when long text wraps.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A null content description makes the icon decorative, so screen readers announce only
        // the text.
        Icon(
            icon = icon,
            contentDescription = null,
            size = IconSize.Small,
        )
        Text(text = text)
    }
}
