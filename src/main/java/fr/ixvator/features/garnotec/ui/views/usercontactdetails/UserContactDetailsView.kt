/*
 * Renders a collapsible contact-details section: a tappable header, then name, email and phone
 * fields revealed with an animation. Tapping the header flips a local expanded flag, which starts
 * from state.expanded, and that flag drives AnimatedVisibility. Each field sends accepted edits to
 * onUserFieldChanged, tagged with a UserInfoField value. The view keeps no text of its own, so the
 * caller must pass back updated state for typed characters to appear. The phone field drops any
 * edit that is not all digits or that goes over the length cap.
 */
package fr.ixvator.features.garnotec.ui.views.usercontactdetails

import android.text.TextUtils
import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.icons.ArrowHorizontalDown
import com.fenlelia.spark.icons.ArrowHorizontalUp
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.ValidFill
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.garnotec.R
import fr.ixvator.features.garnotec.presentation.LegacyGarnoTecViewModel

/**
 * Applied only to the name field, so UI tests can find that field by this tag.
 */
const val NAME_TEXT_FIELD_TEST_TAG = "UserContactNameTextField"

/**
 * Maximum length the phone field accepts; an edit longer than this is dropped whole, not
 * truncated.
 */
const val LIMIT_PHONE_NUMBER_FR = 10

/**
 * Starting alpha for the fade-in on expand, so the fields begin partly visible instead of
 * transparent.
 */
const val COLLAPSE_ANIMATION_ALPHA = 0.3f

@Composable
fun CollapsibleUserContactDetailsView(
    state: LegacyGarnoTecViewModel.CollapsibleUserContactDetailsState,
    onUserFieldChanged: (LegacyGarnoTecViewModel.UserInfoField, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The key is state.expanded, so a new value from the caller resets the local flag, while taps
    // change only the local flag; rememberSaveable keeps it across configuration changes.
    var expanded by rememberSaveable(state.expanded) { mutableStateOf(state.expanded) }

    Column(modifier = modifier.fillMaxWidth()) {
        Divider()
        // Remembered so the same source is kept across recompositions; with indication = null
        // below, a tap on the header shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .clickable(interactionSource = interactionSource, indication = null) {
                    // The toggle is not reported to the caller, so state.expanded stays as it was
                    // and only a later change of that value overrides the user's choice.
                    expanded = !expanded
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title shows a success check next to it when state.checked is true.
            UserContactDetailsTitle(state.checked)

            // The chevron points up while expanded and down while collapsed; weight with fill =
            // false lets the row place it without stretching it past 16dp.
            Icon(
                if (expanded) {
                    SparkIcons.ArrowHorizontalUp
                } else {
                    SparkIcons.ArrowHorizontalDown
                },
                contentDescription = stringResource(
                    id = R.string.garnotec_chevron_icon_content_description
                ),
                modifier = Modifier
                    .size(16.dp)
                    .weight(1f, fill = false),
                tint = SparkTheme.colors.neutral,
                size = IconSize.Small
            )
        }
        // Expanding grows the fields from the top and fades them in from 0.3 alpha; collapsing
        // shrinks them and fades them out completely.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(expandFrom = Alignment.Top) +
                fadeIn(initialAlpha = COLLAPSE_ANIMATION_ALPHA),
            exit = shrinkVertically() + fadeOut(targetAlpha = 0f)
        ) {
            CollapsibleUserContactDetailsTextFields(
                state = state,
                onUserFieldChanged = onUserFieldChanged,
                modifier = Modifier.padding(top = 8.dp, bottom = 24.dp)
            )
        }
        // The closing divider and spacer sit outside AnimatedVisibility, so they stay on screen
        // when the section is collapsed.
        Divider()
        VerticalSpacer(24.dp)
    }
}

@Composable
fun UserContactDetailsTitle(
    checked: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.garnotec_contact_form_title),
            style = SparkTheme.typography.body1.highlight
        )
        // The icon is composed only when checked, with no placeholder, so the title row gets wider
        // when it appears.
        if (checked) {
            Icon(
                SparkIcons.ValidFill,
                contentDescription = stringResource(
                    id = R.string.garnotec_check_icon_content_description
                ),
                modifier = Modifier.size(16.dp),
                tint = SparkTheme.colors.success
            )
        }
    }
}

@Composable
fun CollapsibleUserContactDetailsTextFields(
    state: LegacyGarnoTecViewModel.CollapsibleUserContactDetailsState,
    onUserFieldChanged: (LegacyGarnoTecViewModel.UserInfoField, String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // A null name is shown as an empty field through orEmpty; the email and phone fields below
        // handle null the same way.
        UserContactTextField(
            userFieldValue = state.name.orEmpty(),
            label = stringResource(id = R.string.garnotec_pseudo_hint_mandatory),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next
            ),
            onValueChange = {
                onUserFieldChanged(LegacyGarnoTecViewModel.UserInfoField.USERNAME, it)
            },
            modifier = Modifier.testTag(NAME_TEXT_FIELD_TEST_TAG)
        )
        // The Next action moves focus on from the email field, as it does from the name field.
        UserContactTextField(
            userFieldValue = state.email.orEmpty(),
            label = stringResource(id = R.string.garnotec_email_hint_mandatory),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            onValueChange = {
                onUserFieldChanged(LegacyGarnoTecViewModel.UserInfoField.EMAIL, it)
            }
        )
        // The last field uses Done and applies both filters. With a limit of 10, a 10-digit entry
        // is forwarded, an 11th digit is rejected, and a paste containing a space is rejected
        // because the space is not a digit.
        UserContactTextField(
            userFieldValue = state.phoneNumber.orEmpty(),
            label = stringResource(id = R.string.garnotec_phone_hint),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
            isDigitsOnly = true,
            limit = LIMIT_PHONE_NUMBER_FR,
            onValueChange = {
                onUserFieldChanged(LegacyGarnoTecViewModel.UserInfoField.PHONE_NUMBER, it)
            }
        )
        // A caption shown under the fields about which fields are required.
        Text(
            text = stringResource(id = R.string.garnotec_required_fields),
            style = SparkTheme.typography.caption
        )
    }
}

/**
 * This TextField displays the given label ([String]), with the given input ([String]).
 * @param keyboardOptions [KeyboardOptions] Defaults to KeyboardOptions.Default with sentence capitalization
 * @param isVisible [Boolean] Defaults to true
 * @param isDigitsOnly [Boolean] Whether the text field should only accept digit input or not. Defaults to false.
 * @param onValueChange [String] When user types in the text field, the user input is returned.
 */
@Composable
fun UserContactTextField(
    userFieldValue: String,
    label: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions =
        KeyboardOptions.Default.copy(capitalization = KeyboardCapitalization.Sentences),
    isVisible: Boolean = true,
    isDigitsOnly: Boolean = false,
    limit: Int? = null
) {
    // When isVisible is false, nothing is composed, not even the trailing spacer.
    if (isVisible) {
        // The shown text always comes from userFieldValue, so a rejected edit leaves the field
        // showing its previous text.
        TextField(
            value = userFieldValue,
            onValueChange = {
                val isLimitExceeded = (
                    limit != null &&
                        it.length > limit
                    )
                val isNotDigitsOnly = (
                    isDigitsOnly &&
                        !TextUtils.isDigitsOnly(it)
                    )

                if (limit == null && !isDigitsOnly) {
                    // With no limit and no digit filter, every edit is forwarded unchanged.
                    onValueChange(it)
                } else if (!(isLimitExceeded || isNotDigitsOnly)) {
                    // An edit is forwarded only if it passes both checks. Clearing the field works
                    // because an empty string has length 0 and TextUtils.isDigitsOnly returns true
                    // for it.
                    onValueChange(it)
                }
             },
            label = label,
            keyboardOptions = keyboardOptions,
            modifier = modifier.fillMaxWidth()
        )
        // Leaves a 24dp gap after each visible field.
        Spacer(modifier = Modifier.size(24.dp))
    }
}
