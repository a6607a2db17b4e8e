/*
 * Renders the read-only personal-information form as one vertical column: civility, names, birth
 * date, an optional TIN block, address, professional fields, take-out, account deletion and the
 * terms link. All displayed data comes in through FormState and TakeOutState. Every user action
 * goes back out through a click callback or as a FormAction passed to onFormAction, so these
 * composables hold no state of their own. The civility field shows a label derived from the
 * Salutation enum. Its text field cannot take focus, so a transparent overlay on top of it catches
 * the taps.
 */
package cyrenex.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.accountinfo.action.Salutation
import fr.ixvator.features.cyrenex.model.PageState
import fr.ixvator.features.cyrenex.model.form.CivilityTitleField
import fr.ixvator.features.cyrenex.model.form.FormState

/**
 * Top-level form whose caller owns all state and event handling; focusGroup makes focus traversal
 * treat the column's children as one group.
 */
@Composable
internal fun PersonalInformationForm(
    formState: FormState,
    takeOutState: PageState.Display.TakeOutState,
    onActivitySectorClick: () -> Unit,
    onPointOfInterestClick: (AddressField) -> Unit,
    onDeleteAccountClick: () -> Unit,
    onCivilityClick: () -> Unit,
    onTinInformationClick: () -> Unit,
    modifier: Modifier,
    onFormAction: (FormAction) -> Unit,
    onAddressClick: () -> Unit,
    onDateClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth().focusGroup(),
        verticalArrangement = Arrangement.Top
    ) {
        VerticalSpacer(height = 16.dp)
        TextComponent(
            text = stringResource(R.string.accountPersonnalInformation_description),
            style = MaterialTheme.typography.body1
        )
        VerticalSpacer(height = 24.dp)

        CivilityField(
            civilityTitleField = formState.civilityTitleField,
            onClick = onCivilityClick
        )

        VerticalSpacer(height = 24.dp)
        // Names are shown read-only, but an edit would still be mapped to a FormAction and sent to
        // onFormAction.
        TextFieldInput(
            value = formState.lastNameField,
            onValueChange = { onFormAction(FormAction.LastNameChanged(it)) },
            label = stringResource(R.string.accountPersonnalInformation_name_info),
            readOnly = true
        )

        VerticalSpacer(height = 24.dp)
        TextFieldInput(
            value = formState.firstNameField,
            onValueChange = { onFormAction(FormAction.FirstNameChanged(it)) },
            label = stringResource(R.string.accountPersonnalInformation_firstname_info),
            readOnly = true
        )

        VerticalSpacer(height = 24.dp)

        // An empty lambda is passed as the second argument, so only onDateClick reacts to this
        // input.
        BirthDateInput(
            formState.birthDateField,
            { },
            onDateClick,
            label = stringResource(R.string.accountPersonnalInformation_birthday_info),
        )

        Separator()

        // Copied into a local so that after the null check below it can be smart-cast to non-null
        // for TinFieldInput.
        val tinField = formState.tinField
        // The TIN block appears only when the field exists and holds a value; a null field or a
        // null value hides the heading, the input and the trailing separator together.
        if (tinField?.value != null) {
            VerticalSpacer(height = 24.dp)
            TextComponent(
                text = stringResource(R.string.accountPersonnalInformation_legal_texts),
                style = MaterialTheme.typography.body1
            )
            VerticalSpacer(height = 24.dp)
            TinFieldInput(
                tinField = tinField,
                onValueChange = { onFormAction(FormAction.TinChanged(it)) },
                onClick = onTinInformationClick
            )
            VerticalSpacer(height = 24.dp)
            Separator(intent = SeparatorIntent.Outline)
        }
        // Unlike the TIN block, the address row is always shown, even when its value is empty.
        VerticalSpacer(height = 24.dp)
        ContentRow(
            value = formState.address.value,
            onClick = onAddressClick
        )
        // The point-of-interest field is passed under the parameter name accountFocusField.
        ProfessionalFieldsSection(
            activitySectorField = formState.activitySectorField,
            onActivitySectorClick = onActivitySectorClick,
            accountFocusField = formState.pointOfInterestField,
            onPointOfInterestClick = onPointOfInterestClick
        )

        // TakeOutButton adds its own 24 dp spacer above itself, so no spacer is placed before this
        // call.
        TakeOutButton(
            state = takeOutState,
            onClick = { onFormAction(FormAction.TakeOutClicked) }
        )
        VerticalSpacer(height = 24.dp)
        Separator(intent = SeparatorIntent.Outline)
        VerticalSpacer(height = 24.dp)
        DeleteAccountSection(
            onDeleteAccountClick = onDeleteAccountClick
        )
        VerticalSpacer(height = 24.dp)
        Separator(intent = SeparatorIntent.Outline)
        VerticalSpacer(height = 24.dp)
        // The terms link does not have a callback of its own; it reports a tap as TermsClicked
        // through onFormAction.
        CguLink(onClick = { onFormAction(FormAction.TermsClicked) })
        VerticalSpacer(height = 24.dp)
    }
}

/**
 * Address block: a heading and a clickable row showing the value, both using the same address
 * string; the ColumnScope receiver means it can only be placed inside a Column.
 */
@Composable
private fun ColumnScope.ContentRow(value: String, onClick: () -> Unit) {
    TextComponent(
        text = stringResource(R.string.accountPersonnalInformation_Address),
        style = MaterialTheme.typography.body1
    )
    VerticalSpacer(height = 24.dp)
    ClickableValueRow(
        value = value,
        onClick = onClick,
        label = stringResource(R.string.accountPersonnalInformation_Address),
        icon = { ChevronIcon() }
    )
}

@Composable
internal fun CivilityField(
    civilityTitleField: CivilityTitleField,
    onClick: () -> Unit,
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier
) {
    Box(modifier = modifier.fillMaxWidth()) {
        // A null Salutation becomes an empty string via orEmpty; for example, an unset field shows
        // a blank value next to the civility label.
        val civilityTitle = civilityTitleField.value
            ?.civilityTitleToLabel()
            .orEmpty()

        // canFocus = false stops the text field from taking focus, and the read-only field ignores
        // edits, so taps are left to the overlay drawn above it.
        ValidatedTextField(
            value = civilityTitle,
            onValueChange = { },
            modifier = Modifier
                .fillMaxWidth()
                .focusProperties { canFocus = false },
            label = stringResource(R.string.accountPersonnalInformation_civility_info),
            readOnly = true,
            trailingIcon = { DropdownIcon() }
        )

        // Overlay catching clicks on the read-only field
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(onClick = onClick)
        )
    }
}

/**
 * Delete-account link followed by its legal text; the link is announced to accessibility services
 * as a button and made focusable so it can be reached without touch.
 */
@Composable
internal fun DeleteAccountSection(
    onDeleteAccountClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The same resource id supplies both the styled visible text and the plain content
        // description.
        LinkText(
            text = annotatedStringResource(id = R.string.delete_account_title),
            contentDescription = stringResource(id = R.string.delete_account_title),
            modifier = Modifier
                .semantics(mergeDescendants = false) { role = Role.Button }
                .focusable(),
            style = linkStyle(MaterialTheme.typography.body2),
            onClick = onDeleteAccountClick
        )

        VerticalSpacer(height = 16.dp)

        TextComponent(
            text = stringResource(id = R.string.delete_account_legal_text_screen),
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Must be composable because stringResource reads resources from the composition; the when has no
 * else branch, so adding a Salutation value would stop this from compiling until that value is
 * handled.
 */
@Composable
internal fun Salutation.civilityTitleToLabel(): String {
    return when (this) {
        Salutation.MRS -> stringResource(R.string.accountPersonnalInformation_civility_mrs)
        Salutation.UNSPECIFIED -> stringResource(R.string.accountPersonnalInformation_civility_unknown)
        // OTHER has no label and shows as a blank field, the same as a null value.
        Salutation.OTHER -> ""
        Salutation.MR -> stringResource(R.string.accountPersonnalInformation_civility_mr)
    }
}
