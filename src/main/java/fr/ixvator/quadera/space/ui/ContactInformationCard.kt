/*
 * Draws a card with the user's contact details, taken from the view model's contact state: a
 * header with a title and an edit button, then three labelled rows for storage details, email and
 * phone. ContactInformationCard decides whether anything is drawn and supplies each row's values.
 * InformationItem stacks a title line and a value inside the card's Column, and
 * InformationRowTitle draws the icon-and-title line. No state is held here; the edit button only
 * forwards its click to the caller's callback.
 */
package fr.ixvator.quadera.space.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.quadera.space.QuadeRaSpaceViewModel.ContactInfoState
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.R

@Composable
internal fun ContactInformationCard(
    contactInfoState: ContactInfoState,
    onEditEmailAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returns without emitting anything unless the state is Visible. The `!is` check also
    // smart-casts contactInfoState to Visible, which is what lets `email` and `phone` be read in
    // the block below.
    if (contactInfoState == ContactInfoState.Hidden || contactInfoState !is ContactInfoState.Visible) return
    return OutlinedCard(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = SparkTheme.colors.surface)
    ) {
        // with() puts the Visible state's `email` and `phone` in scope for the rows that follow.
        with(contactInfoState) {
            Column(
                modifier = Modifier.padding(SpaceSize.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Min intrinsic height sizes the row to its tallest child's minimum height, so the
                // title and button can be centred vertically against each other.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // weight(1f) gives the title all the width the button leaves, which pushes the
                    // button to the end of the row.
                    Text(
                        text = stringResource(id = R.string.job_candidate_profile_space_contact_information_title),
                        style = SparkTheme.typography.subhead,
                        color = SparkTheme.colors.onSurface,
                        textAlign = TextAlign.Start,
                        modifier = Modifier.weight(1f)
                    )

                    // The large vertical padding adds to the header's height. A click only calls
                    // onEditEmailAction; the card does not change itself.
                    ButtonGhost(
                        text = stringResource(id = R.string.job_candidate_profile_update),
                        modifier = Modifier
                            .padding(horizontal = SpaceSize.medium)
                            .padding(vertical = SpaceSize.large),
                        size = ButtonSize.Medium,
                        intent = ButtonIntent.Support,
                        onClick = onEditEmailAction,
                        icon = SparkIcons.penOutline,
                        iconSide = IconSide.START
                    )
                }

                VerticalSpacer(height = SpaceSize.large)

                // This row shows fixed strings only. It is the only row that passes a content
                // description, so the other rows' icons get the default null.
                InformationItem(
                    title = stringResource(id = R.string.job_candidate_profile_space_contact_information_details),
                    sparkIcon = SparkIcons.lockOutline,
                    itemValue = stringResource(
                        id = R.string.job_candidate_profile_space_contact_information_storage
                    ),
                    contentDescription = stringResource(
                        id = R.string.job_candidate_profile_space_contact_information_lock
                    )
                )

                VerticalSpacer(height = SpaceSize.large)

                // InformationItem emits nothing for a null value, so this row shows only when
                // email is non-null. The spacers around it are still drawn either way.
                InformationItem(
                    title = stringResource(id = R.string.job_candidate_profile_space_contact_information_email),
                    sparkIcon = SparkIcons.mailOutline,
                    itemValue = email
                )

                VerticalSpacer(height = SpaceSize.large)

                // A missing phone falls back to the "not specified" string, so this row always
                // shows.
                InformationItem(
                    title = stringResource(id = R.string.job_candidate_profile_space_contact_information_phone),
                    sparkIcon = SparkIcons.phoneOutline,
                    itemValue = phone ?: stringResource(
                        id = R.string.job_candidate_profile_space_contact_information_not_specified
                    )
                )
            }
        }
    }
}

/**
 * Declared on ColumnScope, so it can only be called inside a Column, and its children stack
 * vertically there. A null itemValue returns early: no title, spacer or text is emitted. Otherwise
 * it draws the title line, a medium gap, and the value in dimmed body text.
 */
@Composable
internal fun ColumnScope.InformationItem(
    title: String,
    @SuppressLint("ComposableParamOrder") sparkIcon: SparkIcon.DrawableRes,
    itemValue: String?,
    contentDescription: String? = null,
) {
    if (itemValue == null) return
    InformationRowTitle(
        title = title,
        sparkIcon = sparkIcon,
        contentDescription = contentDescription
    )
    VerticalSpacer(height = SpaceSize.medium)
    Text(
        text = itemValue,
        style = SparkTheme.typography.body2,
        color = SparkTheme.colors.onBackground.dim1
    )
}

/**
 * Takes any SparkIcon, while InformationItem narrows it to DrawableRes. The icon is top-aligned
 * with a neutral tint and sits a medium gap from the title. The title is cut to one line with an
 * ellipsis, so long labels never wrap.
 */
@Composable
internal fun InformationRowTitle(
    title: String,
    @SuppressLint("ComposableParamOrder") sparkIcon: SparkIcon,
    contentDescription: String?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            sparkIcon = sparkIcon,
            contentDescription = contentDescription,
            tint = SparkTheme.colors.neutral,
            size = IconSize.Medium
        )
        HorizontalSpacer(width = SpaceSize.medium)
        Text(
            text = title,
            style = SparkTheme.typography.body2.highlight,
            color = SparkTheme.colors.onSurface,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
