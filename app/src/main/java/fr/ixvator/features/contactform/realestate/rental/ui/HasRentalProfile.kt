/*
 * Builds the Compose UI where a renter chooses to attach their rental profile, and optionally its
 * documents, to a contact message. HasRentalProfile holds no state of its own: the checked flags
 * come in as parameters and each tap is reported through a callback, so the caller must update the
 * flags for the checkboxes to change. It stacks a profile checkbox row, an optional documents row,
 * an optional caption chosen from a LandlordType value, and then RentalProfileInformationNote, a
 * tappable caption that calls onRentalSpaceClick.
 */
package fr.ixvator.features.contactform.realestate.rental.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Checkbox
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.features.contactform.R
import app.sales.status.LandlordType as ProfileSharingReassuranceState
import com.fenlelia.spark.res.annotatedStringResource

/**
 * Displays the options to join the rental profile to the contact message.
 *
 * @param withDocument Should add document option.
 * @param profileSharingReassuranceState [ProfileSharingReassuranceState] indicating which reassurance text is displayed, if any.
 * @param isJoinProfileChecked Indicate if is checked.
 * @param onJoinProfileCheck Action when user check the join profile option.
 * @param isJoinProfileWithDocumentChecked Indicate if document is checked.
 * @param onJoinProfileWithDocumentCheck Action when user check the come with documents option.
 * @param onRentalSpaceClick Action when user clicks the rental profile information note.
 * @param modifier [Modifier].
 */
@Suppress("LongMethod")
@Composable
fun HasRentalProfile(
    withDocument: Boolean,
    profileSharingReassuranceState: ProfileSharingReassuranceState?,
    isJoinProfileChecked: Boolean,
    onJoinProfileCheck: () -> Unit,
    isJoinProfileWithDocumentChecked: Boolean,
    onJoinProfileWithDocumentCheck: () -> Unit,
    onRentalSpaceClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Fills the width so the rows and captions share one left edge, and stacks the children from
    // the top in the order they are declared.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A tap anywhere in the row, padding included, calls onJoinProfileCheck. The row only
        // reports the tap and does not flip isJoinProfileChecked itself.
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .clickable { onJoinProfileCheck() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The whole row handles the click, the checkbox only reflects the state
            Checkbox(
                state = ToggleableState(isJoinProfileChecked),
                onClick = null,
                modifier = Modifier.size(22.dp)
            )
            HorizontalSpacer(8.dp)
            Text(
                text = stringResource(
                    id = R.string.contactform_realestate_tenant_profile_join_profile_without_document
                )
            )
        }

        // When withDocument is false this row is not composed at all, so
        // isJoinProfileWithDocumentChecked and its callback have no effect.
        if (withDocument) {
            Row(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .clickable { onJoinProfileWithDocumentCheck() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // ToggleableState(Boolean) maps true to On and false to Off, so neither checkbox
                // can show the indeterminate state.
                Checkbox(
                    state = ToggleableState(isJoinProfileWithDocumentChecked),
                    onClick = { onJoinProfileWithDocumentCheck() },
                    modifier = Modifier.size(22.dp)
                )
                HorizontalSpacer(8.dp)
                Text(
                    text = stringResource(
                        id = R.string.contactform_realestate_tenant_profile_join_profile_with_document
                    )
                )
            }
        }

        // When the state is null, both the caption and its 8 dp spacer are left out, so no empty
        // gap appears above the note.
        if (profileSharingReassuranceState != null) {
            VerticalSpacer(height = 8.dp)
            // Only the two unverified landlord values get a caption. Any other value falls to else
            // and shows no text, but the 8 dp spacer above is still added.
            when (profileSharingReassuranceState) {
                ProfileSharingReassuranceState.UNVERIFIED_PART_LANDLORD -> {
                    // The dimmed content colour and caption style match the note below, so both
                    // read as secondary text.
                    val text = stringResource(id = R.string.contactform_realestate_tenant_profile_join_profile_description_unverified_part_landlord)
                    Text(
                        text = text,
                        color = LocalContentColor.current.dim1,
                        style = SparkTheme.typography.caption,
                    )
                }

                ProfileSharingReassuranceState.UNVERIFIED_PRO_LANDLORD -> {
                    val text = stringResource(id = R.string.contactform_realestate_tenant_profile_join_profile_description_unverified_pro_landlord)
                    Text(
                        text = text,
                        color = LocalContentColor.current.dim1,
                        style = SparkTheme.typography.caption,
                    )
                }

                else -> Unit
            }
        }

        // Always composed last, whatever the other parameters are.
        RentalProfileInformationNote(onRentalSpaceClick)
    }
}

/**
 * Shows the full profile description as a dimmed caption. The clickable modifier makes the whole
 * text one click target, so a tap on any part of it calls onRentalSpaceClick.
 */
@Composable
fun RentalProfileInformationNote(onRentalSpaceClick: () -> Unit) {
    Text(
        text = annotatedStringResource(
            id = R.string.contactform_realestate_tenant_profile_join_profile_description_full
        ),
        modifier = Modifier.clickable(
            onClick = { onRentalSpaceClick() }
        ),
        color = LocalContentColor.current.dim1,
        style = SparkTheme.typography.caption,
    )
}
