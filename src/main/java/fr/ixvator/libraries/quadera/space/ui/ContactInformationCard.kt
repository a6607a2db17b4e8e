/*
 * Renders a profile space's contact-information card from a view-model state, composing nothing
 * unless that state is Visible. The card stacks a header, which holds a title and an edit button
 * that forwards clicks to the caller's callback, above three labelled items. Each item comes from
 * InformationItem, which places an icon-and-title row from InformationRowTitle above the value
 * text and drops itself when the value is null. Nothing is stored here: every value comes from
 * parameters or string resources.
 */
package fr.ixvator.libraries.quadera.space.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.LockOutline
import com.fenlelia.spark.icons.MailOutline
import com.fenlelia.spark.icons.PenOutline
import com.fenlelia.spark.icons.PhoneOutline
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.R
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.ContactInfoState
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.ContactInfoState.Hidden
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.ContactInfoState.Visible

@Composable
fun ContactInformationCard(
    contactInfoState: ContactInfoState,
    onEditEmailAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the Visible state composes anything, and the is-check smart-casts contactInfoState so
    // its email and phone can be read below. Any other state gives an empty composition with no
    // placeholder space.
    if (contactInfoState != Hidden && contactInfoState is Visible) {
        OutlinedCard(
            modifier = modifier,
            colors = CardDefaults.cardColors(containerColor = SparkTheme.colors.surface)
        ) {
            // Large padding around the content and large spacing between children keep the header
            // and each item evenly separated.
            Column(
                modifier = Modifier.padding(SpaceSize.large),
                verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
                horizontalAlignment = Alignment.Start
            ) {
                // The edit callback is passed through unchanged, so this card only triggers
                // editing and never performs it.
                ContactInformationHeader(onEditEmailAction = onEditEmailAction)

                // This item shows a fixed storage message from resources rather than state data.
                // It is the only item here given a content description, for its lock icon; the
                // other two pass none, leaving it null.
                InformationItem(
                    title = stringResource(id = R.string.job_candidate_profile_space_contact_information_details),
                    sparkIcon = SparkIcons.LockOutline,
                    itemValue = stringResource(R.string.job_candidate_profile_space_contact_information_storage),
                    contentDescription = stringResource(R.string.job_candidate_profile_space_contact_information_lock)
                )

                // Unlike phone, email gets no fallback text, so InformationItem omits this row
                // whenever the value it receives is null.
                InformationItem(
                    title = stringResource(id = R.string.job_candidate_profile_space_contact_information_email),
                    sparkIcon = SparkIcons.MailOutline,
                    itemValue = contactInfoState.email
                )

                // A null phone is replaced by the "not specified" resource string, so this row
                // always appears. For example, phone = null shows that label instead of hiding the
                // item.
                InformationItem(
                    title = stringResource(id = R.string.job_candidate_profile_space_contact_information_phone),
                    sparkIcon = SparkIcons.PhoneOutline,
                    itemValue = contactInfoState.phone
                        ?: stringResource(R.string.job_candidate_profile_space_contact_information_not_specified)
                )
            }
        }
    }
}

@Composable
fun ContactInformationHeader(onEditEmailAction: () -> Unit, modifier: Modifier = Modifier){
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all width left over after the button, so the button stays at
        // the trailing edge and the title never pushes it off.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.job_candidate_profile_space_contact_information_title),
            color = SparkTheme.colors.onSurface,
            textAlign = TextAlign.Start,
            style = SparkTheme.typography.subhead
        )
        ButtonGhost(
            onClick = onEditEmailAction,
            text = stringResource(id = R.string.job_candidate_profile_update),
            size = ButtonSize.Medium,
            intent = ButtonIntent.Support,
            icon = SparkIcons.PenOutline,
            iconSide = IconSide.START
        )
    }
}

@Composable
fun InformationItem(
    title: String,
    sparkIcon: SparkIcon.DrawableRes,
    itemValue: String?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // A null value composes nothing at all, so callers that want a row for missing data must
    // supply their own fallback text.
    if (itemValue != null) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title row first, then a medium gap, then the value in dimmed body text, which
            // visually sets the value below its label.
            InformationRowTitle(title, sparkIcon, contentDescription)
            VerticalSpacer(SpaceSize.medium)
            Text(
                text = itemValue,
                color = SparkTheme.colors.onBackground.dim1,
                style = SparkTheme.typography.body2
            )
        }
    }
}

/**
 * Accepts any SparkIcon. InformationItem narrows its own parameter to the DrawableRes kind and
 * passes it straight here.
 */
@Composable
fun InformationRowTitle(title: String, sparkIcon: SparkIcon, contentDescription: String?){
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            sparkIcon = sparkIcon,
            contentDescription = contentDescription,
            tint = SparkTheme.colors.neutral,
            size = IconSize.Medium
        )
        HorizontalSpacer(SpaceSize.medium)
        // Limited to one line with an ellipsis, so a long title is cut rather than wrapping beside
        // the icon.
        Text(
            text = title,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2.highlight,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
