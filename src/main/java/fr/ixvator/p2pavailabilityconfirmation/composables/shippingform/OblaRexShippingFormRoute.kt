/*
 * Renders the shipping form step: a full-screen modal with sender address fields, two drop-off
 * option cards and a button that requests the shipping label. The route composable reads UI state
 * from a Hilt view model, forwards navigation emissions to the caller's callbacks, and passes the
 * state plus view-model method references to the stateless screen. The screen spreads that state
 * over the field list and the cards, and each edit or focus loss goes back as an event object. A
 * label-generation error is shown once per error uuid in a snackbar, and its dismissal is reported
 * back. The cards and the button share one bring-into-view requester, so picking an option scrolls
 * the button into view.
 */
package fr.ixvator.p2pavailabilityconfirmation.composables.shippingform

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlelia.spark.ExperimentalSparkApi
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.progress.LinearProgressIndicatorIndeterminate
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.components.toggles.RadioButton
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.tokens.EmphasizeDisable
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.dim5
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.p2pavailabilityconfirmation.R
import fr.ixvator.p2pavailabilityconfirmation.models.FieldInputState
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormEvent
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormNavigationState
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormUiState
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormValidationEvent
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormViewModel
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.PickingDateState
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.ShippingLabelState

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Stateful entry point and the only composable here that touches the view model; everything below
 * it receives plain state and callbacks, so the screen composables can be driven with any state
 * object.
 */
@OptIn(ExperimentalSparkApi::class)
@Composable
internal fun OblaRexShippingFormRoute(
    onRefreshThenCloseFlow: () -> Unit,
    onBuyShippingLabel: () -> Unit,
    onCloseFlow: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: OblaRexShippingFormViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so uiState keeps its last value and
    // the screen stops recomposing from new emissions while in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on the current lifecycle owner, so the collector starts once per owner, restarts if
    // the composition gets a different owner, and is cancelled when the route leaves composition.
    LaunchedEffect(LocalLifecycleOwner.current) {
        // collectLatest cancels the handling of an older emission when a newer one arrives; the
        // handlers here are plain synchronous calls, so each emission simply triggers its
        // callback.
        viewModel.navigationState.collectLatest {
            when (it) {
                // The idle value, which leads to no callback.
                OblaRexShippingFormNavigationState.Nothing -> {
                    // Do nothing
                }

                // The route only relays this request to the host, which decides how the label
                // purchase is opened.
                OblaRexShippingFormNavigationState.BuyShippingLabel -> {
                    onBuyShippingLabel()
                }

                // Relayed as is; the caller decides what refreshing and closing mean.
                OblaRexShippingFormNavigationState.RefreshThenCloseFlow -> {
                    onRefreshThenCloseFlow()
                }
            }
        }
    }

    // The screen gets only state and callbacks, and each callback is a bound reference to the same
    // view model that produced uiState.
    OblaRexShippingFormScreen(
        uiState = uiState,
        onCloseFlow = onCloseFlow,
        onUpdateField = viewModel::onUpdateField,
        onValidateField = viewModel::onValidateField,
        onColissimoDropOffChangeToLetterBox = viewModel::onColissimoDropOffChangeToLetterBox,
        onColissimoDropOffChangeToPostOffice = viewModel::onColissimoDropOffChangeToPostOffice,
        onGenerateShippingLabel = viewModel::onGenerateShippingLabel,
        onGenerateShippingLabelErrorDismissed = viewModel::onGenerateShippingLabelErrorDismissed,
        modifier = modifier
    )
}

/**
 * Stateless screen: all data comes from uiState and every interaction leaves through a callback;
 * the only local state is the snackbar host and the scroll requester.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@ExperimentalSparkApi
internal fun OblaRexShippingFormScreen(
    uiState: OblaRexShippingFormUiState,
    onCloseFlow: () -> Unit,
    onUpdateField: (OblaRexShippingFormEvent) -> Unit,
    onValidateField: (OblaRexShippingFormValidationEvent) -> Unit,
    onColissimoDropOffChangeToLetterBox: () -> Unit,
    onColissimoDropOffChangeToPostOffice: () -> Unit,
    onGenerateShippingLabel: () -> Unit,
    onGenerateShippingLabelErrorDismissed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the host, and any snackbar it is currently showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Binding the state to a local lets the Error branch read its uuid through a smart cast.
    when (val shippingLabelState = uiState.shippingLabelState) {
        is ShippingLabelState.Error -> {
            // Resolved outside the effect because stringResource is composable and cannot be
            // called inside the coroutine.
            val errorMessage =
                stringResource(id = R.string.p2p_availability_confirmation_error_title)
            // Each new error carries a new uuid, so the snackbar is shown again for every failure
            LaunchedEffect(key1 = shippingLabelState.uuid) {
                // showSnackbar suspends until the snackbar is gone; if the state leaves Error
                // first, this effect leaves composition and is cancelled, so the dismissal
                // callback is not called.
                val result = snackbarHostState.showSnackbar(
                    message = errorMessage,
                    duration = SnackbarDuration.Short
                )
                // Only a dismissal is reported back, letting the view model clear the error; this
                // snackbar is shown with no action label.
                if (result == SnackbarResult.Dismissed) {
                    onGenerateShippingLabelErrorDismissed()
                }
            }
        }

        else -> Unit
    }
    // The close button calls onCloseFlow directly and does not go through the view model.
    FullScreenModalScaffold(
        modifier = modifier,
        modalCloseType = ModalCloseType.Closable { onCloseFlow() },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState
            ) {
                // Each queued snackbar data item is drawn with the design-system Snackbar
                // component.
                Snackbar(it)
            }
        }
    ) { innerPadding ->
        ModalColumnContent(
            innerPadding = innerPadding,
            horizontalPadding = 0.dp
        ) {
            // One requester is shared: it is attached to the generate button below and both cards
            // call it, so choosing a drop-off option scrolls that button into view.
            val bringIntoViewRequester = remember { BringIntoViewRequester() }
            // bringIntoView is suspending, so each card tap launches it in this composition-bound
            // scope; the launched job is cancelled if the content leaves composition.
            val scope = rememberCoroutineScope()
            ShippingFields(
                uiState = uiState,
                onUpdateField = onUpdateField,
                onValidateField = onValidateField
            )
            // In the card click, the selection callback runs first and the scroll request is
            // launched right after it.
            LetterBoxCard(
                uiState = uiState,
                onColissimoDropOffChangeToLetterBox = onColissimoDropOffChangeToLetterBox,
                bringIntoView = {
                    scope.launch {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            )
            PostOfficeCard(
                uiState = uiState,
                onColissimoDropOffChangeToPostOffice = onColissimoDropOffChangeToPostOffice,
                bringIntoView = {
                    scope.launch {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            )
            // isLoading is true only while the label state is Loading; in every other state,
            // including Error, the button shows its normal look.
            ButtonFilled(
                onClick = onGenerateShippingLabel,
                isLoading = uiState.shippingLabelState is ShippingLabelState.Loading,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .bringIntoViewRequester(bringIntoViewRequester),
                text = stringResource(
                    id = R.string.p2p_availability_confirmation_colissimo_package_dropoff_delivery_cta
                )
            )
            // Bottom gap below the button, which is the element the cards scroll into view.
            VerticalSpacer(16.dp)
        }
    }
}

/**
 * Lays out the form fields in a fixed order; each field maps its raw string to the matching update
 * event and its focus loss to the matching validation event. Most format messages come from one
 * shared format string that takes the field's own label as its argument.
 */
@Composable
internal fun ShippingFields(
    uiState: OblaRexShippingFormUiState,
    onUpdateField: (OblaRexShippingFormEvent) -> Unit,
    onValidateField: (OblaRexShippingFormValidationEvent) -> Unit
) {
    // The column supplies 16 dp between fields, so the fields themselves carry no vertical
    // padding.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // dataErrorMessage is null here, so a WRONG_DATA result on the first name shows the error
        // styling with no message text.
        ShippingFormField(
            field = uiState.form.firstName,
            onUpdateField = {
                onUpdateField(
                    OblaRexShippingFormEvent.UpdateFirstNameEvent(it)
                )
            },
            onValidateField = {
                onValidateField(
                    OblaRexShippingFormValidationEvent.ValidateFirstNameEvent
                )
            },
            label = stringResource(id = R.string.p2p_availability_confirmation_form_first_name_hint),
            formatErrorMessage = stringResource(
                id = R.string.p2p_availability_confirmation_form_error,
                stringResource(id = R.string.p2p_availability_confirmation_form_first_name_hint)
            ),
            dataErrorMessage = null,
            required = true,
            modifier = Modifier.fillMaxWidth()
        )
        ShippingFormField(
            field = uiState.form.lastName,
            onUpdateField = {
                onUpdateField(
                    OblaRexShippingFormEvent.UpdateLastNameEvent(it)
                )
            },
            onValidateField = {
                onValidateField(
                    OblaRexShippingFormValidationEvent.ValidateLastNameEvent
                )
            },
            label = stringResource(id = R.string.p2p_availability_confirmation_form_last_name_hint),
            formatErrorMessage = stringResource(
                id = R.string.p2p_availability_confirmation_form_error,
                stringResource(id = R.string.p2p_availability_confirmation_form_last_name_hint)
            ),
            dataErrorMessage = null,
            required = true,
            modifier = Modifier.fillMaxWidth()
        )
        // Address, complement, zip code and city each have a data error message, used when
        // validation reports WRONG_DATA rather than WRONG_FORMAT.
        ShippingFormField(
            field = uiState.form.address,
            onUpdateField = {
                onUpdateField(
                    OblaRexShippingFormEvent.UpdateAddressEvent(it)
                )
            },
            onValidateField = {
                onValidateField(
                    OblaRexShippingFormValidationEvent.ValidateAddressEvent
                )
            },
            label = stringResource(id = R.string.p2p_availability_confirmation_form_address_hint),
            formatErrorMessage = stringResource(
                id = R.string.p2p_availability_confirmation_form_error,
                stringResource(id = R.string.p2p_availability_confirmation_form_address_hint)
            ),
            dataErrorMessage = stringResource(
                id = R.string.p2p_availability_confirmation_form_address_not_found_error
            ),
            required = true,
            modifier = Modifier.fillMaxWidth()
        )
        // House number goes through its own composable, which receives the whole event callbacks
        // instead of per-field lambdas.
        HouseNumberShippingFormField(
            uiState = uiState.form.houseNumber,
            onUpdateField = onUpdateField,
            onValidateField = onValidateField,
            modifier = Modifier.fillMaxWidth()
        )
        // required is false only for this field and the phone number; validation is still sent on
        // focus loss like for every other field.
        ShippingFormField(
            field = uiState.form.addressComplement,
            onUpdateField = {
                onUpdateField(
                    OblaRexShippingFormEvent.UpdateAddressComplementEvent(it)
                )
            },
            onValidateField = {
                onValidateField(
                    OblaRexShippingFormValidationEvent.ValidateAddressComplementEvent
                )
            },
            label = stringResource(id = R.string.p2p_availability_confirmation_form_address_complement_hint),
            formatErrorMessage = stringResource(
                id = R.string.p2p_availability_confirmation_form_error,
                stringResource(id = R.string.p2p_availability_confirmation_form_address_complement_hint)
            ),
            dataErrorMessage = stringResource(
                id = R.string.p2p_availability_confirmation_form_address_complement_not_found_error
            ),
            required = false,
            modifier = Modifier.fillMaxWidth()
        )
        // The zip code uses its own format message string, still with the label as its argument.
        ShippingFormField(
            field = uiState.form.zipCode,
            onUpdateField = {
                onUpdateField(
                    OblaRexShippingFormEvent.UpdateZipCodeEvent(it)
                )
            },
            onValidateField = {
                onValidateField(
                    OblaRexShippingFormValidationEvent.ValidateZipCodeEvent
                )
            },
            label = stringResource(id = R.string.p2p_availability_confirmation_form_zip_code_hint),
            formatErrorMessage = stringResource(
                id = R.string.p2p_availability_confirmation_form_error_zipcode,
                stringResource(id = R.string.p2p_availability_confirmation_form_zip_code_hint)
            ),
            dataErrorMessage = stringResource(
                id = R.string.p2p_availability_confirmation_form_zipcode_not_found_error
            ),
            required = true,
            modifier = Modifier.fillMaxWidth()
        )
        ShippingFormField(
            field = uiState.form.city,
            onUpdateField = {
                onUpdateField(
                    OblaRexShippingFormEvent.UpdateCityEvent(it)
                )
            },
            onValidateField = {
                onValidateField(
                    OblaRexShippingFormValidationEvent.ValidateCityEvent
                )
            },
            label = stringResource(id = R.string.p2p_availability_confirmation_form_city_hint),
            formatErrorMessage = stringResource(
                id = R.string.p2p_availability_confirmation_form_error,
                stringResource(id = R.string.p2p_availability_confirmation_form_city_hint)
            ),
            dataErrorMessage = stringResource(
                id = R.string.p2p_availability_confirmation_form_city_not_found_error
            ),
            required = true,
            modifier = Modifier.fillMaxWidth()
        )
        // Country is a fixed, read-only field with no state and no events.
        StaticShippingFormField(
            label = stringResource(id = R.string.p2p_availability_confirmation_form_country_hint),
            modifier = Modifier.fillMaxWidth()
        )
        // Built as a factory because the FocusManager is only read inside ShippingFormField; Done
        // clears focus, which makes that field's focus listener send the phone validation.
        val phoneNumberKeyboardAction: (FocusManager) -> KeyboardActions = {
            KeyboardActions(
                onDone = {
                    it.clearFocus()
                }
            )
        }
        // Last editable field, so it uses Done instead of the default Next, as there is no field
        // below to move to.
        ShippingFormField(
            field = uiState.form.phoneNumber,
            onUpdateField = {
                onUpdateField(
                    OblaRexShippingFormEvent.UpdatePhoneNumberEvent(it)
                )
            },
            onValidateField = {
                onValidateField(
                    OblaRexShippingFormValidationEvent.ValidatePhoneNumberEvent
                )
            },
            label = stringResource(id = R.string.p2p_availability_confirmation_form_phone_number_hint),
            formatErrorMessage = stringResource(
                id = R.string.p2p_availability_confirmation_form_phone_number_error,
                stringResource(id = R.string.p2p_availability_confirmation_form_phone_number_hint)
            ),
            dataErrorMessage = null,
            required = false,
            modifier = Modifier.fillMaxWidth(),
            imeAction = ImeAction.Done,
            keyboardAction = phoneNumberKeyboardAction
        )
    }
}

/**
 * Letter-box option card whose availability follows pickingDateState: selectable only on Success,
 * styled as an error on Error, and otherwise shown disabled, with a progress bar while Loading.
 * The radio is checked only when the drop-off type string equals sender_mailbox.
 */
@Composable
internal fun LetterBoxCard(
    uiState: OblaRexShippingFormUiState,
    onColissimoDropOffChangeToLetterBox: () -> Unit,
    bringIntoView: () -> Job
) {
    // When isEnabled is false, the Surface ignores clicks, so neither the selection callback nor
    // the scroll is triggered.
    ShippingCard(
        label = stringResource(
            id = R.string.p2p_availability_confirmation_colissimo_package_dropoff_delivery_letter_box_title
        ),
        isSelected = uiState.colissimoDropOffExtraOptions.type == "sender_mailbox",
        onClick = {
            onColissimoDropOffChangeToLetterBox()
            bringIntoView()
        },
        isEnabled = uiState.pickingDateState is PickingDateState.Success,
        modifier = Modifier
            .fillMaxSize()
            .animateContentSize(),
        isError = uiState.pickingDateState is PickingDateState.Error
    ) {
        // The Error branch replaces the whole body with the unavailable message.
        if (uiState.pickingDateState is PickingDateState.Error) {
            VerticalSpacer(8.dp)
            Text(
                text = stringResource(
                    id = R.string.p2p_availability_confirmation_colissimo_package_dropoff_delivery_letter_box_unavailable
                ),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = SparkTheme.typography.caption
            )
            VerticalSpacer(16.dp)
        } else {
            VerticalSpacer(8.dp)
            // The tag intent is Main only on Success; any other non-error state, such as Loading,
            // shows it as Neutral.
            TagTinted(
                stringResource(
                    id = R.string.p2p_availability_confirmation_colissimo_package_dropoff_delivery_letter_box_chip_text_dont_go
                ),
                Modifier.padding(horizontal = 16.dp),
                if (uiState.pickingDateState is PickingDateState.Success) TagIntent.Main else TagIntent.Neutral
            )
            VerticalSpacer(8.dp)
            Text(
                text = stringResource(
                    id = R.string.p2p_availability_confirmation_colissimo_package_dropoff_delivery_letter_box_description
                ),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = SparkTheme.colors.onSurface.dim1,
                style = SparkTheme.typography.body2
            )
            // The date block appears only on Success; this check is what makes the casts below
            // succeed.
            if (uiState.pickingDateState is PickingDateState.Success) {
                VerticalSpacer(16.dp)
                Text(
                    text = stringResource(
                        id = R.string.p2p_availability_confirmation_colissimo_package_dropoff_delivery_letter_box_date_title
                    ),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = SparkTheme.typography.caption
                )
                VerticalSpacer(8.dp)
                // Day and time are inserted as the two arguments of one format string.
                Text(
                    text = stringResource(
                        id = R.string.p2p_availability_confirmation_colissimo_package_dropoff_delivery_letter_box_date_displayed_separator,
                        (uiState.pickingDateState as PickingDateState.Success).formattedPickingDate.day,
                        (uiState.pickingDateState as PickingDateState.Success).formattedPickingDate.time
                    ),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = SparkTheme.typography.body2.highlight
                )
                VerticalSpacer(8.dp)
                Surface(
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    SparkTheme.shapes.small,
                    SparkTheme.colors.supportContainer
                ) {
                    Text(
                        text = stringResource(
                            id = R.string.p2p_availability_confirmation_colissimo_package_dropoff_delivery_letter_box_date_information
                        ),
                        modifier = Modifier.padding(8.dp),
                        style = SparkTheme.typography.caption
                    )
                }
            }
            VerticalSpacer(16.dp)
            // Loading adds an indeterminate bar at the bottom of the card; animateContentSize on
            // the card smooths the height change when it appears or goes away.
            if (uiState.pickingDateState is PickingDateState.Loading) {
                LinearProgressIndicatorIndeterminate(Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * Post-office option card: always enabled, never in error, and checked when the drop-off type
 * string equals provider_store.
 */
@Composable
internal fun PostOfficeCard(
    uiState: OblaRexShippingFormUiState,
    onColissimoDropOffChangeToPostOffice: () -> Unit,
    bringIntoView: () -> Job
) {
    // The selection callback runs before the scroll request, as in the letter-box card.
    ShippingCard(
        label = stringResource(
            id = R.string.p2p_availability_confirmation_colissimo_package_dropoff_delivery_post_office_title
        ),
        isSelected = uiState.colissimoDropOffExtraOptions.type == "provider_store",
        onClick = {
            onColissimoDropOffChangeToPostOffice()
            bringIntoView()
        },
        isEnabled = true,
        modifier = Modifier.fillMaxSize()
    ) {
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(
                id = R.string.p2p_availability_confirmation_colissimo_package_dropoff_delivery_post_office_description
            ),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = SparkTheme.colors.onSurface.dim1,
            style = SparkTheme.typography.body2
        )
        VerticalSpacer(16.dp)
    }
}

/**
 * Clickable card frame shared by both options: the whole surface takes the click, and when
 * disabled the header and the body are drawn inside EmphasizeDisable with the radio disabled too.
 */
@Composable
internal fun ShippingCard(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    block: @Composable ColumnScope.() -> Unit
) {
    // The border is only highlighted when the option can be picked and is picked
    val borderColor = if (isEnabled && isSelected) {
        SparkTheme.colors.main
    } else {
        SparkTheme.colors.neutral
    }
    // Both states use a 1 dp stroke, so only the color changes when the selection moves.
    val border = BorderStroke(1.dp, borderColor)
    // Error only dims the background; the border rule is separate, so an error card that is also
    // disabled keeps the neutral border.
    val containerColor = if (isError) {
        SparkTheme.colors.onSurface.dim5
    } else {
        SparkTheme.colors.surface
    }
    Surface(
        onClick = { onClick() },
        modifier = modifier,
        enabled = isEnabled,
        shape = SparkTheme.shapes.small,
        color = containerColor,
        border = border
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Both branches draw the same content; only the disabled emphasis wrapper and the
            // radio's enabled flag differ.
            if (isEnabled) {
                ShippingCardHeader(isSelected, true, label)
                block()
            } else {
                EmphasizeDisable {
                    ShippingCardHeader(isSelected, false, label)
                    block()
                }
            }
        }
    }
}

/**
 * Radio and label row; the radio's onClick is null, so it takes no clicks itself and the tap is
 * handled by the surrounding card.
 */
@Composable
internal fun ShippingCardHeader(isSelected: Boolean, isEnabled: Boolean, label: String) {
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        RadioButton(
            selected = isSelected,
            onClick = null,
            intent = ToggleIntent.Main,
            enabled = isEnabled
        )
        HorizontalSpacer(8.dp)
        Text(
            text = label,
            style = SparkTheme.typography.subhead
        )
    }
}

/**
 * Text field driven by FieldInputState: the value is shown as given, any validation other than
 * VALID puts the field in the error state, and the message depends on the kind of failure. Edits
 * go straight to onUpdateField, and validation runs on focus loss.
 */
@Composable
internal fun ShippingFormField(
    field: FieldInputState,
    onUpdateField: (String) -> Unit,
    onValidateField: () -> Unit,
    label: String,
    formatErrorMessage: String,
    dataErrorMessage: String?,
    required: Boolean,
    modifier: Modifier = Modifier,
    imeAction: ImeAction = ImeAction.Next,
    keyboardAction: (FocusManager) -> KeyboardActions = { focusManager ->
        KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            }
        )
    }
) {
    // Read here and handed to the keyboard action factory; the default factory moves focus down on
    // Next.
    val focusManager = LocalFocusManager.current
    // Tracks whether the field has been focused once, so validation only runs when leaving it
    var focusState by remember { mutableStateOf(false) }
    val fieldValue = field.value
    // Example: WRONG_FORMAT on the zip code gives state Error with the zip format message, while
    // VALID gives a null state and no message.
    val textFieldState = if (field.validation == FieldInputState.FieldInputValidation.VALID) {
        null
    } else {
        TextFieldState.Error
    }
    // Covers the three validation values; a null dataErrorMessage leaves an error-state field with
    // no text.
    val error = when (field.validation) {
        FieldInputState.FieldInputValidation.VALID -> null
        FieldInputState.FieldInputValidation.WRONG_FORMAT -> formatErrorMessage
        FieldInputState.FieldInputValidation.WRONG_DATA -> dataErrorMessage
    }

    TextField(
        value = fieldValue,
        state = textFieldState,
        label = label,
        required = required,
        stateMessage = error,
        modifier = modifier.onFocusChanged {
            // Once set, the flag is never reset, so every later blur of this field also triggers
            // validation.
            if (it.isFocused) {
                focusState = true
            }
            // A field that was never focused does not validate when an unfocused state is
            // reported, for example the first focus callback right after composition.
            if (!it.isFocused && focusState) {
                onValidateField()
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = imeAction),
        keyboardActions = keyboardAction(focusManager),
        onValueChange = { onUpdateField(it) }
    )
}

/**
 * Disabled, read-only text field that shows only a label.
 */
@Composable
internal fun StaticShippingFormField(label: String, modifier: Modifier = Modifier) {
    // A named no-op handler passed as onValueChange; with enabled false and readOnly true, no edit
    // reaches it.
    val staticShippingFormFieldChange: (String) -> Unit = {}
    TextField(
        value = "",
        onValueChange = staticShippingFormFieldChange,
        enabled = false,
        readOnly = true,
        label = label,
        modifier = modifier
    )
}
