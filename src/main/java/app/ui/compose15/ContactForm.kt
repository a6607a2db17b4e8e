/*
 * Builds a collapsible contact section for a form, plus two mappers that turn responses into state
 * models. ContactFormSection draws a tappable header row whose saved local flag shows or hides
 * UserContactFields with an animation. Each edit goes upward as an (AracField, String) pair
 * through onUserFieldChanged, so the caller owns the values and passes them back in through
 * CollapsibleContactState. ContactTextField wraps every input, drops edits when read-only and
 * truncates text to maxLength.
 */
package app.ui.compose15

import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenlelia.repositories.dac7repository.entities.Dac7ReminderStatusResponse
import com.google.android.gms.internal.measurement.B1_2
import components.SectionDivider
import app.contact.ui.CollapsibleContactState
import app.dac7.PolicyState
import app.dac7.ReminderStage
import app.form.fields.InputFields
import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResponse
import ad.model.PubGeofencingModel
import icons.AppIcons
import com.fenlelia.spark.components.icons.IconSize
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal
import theme.copyWithNormalWeight

/**
 * Shows the support caption and, only while isExpanded is true, a second 16dp element carrying the
 * required-fields text, with the two spaced 8dp apart.
 */
@Composable
fun ContactInfoHint(
    isExpanded: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextComponent.Text(
            text = stringResource(R.string.arac_contact_support),
            style = AppTypography.current.caption.copyWithNormalWeight(),
        )
        if (isExpanded) {
            B1_2.b(
                AppIcons.info,
                stringResource(R.string.arac_contact_required_fields),
                Modifier.size(16.dp),
                ThemeColorsLocal.current.infoIconColor,
            )
        }
    }
}

/**
 * Renders the name, email and phone inputs in that order, then a caption. Null values in state
 * show as empty text through orEmpty. Name and email use ImeAction.Next so focus can move on, and
 * phone ends the chain with Done.
 */
@Composable
fun UserContactFields(
    state: CollapsibleContactState,
    onUserFieldChanged: (AracField, String) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        ContactTextField(
            value = state.name.orEmpty(),
            label = stringResource(R.string.arac_contact_name),
            onValueChange = { onUserFieldChanged(AracField.FullName, it) },
            modifier = Modifier.testTag("UserContactNameTextField"),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next
            )
        )
        ContactTextField(
            value = state.email.orEmpty(),
            label = stringResource(R.string.arac_contact_email),
            onValueChange = { onUserFieldChanged(AracField.Email, it) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            )
        )
        // The field is editable, so onUserFieldChanged is called for PhoneNumber.
        // Input is cut to the 10-character limit.
        ContactTextField(
            value = state.phoneNumber.orEmpty(),
            label = stringResource(R.string.arac_contact_phone_number),
            onValueChange = { onUserFieldChanged(AracField.PhoneNumber, it) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done
            ),
            readOnly = false,
            maxLength = 10
        )
        TextComponent.Text(
            text = stringResource(R.string.arac_contact_your_request),
            style = AppTypography.current.body,
        )
    }
}

/**
 * Each field is followed by a 24dp spacer, so the gaps between fields come from here and not from
 * the parent Column.
 */
@Composable
fun ContactTextField(
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    maxLength: Int? = null
) {
    // When enabled is false, neither the field nor its spacer is emitted, so a disabled field
    // takes no space at all.
    if (enabled) {
        // Input is passed on only when editable, cut to maxLength when one is set
        val onLimitedValueChange = remember(maxLength, readOnly, onValueChange) {
            { newValue: String ->
                if (!readOnly) {
                    // For example, with maxLength 10, pasting the 13 characters "0612345678999"
                    // forwards "0612345678". Shorter input passes unchanged, and a negative
                    // maxLength makes take throw IllegalArgumentException.
                    onValueChange(if (maxLength != null) newValue.take(maxLength) else newValue)
                }
            }
        }
        InputFields.TextField(
            value = value,
            onValueChange = onLimitedValueChange,
            modifier = modifier.fillMaxWidth(),
            label = label,
            keyboardOptions = keyboardOptions
        )
        Spacer(Modifier.size(24.dp))
    }
}

@Composable
fun ContactFormSection(
    state: CollapsibleContactState,
    onUserFieldChanged: (AracField, String) -> Unit,
    modifier: Modifier
) {
    // rememberSaveable keeps the flag across configuration changes. It reads state.isExpanded only
    // on first composition, and after that only taps on the header flip it.
    val isExpanded = rememberSaveable { mutableStateOf(state.isExpanded) }
    Column(modifier = modifier.fillMaxWidth()) {
        SectionDivider()
        // The whole full-width row is the tap target, and indication = null means the tap shows no
        // ripple.
        Row(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { isExpanded.value = !isExpanded.value }
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ContactInfoHint(isExpanded = state.isExpanded)
            // Shows the collapse icon while open and the expand icon while closed. weight(1f, fill
            // = false) lets it share leftover width without being stretched to fill it.
            B1_2.b(
                if (isExpanded.value) AppIcons.collapse else AppIcons.expand,
                stringResource(R.string.arac_contact_toggle),
                Modifier
                    .size(16.dp)
                    .weight(1f, fill = false),
                ThemeColorsLocal.current.iconColor,
                IconSize.Small,
            )
        }
        // The fields expand down from the top while fading in from 0.3 alpha, and shrink while
        // fading out. Once hidden, they leave composition after the exit animation.
        androidx.compose.animation.AnimatedVisibility(
            visible = isExpanded.value,
            enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(initialAlpha = 0.3f),
            exit = shrinkVertically() + fadeOut(),
        ) {
            UserContactFields(state, onUserFieldChanged, Modifier)
        }
        SectionDivider()
    }
}

/**
 * Throws IllegalArgumentException when hasFiscalData is null, so callers must only map responses
 * that carry it.
 */
fun Dac7ReminderStatusResponse.toPolicyState(): PolicyState {
    val fiscalData = requireNotNull(hasFiscalData)
    // Matches are exact and case-sensitive. The fourth and fifth reminders map to the blocked
    // stages, and any other value, including null, yields a null stage.
    val reminderStage = when (reminderType) {
        "FIRST_REMINDER" -> ReminderStage.FIRST_REMINDER
        "SECOND_REMINDER" -> ReminderStage.SECOND_REMINDER
        "THIRD_REMINDER" -> ReminderStage.THIRD_REMINDER
        "FOURTH_REMINDER" -> ReminderStage.WITHDRAW_BLOCKED
        "FIFTH_REMINDER" -> ReminderStage.PAYMENT_BLOCKED
        else -> null
    }
    return PolicyState(fiscalData, reminderStage)
}

/**
 * Arguments bind by position, so this order must match the PubGeofencingModel constructor's
 * parameter order.
 */
fun PubGeofencingResponse.toPubGeofencingModel(): PubGeofencingModel =
    PubGeofencingModel(iris, zipcode, poi, region, department, country)
