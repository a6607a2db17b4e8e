/*
 * Builds the personal-information part of a profile form in Jetpack Compose: one column that
 * stacks identity fields, an optional tax-identification block, an address block, profession
 * fields, data take-out, account deletion and legal mentions, separated by spacers and dividers.
 * Every displayed value is read from the FormState passed in, and the composables here keep no
 * remembered state of their own. Text edits become PageAction.OnUpdateForm events sent through
 * onAction, while picker-style fields are read-only and only report clicks through their own
 * callbacks, leaving navigation to the caller. A remote feature flag chooses between two address
 * layouts each time the column is composed.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.dim4
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.config.entity.IdentityRemoteFeatureFlags
import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.Form
import fr.ixvator.features.cyrenex.model.PageAction
import fr.ixvator.features.cyrenex.model.PageState
import fr.ixvator.features.cyrenex.model.form.AccountFocusField
import fr.ixvator.features.cyrenex.model.form.CityZipCodeField
import fr.ixvator.features.cyrenex.model.form.CivilityTitleField
import fr.ixvator.features.cyrenex.model.form.FormState
import fr.ixvator.features.cyrenex.model.form.StreetField

/**
 * onAction defaults to a no-op, so edits and the take-out and legal-mention clicks are dropped
 * unless the caller supplies it. onAddressClick is used only when the address flag is on. First
 * and last name are shown read-only even though their change handlers are wired.
 */
@Composable
@Suppress("LongParameterList")
internal fun PersonalInformationFormPart(
    formState: FormState,
    takeOutState: PageState.Display.TakeOutState,
    onCityZipCodeClick: () -> Unit,
    onActivitySectorClick: () -> Unit,
    onPointOfInterestClick: (AccountFocusField) -> Unit,
    onDeleteAccountClick: () -> Unit,
    onCivilityClick: () -> Unit,
    onTinInformationClick: () -> Unit,
    modifier: Modifier = Modifier,
    onAction: (PageAction) -> Unit = {},
    onAddressClick: () -> Unit = {},
    onDateClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.cyrenex_identity),
            style = SparkTheme.typography.subhead
        )
        VerticalSpacer(24.dp)
        CivilityTitleSection(
            civilityTitleField = formState.civilityTitleField,
            onClick = onCivilityClick
        )
        VerticalSpacer(24.dp)
        TextInputField(
            inputField = formState.firstNameField,
            onValueChanged = { onAction(PageAction.OnUpdateForm.OnFirstNameChanged(it)) },
            label = stringResource(R.string.cyrenex_firstname),
            readOnly = true
        )
        VerticalSpacer(24.dp)
        TextInputField(
            inputField = formState.lastNameField,
            onValueChanged = { onAction(PageAction.OnUpdateForm.OnLastNameChanged(it)) },
            label = stringResource(R.string.cyrenex_lastname),
            readOnly = true
        )
        VerticalSpacer(24.dp)
        // The arguments are positional, so reordering BirthDate's parameters would silently swap
        // them. The second argument is an empty lambda, and date clicks go to onDateClick.
        BirthDate(formState.birthDateField, {}, onDateClick, stringResource(R.string.cyrenex_birthdate))
        Divider(
            color = SparkTheme.colors.neutral.dim4
        )
        // The whole tax block, including its spacers and divider, is skipped when tinField or its
        // value is null. An empty string is non-null, so it still shows the block.
        formState.tinField?.value?.let {
            VerticalSpacer(24.dp)
            Text(
                text = stringResource(R.string.cyrenex_tin_label),
                style = SparkTheme.typography.subhead
            )
            VerticalSpacer(24.dp)
            TinInputField(formState.tinField, { onAction(PageAction.OnUpdateForm.OnTinChanged(it)) }, onTinInformationClick)
            VerticalSpacer(24.dp)
            Divider(color = SparkTheme.colors.neutral.dim4)
        }
        VerticalSpacer(24.dp)
        // With the flag on, only the raw address is shown, and streetField, cityZipCodeField and
        // onCityZipCodeClick are ignored. With it off, formState.address and onAddressClick are
        // ignored.
        if (IdentityRemoteFeatureFlags.UseAddressApiV2.isEnabled()) {
            // The helpers are not ColumnScope extensions, so the column's scope is passed in to
            // let them call VerticalSpacer on it.
            AutoCompleteAddress(this, formState.address.rawAddress, onAddressClick)
        } else {
            AddressSection(this, formState.streetField, formState.cityZipCodeField, onAction, onCityZipCodeClick)
        }
        SocioProfessionalCategories(formState.activitySectorField, onActivitySectorClick, formState.pointOfInterestField, onPointOfInterestClick)
        TakeOutDataSection(takeOutState, onTakeOutDataClicked = { onAction(PageAction.OnTakeOutDataClicked) })
        VerticalSpacer(24.dp)
        Divider(
            color = SparkTheme.colors.neutral.dim4
        )
        VerticalSpacer(24.dp)
        DeleteRenriRa(onDeleteAccountClick = onDeleteAccountClick)
        VerticalSpacer(24.dp)
        Divider(
            color = SparkTheme.colors.neutral.dim4
        )
        VerticalSpacer(24.dp)
        CguInformationSection(onLegalMentionsClicked = { onAction(PageAction.OnLegalMentionsClicked) })
        VerticalSpacer(24.dp)
    }
}

/**
 * Emits its children straight into the caller's column because it has no layout of its own. The
 * street can be typed into, and each change is sent as OnStreetChanged. City and zip code can only
 * be picked through onCityZipCodeClick.
 */
@Composable
@Suppress("LongParameterList")
private fun AddressSection(
    scope: ColumnScope,
    streetField: StreetField,
    cityZipCodeField: CityZipCodeField,
    onAction: (PageAction) -> Unit,
    onCityZipCodeClick: () -> Unit
) {
    Text(
        text = stringResource(R.string.cyrenex_address),
        style = SparkTheme.typography.subhead
    )
    scope.VerticalSpacer(24.dp)
    TextInputField(
        inputField = streetField,
        onValueChanged = { onAction(PageAction.OnUpdateForm.OnStreetChanged(it)) },
        label = stringResource(R.string.cyrenex_street_number_and_name)
    )
    scope.VerticalSpacer(24.dp)
    ClickableReadOnlyTextField(
        text = cityZipCodeField.value.orEmpty(),
        onClick = onCityZipCodeClick,
        label = stringResource(R.string.cyrenex_city_or_zicode),
        errorMessage = cityZipCodeField.errorMessage,
        trailingIcon2 = {
            Icon(painter = painterResource(id = com.fenlelia.spark.res.R.drawable.spark_ic_arrow_right_0d7), contentDescription = null)
        }
    )
}

/**
 * Uses the same heading and label as AddressSection, but passes no error message, so this path
 * shows no address validation text.
 */
@Composable
private fun AutoCompleteAddress(scope: ColumnScope, value: String, onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.cyrenex_address),
        style = SparkTheme.typography.subhead
    )
    scope.VerticalSpacer(24.dp)
    ClickableReadOnlyTextField(
        text = value,
        onClick = onClick,
        label = stringResource(R.string.cyrenex_address),
        trailingIcon2 = {
            Icon(painter = painterResource(id = com.fenlelia.spark.res.R.drawable.spark_ic_arrow_right_0d7), contentDescription = null)
        }
    )
}

/**
 * The read-only text field is drawn first and a transparent overlay is stacked on top in the same
 * Box. The overlay receives taps across the whole field and forwards them to onClick.
 */
@Composable
internal fun CivilityTitleSection(
    civilityTitleField: CivilityTitleField,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Both a null title and OTHER end up as an empty string here. Setting canFocus to false
        // keeps the field out of focus traversal, so the overlay is the only way to interact with
        // it.
        TextField(
            value = civilityTitleField.value?.toCivilityString().orEmpty(),
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .focusProperties { canFocus = false },
            trailingContent = {
                Icon(painter = painterResource(id = com.fenlelia.spark.res.R.drawable.spark_ic_arrow_right_0d7), contentDescription = null)
            },
            readOnly = true,
            label = stringResource(R.string.cyrenex_civility)
        )
        // Overlay catching clicks over the whole read-only field
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(onClick = onClick)
        )
    }
}

@Composable
internal fun Form.CivilityTitle.toCivilityString(): String {
    return when (this) {
        Form.CivilityTitle.MRS -> stringResource(R.string.cyrenex_title_ms)
        Form.CivilityTitle.MR -> stringResource(R.string.cyrenex_title_mr)
        Form.CivilityTitle.UNSPECIFIED -> stringResource(R.string.cyrenex_title_unspecified)
        Form.CivilityTitle.OTHER -> ""
    }
}

/**
 * The link's visible text comes from the annotated resource, while its contentDescription uses the
 * plain string from the same resource id. Accessibility services therefore read the unstyled text.
 * Clicks are passed directly to onDeleteAccountClick.
 */
@Composable
internal fun DeleteRenriRa(
    onDeleteAccountClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextLink(
            text = annotatedStringResource(R.string.cyrenex_private_delete_account_title),
            contentDescription = stringResource(R.string.cyrenex_private_delete_account_title),
            style = SparkTheme.typography.body2.highlight,
            onClick = onDeleteAccountClick
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.cyrenex_private_delete_account_description),
            style = SparkTheme.typography.body2
        )
    }
}
