/*
 * Compose building blocks for a fiscal form: a read-only date field with a picker dialog, a list
 * of fiscal number entries that each have a country dropdown, a place-of-birth section and a
 * bottom sheet of hints. None of these composables keep form data; each shows values from the
 * objects passed in (CountryVelneTor, PlaceOfBirth, a millis date) and reports edits through
 * callbacks, so the caller must store changes before they appear. The only local state is whether
 * each dropdown menu is open. FiscalNumbersList renders one VelneTorField per entry, which renders
 * a VelneTorSection, and both hint sheets reuse FormHints.
 */
package app.ui.compose4

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog as MaterialDatePickerDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.form.fields.DropdownField
import app.form.fields.ErrorLevel
import app.form.fields.FilledTextField
import app.ui.lambdas.AppButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.libraries.dac7.form.v2.CountryVelneTor
import com.fenlelia.libraries.dac7.form.v2.CountryOfBirth
import com.fenlelia.libraries.dac7.form.v2.FiscalCountry
import com.fenlelia.libraries.dac7.form.v2.PlaceOfBirth
import app.text3.CalendarUtils
import designsystem.ResourceText
import designsystem.Spacing
import app.featureflags.Dac7MultiTinFlag
import featureflags.FeatureFlags
import icons.PlusIcon
import icons.TrashIcon
import navigation.BackPressHandler
import richtext.LinkText
import richtext.annotatedStringResource
import sheets.InfoBottomSheet
import com.fenlelia.spark.components.spacer.VerticalSpacer
import text.AppText
import ui.theme.LocalTypography
import ui.theme.ThemeColorsLocal
import ui.theme.bold
import kotlinx.collections.immutable.ImmutableList
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A date picker field component
 */
@Composable
fun DateField(
    date: Long?,
    errorLevel: ErrorLevel?,
    text: String?,
    label: String,
    onClick: Function0<Unit>,
    modifier: Modifier
) {
    // A null date shows an empty field. The pattern gives a two-digit day, the full month name in
    // the device's default locale and a four-digit year, applied to the Date that .time reads from
    // the value CalendarUtils.fromMillis returns.
    val formattedDate = if (date == null) null else {
        SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            .format(CalendarUtils.fromMillis(date).time)
    }

    Box(modifier = modifier.fillMaxWidth()) {
        // The text field is read-only and cannot take focus, so no keyboard opens and the empty
        // onValueChange never matters. Taps go to the overlay box declared after it, which is
        // drawn on top and covers the whole field.
        FilledTextField(
            value = formattedDate ?: "",
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .focusProperties { canFocus = false },
            readOnly = true,
            enabled = true,
            label = label,
            trailingIcon = { Icon(Icons.Filled.DateRange, contentDescription = null) },
            errorLevel = errorLevel,
            helperText = text
        )
        // Overlay that catches clicks on the whole read-only field
        Box(modifier = Modifier.matchParentSize().clickable(onClick = onClick))
    }
}

/**
 * Date picker dialog component
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(
    modifier: Modifier = Modifier,
    onDismiss: Function0<Unit>,
    onDateSelected: Function1<Long?, Unit>,
    selectedDate: Long?
) {
    // rememberDatePickerState uses initialSelectedDateMillis only when the state is first created,
    // so changing selectedDate while the dialog stays shown does not move the selection.
    // BirthDateSelectableDates decides which days can be picked.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedDate,
        selectableDates = BirthDateSelectableDates()
    )

    // The dialog's own dismiss request is an empty lambda, so tapping outside does nothing and
    // onDismiss runs only from the cancel button. Confirm passes the picker's current selection,
    // which is null if no day is chosen. The dialog stays shown until the caller stops composing
    // it.
    MaterialDatePickerDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = { onDateSelected(datePickerState.selectedDateMillis) }) {
                AppText(text = stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                AppText(text = stringResource(android.R.string.cancel))
            }
        },
        tonalElevation = 0.dp
    ) {
        DatePicker(state = datePickerState)
    }
}

/**
 * Individual fiscal number input field with remove option
 */
@Composable
fun VelneTorField(
    value: String,
    isEnabled: Boolean,
    isReadOnly: Boolean,
    number: CountryVelneTor,
    countries: ImmutableList<FiscalCountry>,
    onCountrySelected: Function2<CountryVelneTor, FiscalCountry, Unit>,
    onNumberChanged: Function2<CountryVelneTor, String, Unit>,
    onRemove: Function1<CountryVelneTor, Unit>,
    onWhereFind: Function0<Unit>,
    modifier: Modifier = Modifier
) {
    // The heading string takes value as a format argument; FiscalNumbersList passes an empty
    // string for the first entry and the one-based position for the others. isEnabled only decides
    // whether the help link is shown, and isReadOnly only decides whether the remove button is
    // shown.
    Column(modifier = modifier) {
        AppText(
            text = stringResource(2132085056, value),
            style = bold(LocalTypography.current.body)
        )

        if (isEnabled) {
            VerticalSpacer(Spacing.small)
            LinkText(
                text = annotatedStringResource(2132085079),
                contentDescription = stringResource(2132085079),
                color = ThemeColorsLocal.current.link,
                textDecoration = TextDecoration.Underline,
                style = LocalTypography.current.caption,
                onClick = onWhereFind
            )
        }

        VerticalSpacer(Spacing.small)
        VelneTorSection(
            number = number,
            countries = countries,
            onCountrySelected = onCountrySelected,
            onNumberChanged = onNumberChanged
        )

        // Remove hands back the entry object itself, so the caller finds the entry to drop by that
        // object rather than by its index.
        if (isReadOnly) {
            AppButton(
                onClick = { onRemove(number) },
                text = stringResource(2132085074),
                style = ButtonIntent.Danger,
                icon = TrashIcon
            )
        }
    }
}

/**
 * Fiscal number section with country selector
 */
@Composable
fun VelneTorSection(
    number: CountryVelneTor,
    countries: ImmutableList<FiscalCountry>,
    onCountrySelected: Function2<CountryVelneTor, FiscalCountry, Unit>,
    onNumberChanged: Function2<CountryVelneTor, String, Unit>,
    modifier: Modifier = Modifier
) {
    // Tracks only whether the country menu is open. It starts closed and lives in this composable,
    // so each entry keeps its own menu state.
    val isEnabled = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
        // Typing is ignored and the country changes only through a menu item. A missing country or
        // label shows as empty text, and the entry's hasCountryError switches on the error style.
        DropdownField(
            value = number.country?.label ?: "",
            onValueChange = {},
            expanded = isEnabled.value,
            onExpandedChange = { isEnabled.value = it },
            onDismissRequest = { isEnabled.value = false },
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            enabled = true,
            label = stringResource(2132085054),
            errorLevel = if (number.hasCountryError) ErrorLevel.Error else null,
            placeholder = stringResource(2132085070)
        ) {
            // Picking an item reports the entry together with the chosen country and closes the
            // menu. The shown label changes only after the caller stores that country in the
            // entry.
            countries.forEach { country ->
                DropdownMenuItem(
                    text = { AppText(text = country.label ?: "") },
                    onClick = {
                        onCountrySelected(number, country)
                        isEnabled.value = false
                    }
                )
            }
        }

        // French fiscal numbers get their own error message
        val errorRes = if (number.velneTorError == null) {
            // Without a velneTorError there is no helper text at all. With one, the country code
            // must equal exactly "FR" to get the separate message, so an entry with no country
            // falls to the general message.
            null
        } else if (number.country?.code == "FR") {
            2132085057
        } else {
            2132085055
        }

        // Every keystroke is forwarded with the entry it belongs to; the displayed value always
        // comes from number.velneTor, so the caller has to write the change back for it to
        // appear.
        FilledTextField(
            value = number.velneTor ?: "",
            onValueChange = { onNumberChanged(number, it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            label = stringResource(2132085077),
            errorLevel = if (number.velneTorError != null) ErrorLevel.Error else null,
            helperText = errorRes?.let { stringResource(it) }
        )
    }
}

/**
 * List of fiscal numbers with add option
 */
@Composable
fun FiscalNumbersList(
    fiscalNumbers: ImmutableList<CountryVelneTor>,
    countries: ImmutableList<FiscalCountry>,
    onCountrySelected: Function2<CountryVelneTor, FiscalCountry, Unit>,
    onVelneTorChanged: Function2<CountryVelneTor, String, Unit>,
    onWhereFindVelneTorClick: Function0<Unit>,
    onRemoveVelneTor: Function1<CountryVelneTor, Unit>,
    onAddNewVelneTor: Function0<Unit>,
    modifier: Modifier
) {
    // The outer column spaces the entry list away from the add controls. The inner column animates
    // its size, so adding or removing an entry resizes smoothly.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.large)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().animateContentSize(),
            verticalArrangement = Arrangement.spacedBy(Spacing.large)
        ) {
            // Example: three entries get headings built from "", "2" and "3". Only the first shows
            // the help link and has no remove button; the second and third show a remove button
            // and no link.
            fiscalNumbers.forEachIndexed { index, number ->
                VelneTorField(
                    value = if (index == 0) "" else (index + 1).toString(),
                    isEnabled = index == 0,
                    isReadOnly = index != 0,
                    number = number,
                    countries = countries,
                    onCountrySelected = onCountrySelected,
                    onNumberChanged = onVelneTorChanged,
                    onRemove = onRemoveVelneTor,
                    onWhereFind = onWhereFindVelneTorClick
                )
            }
        }

        // The flag is read once, when this list enters composition, and then remembered, so a
        // later flag change is seen only after the list leaves and re-enters composition. While
        // the flag is off, this list offers no way to add an entry.
        val isMultiTinEnabled = remember { FeatureFlags.isEnabled(Dac7MultiTinFlag) }
        if (isMultiTinEnabled) {
            AppText(
                text = stringResource(2132085066),
                style = LocalTypography.current.caption
            )
            AppButton(
                onClick = onAddNewVelneTor,
                text = stringResource(2132085046),
                style = ButtonIntent.Support,
                icon = PlusIcon
            )
        }
    }
}

/**
 * Bottom sheet explaining fiscal information
 */
@Composable
fun ExplanationDialog(
    modifier: Modifier = Modifier,
    onClose: Function0<Unit>
) {
    // Dismissing the sheet and pressing back both call onClose, so the caller is responsible for
    // removing the sheet from composition.
    InfoBottomSheet(
        onDismissRequest = onClose,
        modifier = modifier
    ) {
        FormHints()
    }
    BackPressHandler(onBack = { onClose() })
}

/**
 * Form hints and guidelines
 */
@Composable
fun FormHints() {
    // FormHints emits its four texts with no container of its own, so the caller's layout arranges
    // them; here that is the info sheet's content. The last text goes through ResourceText instead
    // of stringResource.
    AppText(
        text = stringResource(2132085062),
        style = LocalTypography.current.heading
    )
    AppText(
        text = stringResource(2132085063),
        style = LocalTypography.current.caption
    )
    AppText(
        text = stringResource(2132085064),
        style = LocalTypography.current.heading
    )
    ResourceText(2132085065, style = LocalTypography.current.caption)
}

/**
 * Place of birth section
 */
@Composable
fun PlaceOfBirthSection(
    birth: PlaceOfBirth?,
    countries: ImmutableList<CountryOfBirth>,
    onCountrySelected: Function1<CountryOfBirth, Unit>,
    onCityChanged: Function1<String, Unit>,
    modifier: Modifier
) {
    // Holds only whether the birth-country menu is open. It starts closed and is kept separately
    // for each section.
    val isEnabled = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
        // A null birth shows an empty country and city and never shows an error. The error style
        // comes from hasCountryError and hasCityError only when birth is present.
        DropdownField(
            value = birth?.country?.label ?: "",
            onValueChange = {},
            expanded = isEnabled.value,
            onExpandedChange = { isEnabled.value = it },
            onDismissRequest = { isEnabled.value = false },
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            enabled = true,
            label = stringResource(2132085054),
            errorLevel = if (birth != null && birth.hasCountryError) ErrorLevel.Error else null,
            placeholder = stringResource(2132085070)
        ) {
            // Choosing a country reports only the country, because there is a single place of
            // birth, and then closes the menu.
            countries.forEach { country ->
                DropdownMenuItem(
                    text = { AppText(text = country.label ?: "") },
                    onClick = {
                        onCountrySelected(country)
                        isEnabled.value = false
                    }
                )
            }
        }

        // The city field always shows the same helper text. Each keystroke goes to onCityChanged,
        // and the shown value is read back from birth.city, so the caller must store it.
        FilledTextField(
            value = birth?.city ?: "",
            onValueChange = { onCityChanged(it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            label = stringResource(2132085052),
            errorLevel = if (birth != null && birth.hasCityError) ErrorLevel.Error else null,
            helperText = stringResource(2132085051)
        )
    }
}

/**
 * Birth place form with country and city
 */
@Composable
fun BirthPlaceForm(
    birth: PlaceOfBirth?,
    countries: ImmutableList<CountryOfBirth>,
    onCountrySelected: Function1<CountryOfBirth, Unit>,
    onCityChanged: Function1<String, Unit>,
    modifier: Modifier
) {
    // A bold title and a body text sit above the section, with small and then medium spacing. The
    // section always fills the width, whatever modifier the caller gives this form.
    Column(modifier = modifier) {
        AppText(
            text = stringResource(2132085072),
            style = bold(LocalTypography.current.body)
        )
        VerticalSpacer(Spacing.small)
        AppText(
            text = stringResource(2132085071),
            style = LocalTypography.current.body
        )
        VerticalSpacer(Spacing.medium)

        PlaceOfBirthSection(
            birth = birth,
            countries = countries,
            onCountrySelected = onCountrySelected,
            onCityChanged = onCityChanged,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Bottom sheet for fiscal info explanation
 */
@Composable
fun ExplanationSheet(
    modifier: Modifier = Modifier,
    onClose: Function0<Unit>
) {
    // Same content and closing behaviour as ExplanationDialog: FormHints inside an info sheet,
    // where both sheet dismissal and the back press call onClose.
    InfoBottomSheet(
        onDismissRequest = onClose,
        modifier = modifier
    ) {
        FormHints()
    }
    BackPressHandler(onBack = { onClose() })
}
