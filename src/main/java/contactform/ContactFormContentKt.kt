/*
 * Draws a contact form whose layout is chosen by the runtime type of the given state. A success
 * state shows a list of dynamic fields, then a legal link, then a send button. A loading state
 * shows a loading slot. An editing state hands the message, phone and legal callbacks to
 * renderContent along with fixed slot lambdas. The composables here keep no form data except each
 * dropdown's open flag and shown text; every edit goes upward through callbacks. All switches
 * share onCheckedChange, all message fields share onTextChange and all phone fields share the
 * phone callbacks, while dropdowns also pass their list entry so the caller can tell them apart.
 */
package contactform

import Ga.renderSend
import We.LabelledSwitch
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import app.carousel.Dimens
import app.welletra.RequiredBadge
import app.notificationpreferences.ui.ThemedText
import com.google.android.gms.internal.measurement.c2_2
import fr.ixvator.features.contactform.talviVia.shared.ContactFormEditing
import fr.ixvator.features.contactform.talviVia.shared.ContactFormLoading
import fr.ixvator.features.contactform.talviVia.shared.ContactFormSuccess
import fr.ixvator.features.contactform.talviVia.shared.ObreDexComponentMarker
import fr.ixvator.features.contactform.ui.models.MessageState
import app.form.fields.SingleChoiceDropdown
import app.savedsearch4.DefaultAction
import app.savedsearch4.SearchBoundary
import app.ui.compose21.ScreenContent
import kotlinx.collections.immutable.ImmutableList
import ui.theme.LocalAppColors
import ui.theme.LocalAppTypography
import ui.theme.emphasized
import ui.theme.themedColor
import app.ui.state.ConditionalBlockUiState
import app.ui.state.DropDownFieldUiState
import app.ui.state.DynamicTalviViaFieldUiState
import app.ui.state.LabelFieldUiState
import app.ui.state.MessageFieldUiState
import app.ui.state.PhoneFieldUiState
import app.ui.state.SwitchFieldUiState
import areacode2.AreaCodeSheet
import app.nortavik.renderContent
import app.nortavik.renderLegal
import app.nortavik.renderMessage
import app.nortavik.renderNoSalesProspecting
import app.nortavik.renderPhone
import app.nortavik.renderPhoneNotice

// Shared composable slots used by the form states
val loadingContent: @Composable AnimatedVisibilityScope.() -> Unit = { ScreenContent(25) }
/**
 * These are top-level values, so the editing branch passes the same lambda instances to
 * renderContent on every recomposition.
 */
val legalNoteContent: @Composable () -> Unit = { ScreenContent(26) }
val headerContent: @Composable () -> Unit = { ScreenContent(27) }
val footerContent: @Composable () -> Unit = { ScreenContent(28) }

/**
 * messageState is read only in the editing branch, and onCheckedChange and onItemSelected are used
 * only in the success branch. isEnabled affects only the send button. A state that matches none of
 * the three branches leaves the column empty.
 */
@Composable
fun ContactForm(
    messageState: MessageState,
    onCheckedChange: (Boolean) -> Unit,
    onSendCtaClicked: () -> Unit,
    isEnabled: Boolean,
    onPhoneNumberUpdate: (String) -> Unit,
    onPhoneNumberFocusUpdate: (Boolean) -> Unit,
    onAreaCodeUpdate: (String) -> Unit,
    areaCodeSheet: AreaCodeSheet?,
    onItemSelected: (DynamicTalviViaFieldUiState, String) -> Unit,
    onTextChange: (String) -> Unit,
    onClearClick: () -> Unit,
    onLegalNoteClick: () -> Unit,
    state: ObreDexComponentMarker,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts Dimens.large between the fields block, the legal link and the send button in
    // the success branch.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.large),
    ) {
        when (state) {
            is ContactFormSuccess -> {
                // The call order fixes the vertical order, so fields come first, then the legal
                // link, then the full-width send button.
                renderFields(
                    fields = state.fields,
                    onCheckedChange = onCheckedChange,
                    onPhoneNumberUpdate = onPhoneNumberUpdate,
                    onPhoneNumberFocusUpdate = onPhoneNumberFocusUpdate,
                    onAreaCodeUpdate = onAreaCodeUpdate,
                    areaCodeSheet = areaCodeSheet,
                    onTextChange = onTextChange,
                    onItemSelected = onItemSelected,
                    onClearClick = onClearClick,
                )

                renderLegal(onLegalNoteClick = onLegalNoteClick)
                // The button's enabled state comes only from isEnabled; nothing in this branch
                // checks the field values.
                renderSend(
                    onSendCtaClicked = onSendCtaClicked,
                    text = stringResource(2132085016),
                    modifier = Modifier.fillMaxWidth(),
                    isSendEnabled = isEnabled,
                )
            }

            is ContactFormLoading -> {
                // visible is fixed at true, so nothing here ever hides loadingContent; the wrapper
                // supplies the AnimatedVisibilityScope that the slot needs as its receiver.
                AnimatedVisibility(visible = true, content = loadingContent)
            }

            is ContactFormEditing -> {
                // Unlike the success branch, this branch adds horizontal padding and does not pass
                // onCheckedChange or onItemSelected.
                renderContent(
                    false,
                    messageState = messageState,
                    onTextChange = onTextChange,
                    onClearMessage = onClearClick,
                    onLegalNoteClick = onLegalNoteClick,
                    onPhoneNumberUpdate = onPhoneNumberUpdate,
                    onPhoneNumberFocusUpdate = onPhoneNumberFocusUpdate,
                    onAreaCodeUpdate = onAreaCodeUpdate,
                    areaCodeSheet = areaCodeSheet,
                    modifier = Modifier.padding(horizontal = Dimens.large).fillMaxWidth(),
                    legalNoteContent = legalNoteContent,
                    headerContent = headerContent,
                    footerContent = footerContent,
                )
            }
        }
    }
}

/**
 * Fields are drawn in list order. The type of each entry's field picks the renderer. An entry that
 * draws nothing, such as a label with null text or an unknown key, places no child, so it adds no
 * extra spacing gap.
 */
@Composable
fun renderFields(
    fields: ImmutableList<DynamicTalviViaFieldUiState>,
    onCheckedChange: (Boolean) -> Unit,
    onPhoneNumberUpdate: (String) -> Unit,
    onPhoneNumberFocusUpdate: (Boolean) -> Unit,
    onAreaCodeUpdate: (String) -> Unit,
    areaCodeSheet: AreaCodeSheet?,
    onTextChange: (String) -> Unit,
    onItemSelected: (DynamicTalviViaFieldUiState, String) -> Unit,
    onClearClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(top = Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.large),
    ) {
        // fieldRegistry is the list entry, not the field itself. Its key chooses the label style,
        // and the whole entry is handed to onItemSelected for dropdowns.
        fields.forEach { fieldRegistry ->
            (fieldRegistry.field).let { dynamicField ->
                when (dynamicField) {
                    is LabelFieldUiState -> {
                        val text = dynamicField.text
                        if (text != null) {
                            // The key selects the style. For example, "mobility_title" with text
                            // "Mobility" draws an emphasized headline with a large top padding,
                            // while any other unlisted key draws nothing.
                            when (fieldRegistry.key) {
                                "no_sales_prospecting" -> renderNoSalesProspecting(text = text)

                                "mobility_title" -> ThemedText(
                                    text = text,
                                    modifier = Modifier.fillMaxWidth().padding(top = Dimens.large),
                                    style = LocalAppTypography.current.headline.emphasized(),
                                )

                                "pro_blocking_warning" -> ThemedText(
                                    text = text,
                                    color = themedColor(LocalAppColors.current.warning),
                                    style = LocalAppTypography.current.caption,
                                )

                                else -> {}
                            }
                        }
                    }

                    is SwitchFieldUiState -> renderSwitch(
                        field = dynamicField,
                        onCheckedChange = onCheckedChange
                    )

                    is DropDownFieldUiState -> renderDropdown(
                        field = dynamicField,
                        onItemSelected = { item -> onItemSelected(fieldRegistry, item) }
                    )

                    is PhoneFieldUiState -> {
                        // Each phone field supplies its own number and area codes, but
                        // areaCodeSheet and all three callbacks are shared by every phone field in
                        // the list.
                        renderPhone(
                            phoneNumberUI = dynamicField.phoneNumber,
                            areaCodes = dynamicField.areaCodes,
                            onPhoneNumberUpdate = onPhoneNumberUpdate,
                            onAreaCodeUpdate = onAreaCodeUpdate,
                            onPhoneNumberFocusUpdate = onPhoneNumberFocusUpdate,
                            areaCodeSheet = areaCodeSheet
                        )
                        // The phone notice is always drawn directly under the phone input.
                        renderPhoneNotice()
                    }

                    is ConditionalBlockUiState -> {
                        // Display financing prices if available
                        if (dynamicField.isVisible) {
                            // A null financingPricesState skips only this block; the fields after
                            // it in the list are still drawn.
                            val pricesState = dynamicField.financingPricesState ?: return@let

                            // This call runs only when isVisible is true and the prices state is
                            // non-null, and it receives that state's four values unchanged.
                            c2_2.b(
                                totalPrice = pricesState.totalPrice,
                                monthlyPrice = pricesState.monthlyPrice,
                                downPayment = pricesState.downPayment,
                                durationInMonths = pricesState.durationInMonths,
                            )
                        }
                    }

                    is MessageFieldUiState -> renderMessage(
                        message = dynamicField.value,
                        label = dynamicField.label,
                        maxLength = dynamicField.maxLength,
                        placeholder = dynamicField.placeholder,
                        onTextChange = onTextChange,
                        onClearMessage = onClearClick,
                        modifier = Modifier.fillMaxWidth().padding(top = Dimens.medium),
                        isRequired = dynamicField.isRequired
                    )
                }
            }
        }
    }
}

/**
 * Keeps two pieces of local state: expanded, which opens and closes the menu, and value, which is
 * the text shown in the field. A pick sets value before telling the parent, so the field shows the
 * choice even before field.selectedItem catches up.
 */
@Composable
fun renderDropdown(
    field: DropDownFieldUiState,
    onItemSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The field's placeholder is used as helper text, and it is shown only while nothing is
    // selected.
    val helperText: String? = field.placeholder
    // expanded is not keyed on the field, so the menu's open state persists across changes to the
    // field state.
    var expanded by remember { mutableStateOf(false) }
    // The shown value starts as the selected item, or an empty string when there is none, and
    // is reset whenever field.selectedItem changes.
    var value by remember(field.selectedItem) { mutableStateOf(field.selectedItem ?: "") }
    // A dropdown without a label draws nothing. This return comes after both remember calls, so
    // those states are still kept.
    val label: String = field.label ?: return
    val selectedItem: String? = field.selectedItem

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.small),
    ) {
        // mergeDescendants lets accessibility services read the label and the required asterisk as
        // one item.
        Row(modifier = Modifier.semantics(mergeDescendants = true) {}) {
            ThemedText(text = label, style = LocalAppTypography.current.body)
            if (field.isRequired) {
                RequiredBadge {
                    ThemedText(text = "*")
                }
            }
        }

        // This checks field.selectedItem, not the local value. For example, null or "" passes
        // helperText, while "Blue" passes null.
        val placeholderText: String? =
            if ((selectedItem ?: "").isEmpty()) {
                helperText
            } else {
                null
            }

        SingleChoiceDropdown(
            value = value,
            expanded = expanded,
            onExpandedChange = { expanded = it },
            onDismissRequest = { expanded = false },
            modifier = Modifier.fillMaxWidth(),
            placeholder = placeholderText,
        ) {
            // Each entry in field.items becomes one menu item, in list order, and duplicates
            // appear twice. A click sets value, closes the menu and then reports the item text.
            field.items.forEach { item ->
                DropdownMenuItem(
                    text = { ThemedText(text = item) },
                    onClick = {
                        value = item
                        expanded = false
                        onItemSelected(item)
                    },
                )
            }
        }
    }
}

/**
 * Draws nothing when the label is null. checked always comes from field.value, so a toggle shows
 * on screen only after the parent updates the field state.
 */
@Composable
fun renderSwitch(
    field: SwitchFieldUiState,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val label = field.label
    if (label != null) {
        LabelledSwitch(
            checked = field.value,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            action = DefaultAction(),
            boundary = SearchBoundary.End,
        ) {
            ThemedText(text = label)
        }
    }
}
