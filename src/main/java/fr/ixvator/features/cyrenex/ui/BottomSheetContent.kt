/*
 * Renders the content of a bottom sheet for a profile form. The entry point picks one content
 * variant from BottomSheetContentType and forwards only the callbacks that variant needs. Each
 * variant turns user taps into callback values such as ids, enum entries or strings, and leaves it
 * to the caller to update the form. The one exception is the focus picker, which keeps a draft
 * selection in remembered state until the user confirms it. The address variant also watches its
 * input and asks the page to reset the field once validation is confirmed.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Checkbox
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.dim2
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.AccountFocusUiModel
import fr.ixvator.features.cyrenex.model.AccountOccupationalCategoryUiModel
import fr.ixvator.features.cyrenex.model.Form
import fr.ixvator.features.cyrenex.model.PageAction
import fr.ixvator.features.cyrenex.model.form.AccountFocusField
import fr.ixvator.features.cyrenex.model.form.CityZipCodeField
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import fr.ixvator.common.android.R as CommonAndroidR

/**
 * Dispatches on the sheet type. The city and address variants also get fillMaxSize and 16 dp
 * padding added to the caller's modifier, while the civility variant ignores the modifier
 * entirely.
 */
@Composable
fun BottomSheetContent(
    type: BottomSheetContentType,
    onActivitySectorSelected: (Int) -> Unit,
    onValidateSelection: (List<Int>) -> Unit,
    onCivilitySelected: (Form.CivilityTitle) -> Unit,
    onCancel: () -> Unit,
    cityZipCodeField: CityZipCodeField,
    onCityZipCodeChange: (String) -> Unit,
    onSelectCityZipCodeField: (String) -> Unit,
    address: Form.AutoCompleteAddress,
    onSelectAddress: (String) -> Unit,
    onAddressChanged: (String) -> Unit,
    onAction: (PageAction) -> Unit,
    modifier: Modifier = Modifier
) {
    when (type) {
        // An empty sheet composes nothing, so the sheet can stay declared without content.
        BottomSheetContentType.EmptyContent -> Unit
        is BottomSheetContentType.PointOfInterestContent -> {
            BottomSheetAccountFocuses(
                field = type.field,
                onValidateSelection = onValidateSelection,
                onCancel = onCancel,
                modifier = modifier
            )
        }
        BottomSheetContentType.CivilityContent -> {
            BottomSheetCivility(
                onSelectItem = onCivilitySelected,
            )
        }
        is BottomSheetContentType.ActivitySectorContent -> {
            BottomSheetActivitySector(
                onActivitySectorSelected,
                modifier
            )
        }
        BottomSheetContentType.CityZipCodeContent -> {
            BottomSheetCityZipCode(
                value = cityZipCodeField.intermediateValue,
                suggestions = cityZipCodeField.suggestions.toImmutableList(),
                onChange = onCityZipCodeChange,
                onSelect = onSelectCityZipCodeField,
                modifier = modifier
                    .fillMaxSize()
                    .padding(16.dp)
            )
        }

        BottomSheetContentType.AddressSuggestionsContent -> {
            BottomSheetAutoCompleteAddress(
                address = address,
                onChange = onAddressChanged,
                onSelect = onSelectAddress,
                onAction = onAction,
                modifier = modifier
                    .fillMaxSize()
                    .padding(16.dp)
            )
        }
    }
}

/**
 * Lists every occupational category in enum declaration order and reports the tapped entry's id
 * through onSelectItem.
 */
@Composable
fun BottomSheetActivitySector(
    onSelectItem: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        VerticalSpacer(16.dp)
        for (item in AccountOccupationalCategoryUiModel.values()) {
            ActivitySectorItem(
                model = item,
                onItemClick = onSelectItem
            )
        }
    }
}

@Composable
private fun ActivitySectorItem(
    model: AccountOccupationalCategoryUiModel,
    onItemClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole row, including its spacers, is the tap target, so taps above or below the label
    // still select the item.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onItemClick(model.id) }
    ) {
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(model.textId),
            style = SparkTheme.typography.body1
        )
        VerticalSpacer(8.dp)
        Divider(color = SparkTheme.colors.outline.dim2)
    }
}

/**
 * Draws one tappable civility row with a divider above it.
 */
@Composable
private fun CivilityItem(
    title: Form.CivilityTitle,
    onItemClick: (Form.CivilityTitle) -> Unit,
    modifier: Modifier = Modifier
) {
    // Entries whose display string is empty get no row at all, so they cannot be picked from this
    // sheet.
    if (title.toCivilityString().isNotEmpty()) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clickable { onItemClick(title) }
        ) {
            Divider(color = SparkTheme.colors.outline.dim2)
            VerticalSpacer(16.dp)
            Text(
                text = title.toCivilityString(),
                style = SparkTheme.typography.body1
            )
            VerticalSpacer(16.dp)
        }
    }
}

/**
 * Shows a heading and then one row per CivilityTitle entry, in declaration order, each passing the
 * entry itself back on tap.
 */
@Composable
fun BottomSheetCivility(
    onSelectItem: (Form.CivilityTitle) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.cyrenex_civility),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.subhead
        )
        VerticalSpacer(16.dp)
        for (civility in Form.CivilityTitle.values()) {
            CivilityItem(
                title = civility,
                onItemClick = onSelectItem
            )
        }
    }
}

/**
 * A multi-select picker for focus ids. Row taps only change a local draft, and the draft reaches
 * the caller only through OK.
 */
@Composable
fun BottomSheetAccountFocuses(
    field: AccountFocusField,
    onValidateSelection: (List<Int>) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The draft is seeded from field.selected, or an empty list when that is null. Because
    // remember has no keys, later changes to field.selected are not picked up while this sheet
    // stays in composition.
    var intermediateValue = remember {
        mutableStateOf(field.selected ?: listOf())
    }
    // The caller's modifier is applied to the inner scrolling list, not to this outer column.
    Column(modifier = Modifier) {
        Text(
            text = stringResource(R.string.cyrenex_point_of_interest),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            style = SparkTheme.typography.subhead
        )
        // weight(1f) gives the scrolling list only the height left after the title and button row,
        // which keeps the buttons on screen however many items there are.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            AccountFocusUiModel.values().forEach { model ->
                val isSelected = intermediateValue.value.contains(model.id)
                AccountFocusItem(
                    model = model,
                    isSelected = isSelected,
                    onSelectionChange = {
                        // Toggles the id in the current selection
                        intermediateValue.value = if (intermediateValue.value.contains(it)) {
                            // minus removes every copy of the id. For example, [2, 5] with 5
                            // tapped becomes [2].
                            intermediateValue.value.minus(listOf(it))
                        } else {
                            // plus appends at the end, so ids are kept in the order they were
                            // tapped. For example, [2] with 3 tapped becomes [2, 3].
                            intermediateValue.value.plus(listOf(it))
                        }
                    }
                )
            }
        }
        VerticalSpacer(16.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Cancel only calls onCancel. It does not clear the draft, so the draft lasts for as
            // long as this composable stays composed.
            ButtonGhost(
                onClick = onCancel,
                text = stringResource(id = CommonAndroidR.string.commonandroid_cancel),
                intent = ButtonIntent.Main,
            )
            HorizontalSpacer(16.dp)
            ButtonGhost(
                onClick = { onValidateSelection(intermediateValue.value) },
                text = stringResource(id = CommonAndroidR.string.commonandroid_ok),
                intent = ButtonIntent.Main,
            )
        }
    }
}

/**
 * One focus row with a label and a checkbox, where a tap anywhere on the row toggles the id.
 */
@Composable
private fun AccountFocusItem(
    model: AccountFocusUiModel,
    isSelected: Boolean,
    onSelectionChange: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onSelectionChange(model.id) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(model.textId),
            modifier = Modifier.weight(1f),
            style = SparkTheme.typography.body1
        )
        // onCheckedChange is null, so the checkbox only shows isSelected and the row's clickable
        // handles the tap. ToggleableState(true) shows On and ToggleableState(false) shows Off.
        Checkbox(
            state = ToggleableState(isSelected),
            onCheckedChange = null,
            intent = ToggleIntent.Main,
        )
    }
}

@Composable
fun BottomSheetCityZipCode(
    value: String,
    suggestions: ImmutableList<String>,
    onChange: (String) -> Unit,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Puts the input field as the first lazy item and the suggestions after it, so the input
    // scrolls together with the list.
    LazyColumn(modifier = modifier) {
        item {
            CityZipCodeInput(
                value = value,
                onChange = onChange
            )
        }
        // Each suggestion is reported to onSelect as its raw string.
        items(suggestions) { suggestion ->
            CityZipCodeItem(
                item = suggestion,
                modifier = Modifier.clickable { onSelect(suggestion) }
            )
        }
    }
}

@Composable
private fun CityZipCodeItem(
    item: String,
    modifier: Modifier = Modifier
) {
    // An empty suggestion composes nothing, so the clickable modifier is never attached and there
    // is nothing to tap.
    if (item.isNotEmpty()) {
        Column(
            modifier = modifier
        ) {
            Divider(color = SparkTheme.colors.outline.dim2)
            VerticalSpacer(16.dp)
            Text(
                text = item,
                style = SparkTheme.typography.body1
            )
            VerticalSpacer(16.dp)
        }
    }
}

@Composable
fun BottomSheetAutoCompleteAddress(
    address: Form.AutoCompleteAddress,
    onChange: (String) -> Unit,
    onSelect: (String) -> Unit,
    onAction: (PageAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Resets the address field once the address validation is confirmed
    LaunchedEffect(address) {
        if (address.confirmValidation) {
            onAction(PageAction.OnResetAddressField)
        }
    }
    // The order is search field, then header, then one item per suggestion. Each suggestion item
    // receives the full address as well as its own string.
    LazyColumn(modifier = modifier) {
        item {
            AddressSearchField(
                autoCompleteAddress = address,
                onChange = onChange
            )
        }
        item {
            AddressHeader(address = address)
        }
        items(address.suggestions) { suggestion ->
            AddressSuggestion(
                suggestion = suggestion,
                onSelect = onSelect,
                address = address,
            )
        }
    }
}

/**
 * Draws one address row with a divider above it, styling the part of the item that matches the
 * query.
 */
@Composable
private fun AddressItem(
    item: String,
    query: String,
    modifier: Modifier = Modifier
) {
    if (item.isNotEmpty()) {
        Column(
            modifier = modifier
        ) {
            Divider(color = SparkTheme.colors.outline.dim2)
            VerticalSpacer(16.dp)
            Text(
                text = getFormattedAddress(query = query, address = item),
                style = SparkTheme.typography.body1
            )
            VerticalSpacer(16.dp)
        }
    }
}

/**
 * Builds the address text with two style layers: the whole string in the highlight style, then the
 * first case-insensitive match of the query restyled in the dim1 onSurface colour.
 */
@Composable
private fun getFormattedAddress(
    query: String,
    address: String,
): AnnotatedString {
    // For example, the query "rue" against "12 Rue de Paris" gives start 3, so characters 3 to 5
    // get the dim colour. An empty query gives 0, which makes an empty range.
    val start = address.indexOf(query, ignoreCase = true)
    return buildAnnotatedString {
        append(address)
        addStyle(
            style = SparkTheme.typography.body1.highlight.toSpanStyle(),
            start = 0,
            end = address.length
        )
        // When indexOf returns -1 there is no match, and the whole address keeps the highlight
        // style.
        if (start >= 0) {
            addStyle(
                style = SparkTheme.typography.body1.toSpanStyle().copy(
                    color = SparkTheme.colors.onSurface.dim1
                ),
                start = start,
                end = start + query.length
            )
        }
    }
}

/**
 * Maps an address error to a localized message. It is composable only because stringResource must
 * be read during composition.
 */
@Composable
fun getAutoCompleteAddressErrorString(error: Form.AutoCompleteAddressError?): String? {
    // A null error and any value other than INVALID or TECHNICAL produce null, meaning no message
    // is shown.
    return when (error) {
        Form.AutoCompleteAddressError.INVALID -> {
            stringResource(R.string.cyrenex_update_invalid_address)
        }
        Form.AutoCompleteAddressError.TECHNICAL -> {
            stringResource(R.string.cyrenex_update_address_technical_error)
        }
        else -> null
    }
}
