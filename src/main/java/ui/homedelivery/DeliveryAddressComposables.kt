/*
 * Builds the delivery-address form screen. DeliveryAddressRoute reads the view model's UI state
 * and passes its form, validation event and flags to DeliveryAddressScreen, together with one
 * view-model callback per field. That screen places a top bar, a bottom bar driven by the
 * validation event, and ShippingFormContent. The content receives the field callbacks along with
 * eight remembered touched flags. DeliveryAddressHeader and ScreenBackground are standalone pieces
 * that draw helper text and an empty themed surface.
 */
package ui.homedelivery

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.adtypes.AdOptionsScaffold
import app.homedelivery.HomeDeliveryFormViewModel
import app.welletra.Surface
import app.notificationpreferences.ui.TextComponent
import app.ui.shipping.ShippingFormBottomBar
import ui.homedelivery.ShippingFormContent
import app.ui.shipping.ShippingFormTopBar
import fr.ixvator.features.dalbevia.models.FullDeliveryAddressValidationEvent
import fr.ixvator.features.dalbevia.ui.shipping.entity.CustomShippingForm
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.themedColor

/**
 * Draws a Surface with the theme's shape and surface colour and an empty content lambda, so it
 * adds only a shaped, coloured area whose size comes from the caller's modifier.
 */
@Composable
fun ScreenBackground(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = AppThemeProvider.current.shape,
        color = ThemeColors.current.surface
    ) {}
}

/**
 * Renders two texts from fixed string resources. showHelperText decides whether a ScreenBackground
 * is placed between them and which of two strings the second text shows.
 */
@Composable
fun DeliveryAddressHeader(showHelperText: Boolean) {
    val helperTextString = stringResource(id = 2132088216)
    TextComponent(
        text = helperTextString,
        color = ThemeColors.current.primary,
        style = AppTypography.current.caption
    )
    if (showHelperText) {
        ScreenBackground()
    }
    // When showHelperText is true the second text uses the first of these resources, otherwise the
    // second; the first text above never changes.
    val helperError = if (showHelperText) {
        stringResource(id = 2132088091)
    } else {
        stringResource(id = 2132088090)
    }
    TextComponent(
        text = helperError,
        color = themedColor(ThemeColors.current.secondary),
        style = AppTypography.current.body2
    )
}

@Composable
fun DeliveryAddressScreen(
    onClose: () -> Unit,
    form: CustomShippingForm,
    event: FullDeliveryAddressValidationEvent,
    isEnabled: Boolean,
    proceedWithPayment: Boolean,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onHouseNumberChange: (String) -> Unit,
    onAddressChange: (String) -> Unit,
    onAddressComplementChange: (String) -> Unit,
    onZipCodeChange: (String) -> Unit,
    onCityChange: (String) -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    modifier: Modifier
) {
    // The as cast throws ClassCastException if the composition's context is not an Activity, so
    // this screen must be hosted directly in one; the Activity is handed to the bottom bar.
    val context = LocalContext.current as Activity
    // Eight touched flags, one per field in order from first name to phone number, are remembered
    // here and passed down as MutableState so the content can set them and they persist across its
    // recompositions. Because remember is used rather than rememberSaveable, they reset on a
    // configuration change or when the screen leaves composition.
    val firstTextFieldTouched = remember { mutableStateOf(false) }
    val secondTextFieldTouched = remember { mutableStateOf(false) }
    val thirdTextFieldTouched = remember { mutableStateOf(false) }
    val fourthTextFieldTouched = remember { mutableStateOf(false) }
    val fifthTextFieldTouched = remember { mutableStateOf(false) }
    val sixthTextFieldTouched = remember { mutableStateOf(false) }
    val seventhTextFieldTouched = remember { mutableStateOf(false) }
    val eighthTextFieldTouched = remember { mutableStateOf(false) }

    AdOptionsScaffold(
        modifier = modifier,
        topBar = {
            ShippingFormTopBar(
                proceedWithPayment = proceedWithPayment,
                onClose = onClose
            )
        },
        bottomBar = {
            ShippingFormBottomBar(
                event = event,
                proceedWithPayment = proceedWithPayment,
                activity = context,
                isEnabled = isEnabled
            )
        },
        content = {
            ShippingFormContent(
                proceedWithPayment = proceedWithPayment,
                form = form,
                onFirstFieldChange = onFirstNameChange,
                onSecondFieldChange = onLastNameChange,
                onThirdFieldChange = onHouseNumberChange,
                onFourthFieldChange = onAddressChange,
                onFifthFieldChange = onAddressComplementChange,
                onSixthFieldChange = onZipCodeChange,
                onSeventhFieldChange = onCityChange,
                onEighthFieldChange = onPhoneNumberChange,
                firstFieldTouched = firstTextFieldTouched,
                secondFieldTouched = secondTextFieldTouched,
                thirdFieldTouched = thirdTextFieldTouched,
                fourthFieldTouched = fourthTextFieldTouched,
                fifthFieldTouched = fifthTextFieldTouched,
                sixthFieldTouched = sixthTextFieldTouched,
                seventhFieldTouched = seventhTextFieldTouched,
                eighthFieldTouched = eighthTextFieldTouched
            )
        }
    )
}

@Composable
fun DeliveryAddressRoute(
    onClose: () -> Unit,
    modifier: Modifier,
    viewModel: HomeDeliveryFormViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects uiState only while the lifecycle is at least STARTED.
    // Each new state recomposes this route and derives the values below again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val form = uiState.customShippingForm
    val event = uiState.formValidationEvent
    // The bottom bar is enabled only when the validation event is OnFormFullyCompleted; any other
    // subtype of FullDeliveryAddressValidationEvent yields false.
    val isEnabled = uiState.formValidationEvent is FullDeliveryAddressValidationEvent.OnFormFullyCompleted
    val proceedWithPayment = uiState.proceedWithPayment

    // Each field callback is a bound method reference on the same view model instance, so an edit
    // goes into the view model and comes back here through uiState as a new form.
    DeliveryAddressScreen(
        onClose = onClose,
        form = form,
        event = event,
        isEnabled = isEnabled,
        proceedWithPayment = proceedWithPayment,
        onFirstNameChange = viewModel::onFirstNameChange,
        onLastNameChange = viewModel::onLastNameChange,
        onHouseNumberChange = viewModel::onHouseNumberComplementChange,
        onAddressChange = viewModel::onAddressChange,
        onAddressComplementChange = viewModel::onAddressComplementChange,
        onZipCodeChange = viewModel::onZipCodeChange,
        onCityChange = viewModel::onCityChange,
        onPhoneNumberChange = viewModel::onPhoneNumberChange,
        modifier = modifier
    )
}
