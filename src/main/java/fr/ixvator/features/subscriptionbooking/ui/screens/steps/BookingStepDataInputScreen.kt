/*
 * Renders the first booking step as a single scrolling form whose content comes entirely from a
 * StepOneViewState and whose user events go straight to lambdas on a
 * SubscriptionBookingActionListener. The top-level screen stacks a divider, the step indicator and
 * three sections for product, company address and contact person. Text fields report each edit
 * through their onTextChanged callback, and selector rows only report a click, leaving the value
 * choice to the listener's handlers. The only state held here is the remembered scroll position
 * and a bring-into-view requester. viewState.viewRequesterKey decides which single field, if any,
 * gets that requester.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.steps

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.ArrowHorizontalDown
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.common.android.toString
import fr.ixvator.features.subscriptionbooking.ui.SubscriptionBookingActionListener
import fr.ixvator.features.subscriptionbooking.ui.entities.ViewRequesterKey
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepOneViewState
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.BookingStepIndicatorSection
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.BottomSheetValueSelector
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.PricePerMonthInfo
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.SectionHeader
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.StepInputTextField
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.TopAppBarDivider
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.toError
import fr.ixvator.libraries.compose.res.resources

/**
 * The order of the children below is the order on screen from top to bottom. Each section receives
 * the same viewState and actionListener and reads only the fields it needs.
 */
@Composable
fun BookingStepDataInputScreen(
    viewState: StepOneViewState,
    actionListener: SubscriptionBookingActionListener,
    modifier: Modifier = Modifier,
) {
    // The whole column scrolls, not each section, so a requester in any section can scroll this
    // one container. rememberScrollState keeps the offset across recompositions caused by new view
    // states.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(
                rememberScrollState(),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopAppBarDivider()
        BookingStepIndicatorSection(
            stepIndicator = viewState.stepIndicator,
            modifier = Modifier.fillMaxSize(),
        )
        ProductSelectionSection(
            viewState = viewState,
            actionListener = actionListener,
            modifier = Modifier.fillMaxSize(),
        )
        CompanyInputSection(
            viewState = viewState,
            actionListener = actionListener,
            modifier = Modifier.fillMaxSize(),
        )
        ContactPersonSection(
            viewState = viewState,
            actionListener = actionListener,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Shows the selected package and volume with a price summary and two selector rows; tapping a row
 * only calls the listener, which owns opening the picker.
 */
@Composable
fun ProductSelectionSection(
    viewState: StepOneViewState,
    actionListener: SubscriptionBookingActionListener,
    modifier: Modifier = Modifier,
) {
    // Both values are read once per recomposition from productTypes, which is also passed whole to
    // PricePerMonthInfo as its title and price source.
    val selectedProduct = viewState.productTypes.selectedProduct
    val selectedVolume = viewState.productTypes.selectedVolume
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(title = viewState.selectedPackageHeader)
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(
                24.dp,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            PricePerMonthInfo(
                titleWithPrice = viewState.productTypes,
                cancellationHint = viewState.packageCancellationHint,
                modifier = Modifier.fillMaxSize(),
            )
            // The 4.dp bottom padding adds to the column's 24.dp spacing, so the gap under this
            // selector is 24 + 4 = 28.dp before the next row.
            BottomSheetValueSelector(
                value = toExtendedPackageName(selectedProduct.title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                label = stringResource(id = viewState.selectedPackageHit),
                onClicked = actionListener.onProPackageDropDownClicked,
            )

            // As the last child this row gets no spacedBy gap after it, so its 4.dp padding joins
            // the column's 16.dp padding for 20.dp below the volume selector.
            BottomSheetValueSelector(
                value = toVolumeName(selectedVolume),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                label = stringResource(id = viewState.selectedPackageVolumeHint),
                onClicked = actionListener.onAdVolumeDropDownClicked,
            )
        }
    }
}

/**
 * Address part of the form: four text fields and a country selector, each tagged with the
 * ViewRequesterKey constant that can ask for it to be scrolled into view.
 */
@Composable
fun CompanyInputSection(
    viewState: StepOneViewState,
    actionListener: SubscriptionBookingActionListener,
    modifier: Modifier = Modifier,
) {
    val viewRequesterKey = viewState.viewRequesterKey
    // One requester is created per section and shared by its fields. Each applyIf condition
    // compares viewRequesterKey with a different constant, so at most one field in the section
    // receives the requester block.
    val bringIntoView = viewRequesterKey.bringIntoViewLaunchedEffect()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(title = viewState.companySectionHeader)
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(
                24.dp,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each text field takes its text and error together from an input-with-error entry,
            // and every edit is sent to the matching listener lambda.
            StepInputTextField(
                inputWithError = viewState.companyNameInput,
                onTextChanged = actionListener.onCompanyNameChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .applyIf(viewRequesterKey == ViewRequesterKey.CompanyName) {
                        bringIntoViewRequester(bringIntoView)
                    },
            )

            StepInputTextField(
                inputWithError = viewState.streetInput,
                onTextChanged = actionListener.onStreetChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .applyIf(viewRequesterKey == ViewRequesterKey.Street) {
                        bringIntoViewRequester(bringIntoView)
                    },
            )

            StepInputTextField(
                inputWithError = viewState.zipInput,
                onTextChanged = actionListener.onZipChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .applyIf(viewRequesterKey == ViewRequesterKey.Zip) {
                        bringIntoViewRequester(bringIntoView)
                    },
            )
            StepInputTextField(
                inputWithError = viewState.cityInput,
                onTextChanged = actionListener.onCityChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .applyIf(viewRequesterKey == ViewRequesterKey.City) {
                        bringIntoViewRequester(bringIntoView)
                    },
            )

            // A null country shows as an empty string. The error flag is derived from error !=
            // null, and the same nullable error is mapped through toError for the message, so flag
            // and text come from one value.
            BottomSheetValueSelector(
                value = viewState.countryInput.value ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp)
                    .applyIf(viewRequesterKey == ViewRequesterKey.Country) {
                        bringIntoViewRequester(bringIntoView)
                    },
                label = stringResource(id = viewState.countryInput.label),
                isError = viewState.countryInput.error != null,
                errorText = viewState.countryInput.error.toError(),
                onClicked = actionListener.onCountryDropDownClicked,
            )
        }
    }
}

/**
 * Contact part of the form: salutation selector, name fields, phone with country code, and email.
 * It follows the same key-to-requester pattern as the address section.
 */
@Composable
fun ContactPersonSection(
    viewState: StepOneViewState,
    actionListener: SubscriptionBookingActionListener,
    modifier: Modifier = Modifier,
) {
    val viewRequesterKey = viewState.viewRequesterKey
    // This requester is separate from the address section's one, so a key such as Email is served
    // here and a key such as Zip is served in the address section.
    val bringIntoView = viewRequesterKey.bringIntoViewLaunchedEffect()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(title = viewState.contactSectionHeader)
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(
                24.dp,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // The salutation value is turned into display text using the app resources, and null
            // shows as empty. This selector has no applyIf, so no ViewRequesterKey can scroll it
            // into view.
            BottomSheetValueSelector(
                value = viewState.salutationInput.value?.toString(resources()) ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                label = stringResource(id = viewState.salutationInput.label),
                isError = viewState.salutationInput.error != null,
                errorText = viewState.salutationInput.error.toError(),
                onClicked = actionListener.onSalutationDropdownClicked,
            )

            StepInputTextField(
                inputWithError = viewState.firsNameInput,
                onTextChanged = actionListener.onFirstNameChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .applyIf(viewRequesterKey == ViewRequesterKey.FirstName) {
                        bringIntoViewRequester(bringIntoView)
                    },
            )

            StepInputTextField(
                inputWithError = viewState.lastNameInput,
                onTextChanged = actionListener.onLastNameChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .applyIf(viewRequesterKey == ViewRequesterKey.LastName) {
                        bringIntoViewRequester(bringIntoView)
                    },
            )

            // The phone field opens a numeric keyboard. Its leading icon shows the chosen country
            // code, and a tap on that icon area goes to onCountryCodeDropDownClicked rather than
            // to the text field.
            StepInputTextField(
                inputWithError = viewState.phoneNumberInput,
                onTextChanged = actionListener.onPhoneNumberChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .applyIf(viewRequesterKey == ViewRequesterKey.Phone) {
                        bringIntoViewRequester(bringIntoView)
                    },
                keyboardType = KeyboardType.Number,
                leadingIcon = {
                    Row(
                        modifier = Modifier.clickable(onClick = actionListener.onCountryCodeDropDownClicked),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Shows an empty string until a country code value is present.
                        Text(
                            text = viewState.countryCodeInput.value ?: "",
                            color = SparkTheme.colors.onSurface,
                            style = SparkTheme.typography.body1,
                        )
                        HorizontalSpacer(size = 8.dp)
                        // contentDescription is null because the arrow is decorative. The tappable
                        // Row around it already carries the action.
                        Illustration(
                            SparkIcons.ArrowHorizontalDown,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            colorFilter = ColorFilter.tint(SparkTheme.colors.neutral),
                        )
                    }
                },
            )

            // The email field is the only one here with ImeAction.Done, which matches its place as
            // the last input of the step.
            StepInputTextField(
                inputWithError = viewState.emailInput,
                onTextChanged = actionListener.onEmailChanged,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
                modifier = Modifier
                    .fillMaxWidth()
                    .applyIf(viewRequesterKey == ViewRequesterKey.Email) {
                        bringIntoViewRequester(bringIntoView)
                    },
            )
        }
    }
}
